/*
 * Holds a favourite-products response as Gson reads it: paging links, meta information and the
 * list of product records, each mapped from the JSON key of the same name. The data list stays
 * null when the response has no "data" key.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Favorite_Product {
    @SerializedName("links")
    @Expose
    public Obj_Links links;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
