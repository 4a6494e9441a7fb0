/*
 * Gson model for a user-update response carrying two booleans, reagent_code and status, each with
 * a getter and setter pair.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Update {

    /**
     * Here the key binds to a boolean, and a missing key leaves it false.
     */
    @Expose
    @SerializedName("reagent_code")
    public boolean reagent_code;

    @Expose
    @SerializedName("status")
    public boolean status;

    public boolean isReagent_code() {
        return reagent_code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setReagent_code(boolean reagent_code) {
        this.reagent_code = reagent_code;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
