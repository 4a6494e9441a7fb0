/*
 * Gson model of one titled group of push-notification settings. Each item in data is an obj_data
 * carrying a uuid, text, a numeric type and a numeric status.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Group of push settings. */
public class Obj_Push {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("data")
    @Expose
    public List<obj_data> data;

    public String getTitle() {
        return title;
    }

    public List<obj_data> getData() {
        return data;
    }

    /**
     * A single setting item. It is the only class in this file with a setter, so its status can be
     * changed in place after parsing.
     */
    public static class obj_data {
        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("type")
        @Expose
        public int type;
        @SerializedName("status")
        @Expose
        public int status;

        public String getUuid() {
            return uuid;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only the local copy of the status; nothing here sends the change to the server.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
