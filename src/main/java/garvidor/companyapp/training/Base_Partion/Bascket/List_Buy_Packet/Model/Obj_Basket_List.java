/*
 * Gson-mapped model of one basket line as the server returns it: the line's own uuid, quantity,
 * size and chosen colour, plus the nested product record in shopProduct. Ser_Basket_List holds a
 * list of these in its data field.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;

public class Obj_Basket_List {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * Boxed Integer, so it stays null when the JSON omits the key, and unboxing it into an int
     * would then throw.
     */
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("color")
    @Expose
    public Obj_Color color;
    /**
     * Nested object parsed as Obj_basket, which adds the price, discount and title fields that
     * this line does not carry.
     */
    @SerializedName("shopProduct")
    @Expose
    public Obj_basket shopProduct;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Obj_Color getColor() {
        return color;
    }

    public void setColor(Obj_Color color) {
        this.color = color;
    }

    public Obj_basket getShopProduct() {
        return shopProduct;
    }

    public void setShopProduct(Obj_basket shopProduct) {
        this.shopProduct = shopProduct;
    }

}
