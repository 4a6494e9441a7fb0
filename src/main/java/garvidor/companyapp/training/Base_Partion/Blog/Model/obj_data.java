/*
 * Gson model for one item's payload: "information" carries the Obj_blog itself and "config"
 * carries three integer flags from the server, under bookmark_able, comment_able and discuss_able.
 * The getters and setters only read or write these fields and apply no check or default. A missing
 * key therefore leaves an object null or a flag at 0.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class obj_data {


    @SerializedName("config")
    @Expose
    public obj_data.obj_config config;
    @SerializedName("information")
    @Expose
    public Obj_blog information;

    public obj_data.obj_config getConfig() {
        return config;
    }

    public Obj_blog getInformation() {
        return information;
    }

    public void setConfig(obj_data.obj_config config) {
        this.config = config;
    }

    public void setInformation(Obj_blog information) {
        this.information = information;
    }


    /**
     * A non-static inner class, so every instance holds a reference to an enclosing obj_data, and
     * code that builds one directly needs an obj_data to build it from.
     */
    public class obj_config {
        @SerializedName("bookmark_able")
        @Expose
        public int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        public int comment_able;
        @SerializedName("discuss_able")
        @Expose
        public int discuss_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }


}
