/*
 * Gson-mapped response that reads the JSON keys "status" and "data" into a boolean flag and a list
 * of Obj_Push entries, with plain getters and setters for both.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Push {

    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("data")
    @Expose
    public List<Obj_Push> data;

    public List<Obj_Push> getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<Obj_Push> data) {
        this.data = data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
