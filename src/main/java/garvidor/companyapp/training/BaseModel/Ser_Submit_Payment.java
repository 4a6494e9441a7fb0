/*
 * Gson model of a payment reply with a success flag, a message, a url and a wallet value, all
 * exposed through getters; status is false and the strings null when their keys are absent.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the payment requests. */
public class Ser_Submit_Payment {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("wallet")
    @Expose
    public String wallet;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getWallet() {
        return wallet;
    }
}
