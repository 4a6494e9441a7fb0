/*
 * Gson model for the province or city list response, whose entries arrive under the JSON key data.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Provinces_City {
    /**
     * Stays null when the response has no data key, so callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Provinces> list_data = null;

    public List<Obj_Provinces> getList_data() {
        return list_data;
    }

    public void setList_data(List<Obj_Provinces> list_data) {
        this.list_data = list_data;
    }
}
