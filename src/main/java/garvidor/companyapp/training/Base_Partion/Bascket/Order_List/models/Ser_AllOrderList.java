/*
 * Models one page of the order-list response, with data holding the orders and meta holding
 * Obj_Meta. Gson fills both by key. The presenter hands the whole object to Get_OrderList_List.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_AllOrderList {

    @SerializedName("data")
    @Expose
    public List<Obj_DatumOrderList> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_DatumOrderList> getData() {
        return data;
    }

    public void setData(List<Obj_DatumOrderList> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
