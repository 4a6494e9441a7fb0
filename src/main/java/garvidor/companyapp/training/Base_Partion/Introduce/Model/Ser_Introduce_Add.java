/*
 * Gson model for a response that carries only a boolean status flag, which is read through
 * isStatus.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Introduce_Add {
    @SerializedName("status")
    @Expose
    public boolean status;

    public boolean isStatus() {
        return status;
    }
}
