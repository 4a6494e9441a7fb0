/*
 * Reads an upload result: file_uuid as a string and status as a boolean. status stays false when
 * its key is missing, so a false flag cannot be told apart from an absent one.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Upload_File {
    @SerializedName("file_uuid")
    @Expose
    public String file_uuid;
    @SerializedName("status")
    @Expose
    public boolean status;

    public String getFile_uuid() {
        return file_uuid;
    }

    public boolean isStatus() {
        return status;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
