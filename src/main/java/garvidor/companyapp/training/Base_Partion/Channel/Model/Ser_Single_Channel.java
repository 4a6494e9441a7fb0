/*
 * Holds the parsed response for one channel: its posts, user count, title, description, file, meta
 * object, uuid and the value of the now key. Every field carries @Expose and a key name, so a Gson
 * instance that skips unexposed fields still reads all of them.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Single_Channel {

    @Expose
    @SerializedName("posts")
    public List<Obj_Message> posts = null;
    @Expose
    @SerializedName("user_count")
    public String userCount;

    public List<Obj_Message> getPosts() {
        return posts;
    }

    public void setPosts(List<Obj_Message> posts) {
        this.posts = posts;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    @Expose
    @SerializedName("meta")
    public Obj_Meta meta;


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Expose
    @SerializedName("uuid")
    public String uuid;
    /**
     * Filled from the now key; the getter and setter keep the field name rather than the key.
     */
    @Expose
    @SerializedName("now")
    public String last_update_message;


    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("file")
    public Obj_File file;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public void setLast_update_message(String last_update_message) {
        this.last_update_message = last_update_message;
    }





    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
