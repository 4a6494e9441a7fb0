/*
 * Wraps a JSON response whose "data" array holds blog entries; data is null, not empty, when the
 * key is missing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Blogs {

    @SerializedName("data")
    @Expose
    public List<Obj_blog> data = null;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }
}
