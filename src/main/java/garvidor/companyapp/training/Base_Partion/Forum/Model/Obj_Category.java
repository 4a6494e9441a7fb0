/*
 * Gson-mapped category record in which each @SerializedName key fills the field below it, and
 * @Expose marks that field for a Gson instance set to use only exposed fields. Categories form a
 * tree, since subs holds child records of this same type. isSelected carries no annotation, starts
 * false and is changed only through setSelected.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Category {
    /**
     * sort arrives as a String, so any ordering done on it as text puts "10" before "9".
     */
    @SerializedName("sort")
    @Expose
    public String sort;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * isParent and status are ints, so a key missing from the JSON leaves them at 0.
     */
    @SerializedName("is_parent")
    @Expose
    public int isParent;
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * subs stays null when the JSON lacks the key, so check it before iterating.
     */
    @SerializedName("subs")
    @Expose
    public List<Obj_Category> subs = null;

    public boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Obj_Category> getSubs() {
        return subs;
    }

    public void setSubs(List<Obj_Category> subs) {
        this.subs = subs;
    }
}
