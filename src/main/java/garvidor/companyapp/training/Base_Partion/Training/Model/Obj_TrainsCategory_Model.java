/*
 * Gson model of a training category with a uuid, a title and an image. Gson uses the empty
 * constructor. The two-argument constructor builds entries in code and leaves image null.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Category tab; uuid "" stands for all. */
public class Obj_TrainsCategory_Model {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;

    public Obj_TrainsCategory_Model() {
    }

    public Obj_TrainsCategory_Model(String uuid, String title) {
        this.uuid = uuid;
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
