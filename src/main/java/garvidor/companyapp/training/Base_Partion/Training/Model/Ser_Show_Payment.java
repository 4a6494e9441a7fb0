/*
 * Gson holder for a payment summary: the product price, a percent and its display text, all as
 * Strings. Nothing is parsed here, so a missing key gives null, and a value such as "15" must be
 * converted before any arithmetic.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Show_Payment {

    @SerializedName("product_price")
    @Expose
    public String productPrice;
    @SerializedName("percent_text")
    @Expose
    public String percentText;
    @SerializedName("percent")
    @Expose
    public String percent;

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getPercentText() {
        return percentText;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

}
