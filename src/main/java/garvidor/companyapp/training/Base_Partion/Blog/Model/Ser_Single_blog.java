/*
 * Gson model that unwraps a single-item response, whose "data" key maps to one obj_data holding
 * the item and its config.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Single_blog {


    @SerializedName("data")
    @Expose
    public obj_data data;

    public obj_data getData() {
        return data;
    }


    public void setData(obj_data data) {
        this.data = data;
    }


}
