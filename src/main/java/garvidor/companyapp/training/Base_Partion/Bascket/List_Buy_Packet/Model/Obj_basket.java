/*
 * Gson-mapped product record nested in each Obj_Basket_List as shopProduct, holding price,
 * discount price and percent, count, size, colour, image path, title and two identifiers. Fields
 * are public and also reachable through getters and setters that return or store the reference as
 * is, so a missing JSON key reads back as null.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;

public class Obj_basket {



    public Obj_Color getColor() {
        return color;
    }

    public void setColor(Obj_Color color) {
        this.color = color;
    }

    @SerializedName("color")
    @Expose
    public Obj_Color color;

    /**
     * Prices arrive as strings, so any arithmetic on them needs parsing first; discount_price is
     * kept the same way.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("discount_price")
    @Expose
    public String discountPrice;

    public String getProduct_uuid() {
        return product_uuid;
    }

    public void setProduct_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    /**
     * The JSON key shopProduct_uuid fills product_uuid, which is separate from the uuid key below;
     * the getter and setter names follow the field name, not the key.
     */
    @SerializedName("shopProduct_uuid")
    @Expose
    public String product_uuid;

        @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * The JSON key image is stored under the Java name imagePath.
     */
    @SerializedName("image")
    @Expose
    public String imagePath;
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * Unlike the string prices, the percentage is a boxed Integer and is null when absent.
     */
    @SerializedName("discount_percent")
    @Expose
    public Integer discountPercent;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

}
