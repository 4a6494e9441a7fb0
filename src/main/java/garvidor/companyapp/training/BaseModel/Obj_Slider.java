/*
 * Gson model for one promotional item: display fields (title, cover, color), an action described
 * by action_type, target and action_uuid, and an optional file. It has getters only, so values
 * come from parsing or direct field writes.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Slider, banner, ad or offer item. */
public class Obj_Slider {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("cover")
    @Expose
    public String cover;
    @SerializedName("action_type")
    @Expose
    public int action_type;
    @SerializedName("target")
    @Expose
    public String target;
    @SerializedName("action_uuid")
    @Expose
    public String action_uuid;
    @SerializedName("file")
    @Expose
    public Obj_File file;
    @SerializedName("color")
    @Expose
    public Obj_Color color;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getTarget() {
        return target;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    public Obj_File getFile() {
        return file;
    }

    public Obj_Color getColor() {
        return color;
    }

    /**
     * Nested colour block; border keeps the raw string the server sends.
     */
    public static class Obj_Color {
        @SerializedName("border")
        @Expose
        public String border;

        public String getBorder() {
            return border;
        }
    }
}
