/*
 * Gson model of three integers for a section: type, sort and status. This class gives their values
 * no meaning. An absent key reads as 0, so a missing status and a status of 0 look the same.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Order and visibility of one home-page section. */
public class Obj_SortConfigs {
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("sort")
    @Expose
    public int sort;
    @SerializedName("status")
    @Expose
    public int status;

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }
}
