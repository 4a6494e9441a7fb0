/*
 * Gson model of one entry in the config list, which Splash saves with
 * ClsSharedPreference.setListConfigs and getListConfigs reads back. The setters let entries be
 * built or changed in code.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Feature switch: type (see MyConstants) and status (0 = off). */
public class Obj_Configs {
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("status")
    @Expose
    public int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
