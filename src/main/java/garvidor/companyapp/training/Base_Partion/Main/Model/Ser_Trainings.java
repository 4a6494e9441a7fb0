/*
 * A Gson wrapper that holds one list of Obj_Data read from the JSON key "data". The list stays
 * null if the key is missing, and the getter and setter only pass it through.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_Trainings {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }
}
