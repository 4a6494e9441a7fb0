/*
 * Gson model of one titled attribute group. data is a list of shared Obj_Data entries and is null
 * when the key is missing.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

/** Attribute group of a product; data holds its values. */
public class Obj_Attributes {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;

    public String getTitle() {
        return title;
    }

    public List<Obj_Data> getData() {
        return data;
    }
}
