/*
 * Gson model of one search hit as the server returns it: identifiers, display fields, and the
 * parent's title and uuid. Every field is a plain string, price and size included, so any
 * formatting is left to the code that shows them. Each getter returns its field unchanged, which
 * is null when the key is missing from the reply.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Search hit; type is "product" or "shopProduct". */
public class Obj_Search {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("parent_title")
    @Expose
    public String parentTitle;
    @SerializedName("parent_uuid")
    @Expose
    public String parent_uuid;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }
}
