/*
 * Holds a teacher record mapped from JSON by Gson, with id, image, description, product count and
 * name; the accessors just read and write the public fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Teacher {

    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("image")
    public String image;
    /**
     * Two separate fields receive a name: fullName from the key "fullName" and full_name2 from
     * "full_name". Whichever key a payload uses fills only its own field, so the other stays null
     * and callers must check both.
     */
    @Expose
    @SerializedName("fullName")
    public String fullName;
    /**
     * productCount is a String, so any arithmetic on it requires parsing.
     */
    @Expose
    @SerializedName("productCount")
    public String productCount;
    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("full_name")
    public String full_name2;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFull_name2() {
        return full_name2;
    }

    public void setFull_name2(String full_name2) {
        this.full_name2 = full_name2;
    }
}
