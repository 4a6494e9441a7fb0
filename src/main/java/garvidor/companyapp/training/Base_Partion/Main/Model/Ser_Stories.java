/*
 * A Gson wrapper whose only content is a list of Obj_Story under the JSON key "data", which is
 * left null when that key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Stories {

    @SerializedName("data")
    @Expose
    public List<Obj_Story> data = null;

    public List<Obj_Story> getData() {
        return data;
    }

    public void setData(List<Obj_Story> data) {
        this.data = data;
    }


}
