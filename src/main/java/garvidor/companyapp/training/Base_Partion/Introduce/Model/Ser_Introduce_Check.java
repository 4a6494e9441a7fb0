/*
 * Gson model for a response with a boolean status and a name string. When a key is absent from the
 * JSON, the field keeps its default, false or null.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Introduce_Check {
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("name")
    @Expose
    public String name;

    public boolean isStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
