/*
 * Gson wrapper for a response whose data array is parsed into Obj_Slider items. The list is null,
 * not empty, if the data key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

public class Ser_Sliders {
    @SerializedName("data")
    @Expose
    public List<Obj_Slider> data;

    public List<Obj_Slider> getData() {
        return data;
    }
}
