/*
 * Gson data model for one teacher's details: name, description, image path, product count and
 * uuid, each readable and writable.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_detail {
    /**
     * SerializedName ties each field to its JSON key; Expose only takes effect when the Gson
     * instance is built to exclude fields without it.
     */
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * Stays 0 when the JSON has no productCount key, since an int cannot be null.
     */
    @SerializedName("productCount")
    @Expose
    public int productCount;
    @SerializedName("uuid")
    @Expose
    public String uuid;

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
