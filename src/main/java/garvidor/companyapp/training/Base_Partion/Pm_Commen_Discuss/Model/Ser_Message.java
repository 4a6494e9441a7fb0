/*
 * Wraps a list response. data holds the Obj_Message items, links and meta carry the BaseModel
 * paging objects, and the remaining fields carry upload limits sent alongside the list. Gson fills
 * every field from the key in its annotation, and the methods only read or assign.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Links;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Message {
    @SerializedName("data")
    @Expose
    public List<Obj_Message> data;
    @SerializedName("links")
    @Expose
    public Obj_Links links;
    /**
     * max_upload_size is an int, while sound_size and video_size are strings, so the string values
     * must be parsed before any comparison with it.
     */
    @SerializedName("max_upload_size")
    @Expose
    public int max_upload_size;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("sound_mime")
    @Expose
    public String sound_mime;
    @SerializedName("sound_size")
    @Expose
    public String sound_size;
    /**
     * sound_mime and video_mime keep the raw strings from the payload; nothing here splits or
     * checks them.
     */
    @SerializedName("video_mime")
    @Expose
    public String video_mime;
    @SerializedName("video_size")
    @Expose
    public String video_size;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getSound_mime() {
        return sound_mime;
    }

    public String getSound_size() {
        return sound_size;
    }

    public String getVideo_mime() {
        return video_mime;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSound_mime(String sound_mime) {
        this.sound_mime = sound_mime;
    }

    public void setSound_size(String sound_size) {
        this.sound_size = sound_size;
    }

    public void setVideo_mime(String video_mime) {
        this.video_mime = video_mime;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }
}
