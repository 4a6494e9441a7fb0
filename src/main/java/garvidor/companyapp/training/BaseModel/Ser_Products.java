/*
 * Wraps a product response for Gson: the data key fills a list of Obj_Data and the meta key fills
 * an Obj_Meta, and each stays null when its key is missing.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Products {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
