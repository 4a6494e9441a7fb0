/*
 * Top-level Gson response for the basket list, with paging metadata in meta and the basket lines
 * in data. data starts as null and stays null when the JSON has no data key, so an absent key
 * yields null rather than an empty list.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Basket_List {

    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("data")
    @Expose
    public List<Obj_Basket_List> data = null;

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_Basket_List> getData() {
        return data;
    }

    public void setData(List<Obj_Basket_List> data) {
        this.data = data;
    }

}
