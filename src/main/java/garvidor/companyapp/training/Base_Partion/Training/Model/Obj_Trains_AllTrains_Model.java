/*
 * Gson data holder for one item in a training listing. Each public field is bound to the JSON key
 * named in its @SerializedName, and the getters and setters only read and write those same fields.
 * Every numeric field is a boxed Integer, so a key missing from the response leaves null rather
 * than 0, and a caller that unboxes one must check for null first.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;

public class Obj_Trains_AllTrains_Model
{

    @SerializedName("bookmark")
    @Expose
    public Integer bookmark;
    @SerializedName("count_children")
    @Expose
    public Integer countChildren;
    /**
     * Obj_File is nested JSON that Gson builds under the same annotation rules. It stays null when
     * the "file" key is absent or null.
     */
    @SerializedName("file")
    @Expose
    public Obj_File file;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("learning_status")
    @Expose
    public Integer learningStatus;
    @SerializedName("parent_title")
    @Expose
    public String parentTitle;
    /**
     * Price arrives as text, so any arithmetic or ordering needs parsing first. As strings, "1000"
     * sorts before "999" because '1' is less than '9'.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("progress_percent")
    @Expose
    public Integer progressPercent;
    @SerializedName("sort")
    @Expose
    public Integer sort;
    /**
     * The elements are untyped, so Gson fills them with its generic forms, such as numbers as
     * Double and objects as maps. The null initialiser remains when "tags" is missing.
     */
    @SerializedName("tags")
    @Expose
    public List<Object> tags = null;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public Integer type;
    /**
     * The uuid is kept as an opaque string, and nothing here checks its format.
     */
    @SerializedName("uuid")
    @Expose
    public String uuid;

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

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}
