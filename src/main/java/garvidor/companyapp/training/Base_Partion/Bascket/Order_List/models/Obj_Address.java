/*
 * Gson data holder for an order's address: the serialized names tie the JSON keys "address" and
 * "postal_code" to the two fields, which are read back through the getters.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Address {
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("postal_code")
    @Expose
    public String postal_code;

    public String getAddress() {
        return address;
    }

    // read by Act_CreateFactor
    public String getPostalCode() {
        return postal_code;
    }
}
