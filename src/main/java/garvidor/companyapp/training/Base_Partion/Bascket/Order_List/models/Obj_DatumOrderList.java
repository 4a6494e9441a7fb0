/*
 * Holds one order, decoded by Gson from JSON with each field matched to the key in its
 * @SerializedName. @Expose only matters for a Gson instance set up to require it. Money-like
 * values such as total, tax, discount and shipping cost arrive as strings and are kept unparsed.
 * status and type are boxed Integers, so a missing key leaves them null. The getters and setters
 * only read and write the fields.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_User;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;

public class Obj_DatumOrderList {

    @SerializedName("address")
    @Expose
    public Obj_Address address;
    @SerializedName("baskets")
    @Expose
    public List<Obj_Basket_List> baskets = null;
    @SerializedName("baskets_meta")
    @Expose
    public Obj_BasketMeta basketsMeta;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("discount")
    @Expose
    public String discount;
    @SerializedName("factor_number")
    @Expose
    public String factorNumber;
    @SerializedName("shipping_cost")
    @Expose
    public String shippingCost;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("tax")
    @Expose
    public String tax;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("user")
    @Expose
    public Obj_User user;
    @SerializedName("uuid")
    @Expose
    public String uuid;

    public Obj_Address getAddress() {
        return address;
    }

    public void setAddress(Obj_Address address) {
        this.address = address;
    }

    public List<Obj_Basket_List> getBaskets() {
        return baskets;
    }

    public void setBaskets(List<Obj_Basket_List> baskets) {
        this.baskets = baskets;
    }

    public Obj_BasketMeta getBasketsMeta() {
        return basketsMeta;
    }

    public void setBasketsMeta(Obj_BasketMeta basketsMeta) {
        this.basketsMeta = basketsMeta;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFactorNumber() {
        return factorNumber;
    }

    public void setFactorNumber(String factorNumber) {
        this.factorNumber = factorNumber;
    }

    public String getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(String shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Obj_User getUser() {
        return user;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
