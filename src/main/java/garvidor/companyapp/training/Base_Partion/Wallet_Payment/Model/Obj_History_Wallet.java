/*
 * Carries one wallet history entry that Gson fills from JSON, matching each field to the key in
 * its SerializedName annotation rather than to the Java name. The getters and setters only read
 * and write the public fields, and getDate and setDate are a second pair of accessors over the
 * same created_at field.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_History_Wallet {
    @SerializedName("authority")
    @Expose
    public String authority;
    /**
     * The JSON key is "amount" while the field and its accessors say price; Gson goes by the
     * annotation, so renaming the field leaves parsing unchanged but editing the key string does
     * not.
     */
    @SerializedName("amount")
    @Expose
    public String price;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("name_value")
    @Expose
    public String name_value;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("increment")
    @Expose
    public int increment;
    @SerializedName("product")
    @Expose
    public String product;
    @SerializedName("time")
    @Expose
    public String time;
    public String getAuthority() {
        return authority;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getName_value() {
        return name_value;
    }

    public int getIncrement() {
        return increment;
    }

    public String getDate() {
        return created_at;
    }
    public String getCreated_at() {
        return created_at;
    }

    public String getProduct() {
        return product;
    }

    public String getTime() {
        return time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Writes created_at, so this and setCreated_at overwrite each other's value, and getDate
     * always returns the same value as getCreated_at.
     */
    public void setDate(String date) {
        this.created_at = date;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public void setName_value(String name_value) {
        this.name_value = name_value;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
