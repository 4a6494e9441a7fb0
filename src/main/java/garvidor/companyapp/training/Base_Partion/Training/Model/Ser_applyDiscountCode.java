/*
 * Gson result of applying a discount code: a status flag and message, the old and new price, a
 * percent and a reagent user value. Prices and percent are Strings, so checking that price_new is
 * below price_old means parsing both first. Nothing here ties the two prices to the percent.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_applyDiscountCode {

    @SerializedName("reagent_user")
    @Expose
    public String reagentUser;
    @SerializedName("percent")
    @Expose
    public String percent;
    @SerializedName("price_old")
    @Expose
    public String priceOld;
    @SerializedName("price_new")
    @Expose
    public String priceNew;
    /**
     * This is a primitive boolean, so a response without "status" reads as false, the same as an
     * explicit false.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public String getReagentUser() {
        return reagentUser;
    }

    public void setReagentUser(String reagentUser) {
        this.reagentUser = reagentUser;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
