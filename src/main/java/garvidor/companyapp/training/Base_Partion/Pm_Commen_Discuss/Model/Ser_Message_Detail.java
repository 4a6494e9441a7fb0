/*
 * Wraps one Obj_Message under the key "data", the same item type Ser_Message lists; null when
 * absent.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Detail {
    @SerializedName("data")
    @Expose
    public Obj_Message data;

    public Obj_Message getData() {
        return data;
    }

    public void setData(Obj_Message data) {
        this.data = data;
    }
}
