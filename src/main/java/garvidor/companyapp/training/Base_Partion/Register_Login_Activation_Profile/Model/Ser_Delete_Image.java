/*
 * Gson model for the delete-photo reply, read by Frg_Profile, which clears the photo only when
 * status is true; message is mapped but not read there.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Delete_Image {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
