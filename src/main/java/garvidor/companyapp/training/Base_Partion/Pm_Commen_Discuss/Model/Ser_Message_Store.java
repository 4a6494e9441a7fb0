/*
 * Gson model of a send result: a status flag and an optional message, null when the server leaves
 * it out. Act_UploadMessage's Create_Message receives it but reads neither field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of Submit, SubmitAnswer and SubmitForum. */
public class Ser_Message_Store {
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
