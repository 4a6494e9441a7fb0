/*
 * Gson reply for one teacher's page. It holds a detail object, a list of social-media entries, and
 * a list of Obj_Data items next to an Obj_Meta. Each field is null when its key is missing from
 * the reply, so callers have to check before use.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Teacher_Single {
    @SerializedName("detail")
    @Expose
    public Obj_detail detail;
    @SerializedName("social_media")
    @Expose
    public List<Obj_SocialMedia> social_media;
    /**
     * Items of this reply, sent alongside meta.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public Obj_detail getDetail() {
        return detail;
    }

    public List<Obj_SocialMedia> getSocial_media() {
        return social_media;
    }

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /** type: 0 Facebook, 2 Instagram, 3 Telegram, 4 Twitter; description: link or id. */
    public static class Obj_SocialMedia {
        @SerializedName("type")
        @Expose
        public int type;
        @SerializedName("description")
        @Expose
        public String description;

        public int getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
