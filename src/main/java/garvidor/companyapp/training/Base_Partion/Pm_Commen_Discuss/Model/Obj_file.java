/*
 * Gson model of a file attached to a discussion entry: an integer type, a path and a time string.
 * A missing type reads as 0 and missing strings as null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** File of a discussion or answer. */
public class Obj_file {
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("time")
    @Expose
    public String time;

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }
}
