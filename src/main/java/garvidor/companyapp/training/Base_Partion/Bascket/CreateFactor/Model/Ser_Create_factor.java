/*
 * Holds the Gson-mapped create-invoice response: a "status" flag and an order object under "data".
 * Both fields are @Expose'd, so Gson still reads them when it is set to skip unexposed fields.
 * Because status is a boxed Boolean, it stays null when the key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;

public class Ser_Create_factor {
  @SerializedName("status")
  @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public Obj_DatumOrderList data;

    public Obj_DatumOrderList getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(Obj_DatumOrderList data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
