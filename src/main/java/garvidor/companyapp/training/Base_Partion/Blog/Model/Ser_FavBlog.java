/*
 * Gson model for a response whose "data" key holds a list of Obj_blog entries and whose "meta" key
 * holds paging details; the accessors only read or replace those two fields.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Ser_FavBlog {


    @SerializedName("data")
    @Expose
    public List<Obj_blog> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_blog> obj_blogs) {
        this.data = obj_blogs;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
