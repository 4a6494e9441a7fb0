/*
 * Gson model for one webinar entry in a list response. It holds its title, image, status and
 * visibility, each as a code plus display text, and its teachers. Only fields marked with @Expose
 * and with a matching JSON key are filled when Gson excludes unexposed fields.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

public class ObjWebinar {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("event_status_text")
    @Expose
    public String eventStatusText;
    @SerializedName("event_status")
    @Expose
    public Integer eventStatus;
    @SerializedName("public_text")
    @Expose
    public String publicText;
    /**
     * The leading underscore is needed because the JSON key "public" is a Java keyword and cannot
     * be a field name.
     */
    @SerializedName("public")
    @Expose
    public Integer _public;
    @SerializedName("teachers")
    @Expose
    public List<Obj_Teacher> teachers = null;

}
