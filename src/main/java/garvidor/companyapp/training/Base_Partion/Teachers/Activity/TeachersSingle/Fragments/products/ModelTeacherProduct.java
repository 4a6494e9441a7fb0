/*
 * Holds one page of a teacher's products as parsed by Gson. The JSON data array becomes the list
 * of Obj_Data items, and meta carries the perPage value that the fragment compares against the
 * page size.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class ModelTeacherProduct {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;

    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> obj_data) {
        this.data = obj_data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
