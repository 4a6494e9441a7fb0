/*
 * Top-level Gson shape of a category response: a meta object plus a data list of Obj_Category
 * records, each of which may nest its own subs. data stays null when the response has no data key.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Category {
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("data")
    @Expose
    public List<Obj_Category> data = null;


    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }
}
