/*
 * Gson model for a user response that pairs the "data" object, mapped to Obj_User, with a
 * top-level max_upload_size integer.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_User;

public class Ser_User_Show {
    @Expose
    @SerializedName("data")
    public Obj_User data;

    /**
     * Stays 0 when the key is absent, because Gson leaves unmatched fields at their defaults.
     */
    @Expose
    @SerializedName("max_upload_size")
    public int max_upload_size;

    public Ser_User_Show() {

    }

    public Obj_User getData() {
        return data;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public void setData(Obj_User data) {
        this.data = data;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }
}
