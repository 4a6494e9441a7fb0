/*
 * Gson model for one item of the server's paged list replies, with an empty constructor for
 * parsing and a title/description constructor for items built in code. Annotated fields take the
 * JSON keys of the same spelling. Nested objects and lists (file, slider, tags, attributes,
 * suggested_list) stay null when their key is absent. The three unannotated fields at the end
 * carry per-item state set by the app through their setters. The inner Obj_File adds nothing to
 * its base class, so the file field parses exactly like the shared file object.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;

/** Item of the paged "data" lists (training, course, file, product, attribute value). */
public class Obj_Data {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("image_path")
    @Expose
    public String image_path;
    /**
     * Price values are kept as the text the server sends; this class does no numeric parsing.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("discount_price")
    @Expose
    public String discount_price;
    /**
     * Numeric fields default to 0 and booleans to false when the key is absent, so 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("discount_percent")
    @Expose
    public int discount_percent;
    @SerializedName("category_title")
    @Expose
    public String category_title;
    /**
     * A count, but typed as text, unlike count below.
     */
    @SerializedName("count_children")
    @Expose
    public String count_children;
    @SerializedName("parent")
    @Expose
    public String parent;
    @SerializedName("parent_title")
    @Expose
    public String parent_title;
    @SerializedName("parent_uuid")
    @Expose
    public String parent_uuid;
    @SerializedName("percent")
    @Expose
    public int percent;
    /**
     * A float, so fractional values survive parsing.
     */
    @SerializedName("rate")
    @Expose
    public float rate;
    @SerializedName("sort")
    @Expose
    public int sort;
    @SerializedName("count")
    @Expose
    public int count;
    @SerializedName("alert")
    @Expose
    public boolean alert;
    /**
     * One of the few server fields with a setter, so the app can change it after parsing.
     */
    @SerializedName("bookmark")
    @Expose
    public int bookmark;
    @SerializedName("file")
    @Expose
    public Obj_File file;
    @SerializedName("slider")
    @Expose
    public List<Obj_Slider> slider;
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags;
    @SerializedName("attributes")
    @Expose
    public List<Obj_Attributes> attributes;
    /**
     * Same type as this class, so suggested items nest and may carry suggested lists of their own.
     */
    @SerializedName("suggested_list")
    @Expose
    public List<Obj_Data> suggested_list;
    public int status = -1; // local download state (files table); -1: not downloaded
    /**
     * Plain flags with setters; false until the app sets them.
     */
    public boolean loadingDownload;
    public boolean loadingOnline;

    /**
     * Every field keeps its default here, including status at -1.
     */
    public Obj_Data() {
    }

    /**
     * Builds an item in code; the other fields keep their defaults, with status -1, numbers 0 and
     * references null.
     */
    public Obj_Data(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Camel-case accessor for the image_path key.
     */
    public String getImagePath() {
        return image_path;
    }

    public void setImagePath(String image_path) {
        this.image_path = image_path;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getCategory_title() {
        return category_title;
    }

    public String getCount_children() {
        return count_children;
    }

    public String getParent() {
        return parent;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public int getPercent() {
        return percent;
    }

    public float getRate() {
        return rate;
    }

    public int getSort() {
        return sort;
    }

    public int getCount() {
        return count;
    }

    public boolean isAlert() {
        return alert;
    }

    public int getBookmark() {
        return bookmark;
    }

    /**
     * Only the local copy changes; nothing here sends the new value to the server.
     */
    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public Obj_File getFile() {
        return file;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    /**
     * Null when the reply has no suggested_list key.
     */
    public List<Obj_Data> getSuggestedList() {
        return suggested_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Overwrites the -1 default set at construction.
        this.status = status;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    /** The same "file" object, under the name Obj_Story uses. */
    public static class Obj_File extends garvidor.companyapp.training.BaseModel.Obj_File {
    }
}
