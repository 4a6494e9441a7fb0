/*
 * Gson model for a paged list response, with "data" mapped to Obj_blog entries and "meta" to
 * Obj_Meta; either field stays null when its key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Ser_blog {

    /**
     * Expose only matters when the Gson instance is built to skip unannotated fields.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_blog> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }


}
