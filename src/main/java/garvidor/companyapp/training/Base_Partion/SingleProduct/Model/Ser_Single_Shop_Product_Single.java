/*
 * Gson reply that wraps a single Obj_Data under the key data.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_Single_Shop_Product_Single {
    @SerializedName("data")
    @Expose
    public Obj_Data data;

    public Obj_Data getData() {
        return data;
    }
}
