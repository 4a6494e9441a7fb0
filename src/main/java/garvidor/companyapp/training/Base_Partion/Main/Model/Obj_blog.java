/*
 * Represents one blog or content entry as Gson parses it, with ids, a parent link, tags, a file, a
 * price and text fields. Numeric values use boxed Integer, so any key missing from the payload
 * leaves null rather than 0. Unboxing such a field into an int throws NullPointerException, so
 * callers must check first. Getters and setters pass fields straight through.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_blog {
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("learning_status")
    public Integer learningStatus;
    @Expose
    @SerializedName("bookmark")
    public Integer bookmark;
    @Expose
    @SerializedName("count_children")
    public Integer countChildren;
    @Expose
    @SerializedName("sort")
    public Integer sort;
    @Expose
    @SerializedName("type")
    public Integer type;
    /**
     * price is text, so formatting or arithmetic on it needs parsing by the caller.
     */
    @Expose
    @SerializedName("price")
    public String price;
    /**
     * Starts null and stays null when the JSON omits tags, because Gson sets it only when the key
     * is present; iterating needs a null check.
     */
    @Expose
    @SerializedName("tags")
    public List<Obj_Carets> tags = null;
    /**
     * parentUuid and parentTitle describe the enclosing entry, and both are null for an entry
     * whose payload has no parent keys.
     */
    @Expose
    @SerializedName("parent_uuid")
    public String parentUuid;
    @Expose
    @SerializedName("parent_title")
    public String parentTitle;
    /**
     * Uses Obj_File from the BaseModel package, a different type from the Obj_Data.Obj_File used
     * by Obj_Story, so file objects cannot pass between the two without conversion.
     */
    @Expose
    @SerializedName("file")
    public Obj_File file;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Bound to the key "summery" exactly as written; changing the annotation to another spelling
     * would stop this field from filling.
     */
    @Expose
    @SerializedName("summery")
    public String summery;
    @Expose
    @SerializedName("description")
    public String description;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummery() {
        return summery;
    }

    public void setSummery(String summery) {
        this.summery = summery;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
