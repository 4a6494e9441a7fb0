/*
 * Gson reply to a push-setting change, holding only a boolean status flag.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Change_Push {
    @SerializedName("status")
    @Expose
    public boolean status;

    public boolean isStatus() {
        return status;
    }
}
