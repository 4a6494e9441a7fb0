/*
 * Gson response wrapper holding only a data list of Obj_check_bascket; with no data key in the
 * JSON the list remains null, not empty.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Check_BascketList {

    @SerializedName("data")
    @Expose
    public List<Obj_check_bascket> data = null;

    public List<Obj_check_bascket> getData() {
        return data;
    }

    public void setData(List<Obj_check_bascket> data) {
        this.data = data;
    }

}
