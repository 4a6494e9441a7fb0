/*
 * Models an order response that Gson maps from JSON, with an order payload under "data" and a
 * boolean under "status".
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;

public class Obj_OrderSingle {
    @SerializedName("data")
    @Expose
    public Obj_DatumOrderList data;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public Obj_DatumOrderList getData() {
        return data;
    }

    public void setData(Obj_DatumOrderList data) {
        this.data = data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
