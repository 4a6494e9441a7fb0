/*
 * Gson model for an image-upload response: a status flag, an Error_code string, and the stored
 * file's file_uuid and path, each with a getter and setter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Upload_Image {
    public Ser_User_Upload_Image(){}

    @Expose
    @SerializedName("status")
    public boolean  status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The JSON key must match "Error_code" exactly, capital E included, because Gson matches names
     * case-sensitively.
     */
    @Expose
    @SerializedName("Error_code")
    public String Error_code;

    public String getError_code() {
        return Error_code;
    }

    public void setError_code(String error_code) {
        Error_code = error_code;
    }

    @Expose
    @SerializedName("file_uuid")
    public String  file_uuid;

    public String getFile_uuid() {
        return file_uuid;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    /**
     * Left null when the response omits it.
     */
    @Expose
    @SerializedName("path")
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
