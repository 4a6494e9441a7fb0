/*
 * Holds the delivery-information response that Gson builds from JSON: a status flag, Obj_Address
 * entries from the "communications" key and Obj_DeliveryWay entries from "delivery_ways". The
 * getters and setters only read and write the public fields.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_delivery_information {
    @Expose
    @SerializedName("status")
    public Boolean status;
    @SerializedName("communications")
    @Expose
    public List<Obj_Address> communications = null;
    /**
     * Both lists start as null and stay null when their JSON key is missing, so callers must check
     * before iterating.
     */
    @SerializedName("delivery_ways")
    @Expose
    public List<Obj_DeliveryWay> deliveryWays = null;

    public List<Obj_Address> getCommunications() {
        return communications;
    }

    public List<Obj_DeliveryWay> getDeliveryWays() {
        return deliveryWays;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCommunications(List<Obj_Address> communications) {
        this.communications = communications;
    }

    public void setDeliveryWays(List<Obj_DeliveryWay> deliveryWays) {
        this.deliveryWays = deliveryWays;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
