/*
 * Gson model of a colour option with an id, a code and a name, all kept as strings exactly as the
 * server sends them.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Color {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("name")
    @Expose
    public String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
