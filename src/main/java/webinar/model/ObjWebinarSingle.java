/*
 * Gson model for the full detail of one webinar. It adds price, description, slider images,
 * location, capacity, participant counts, sessions, ticket prices, suggestions, a countdown value
 * and user results to the list-entry fields of ObjWebinar. The boxed Integer fields come out null
 * when a key is absent, so reading them into an int without a check would throw. The nested lists
 * reuse ObjWebinar for suggestions and ObjWebinarSingle itself for prices.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;

public class ObjWebinarSingle {


    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("price")
    @Expose
    public Integer price;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("slider")
    @Expose
    public List<Obj_Slider> slider = null;
    @SerializedName("public_text")
    @Expose
    public String publicText;
    @SerializedName("public")
    @Expose
    public Integer _public;
    @SerializedName("teachers")
    @Expose
    public List<Obj_Teacher> teachers = null;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("event_status_text")
    @Expose
    public String eventStatusText;
    @SerializedName("event_status")
    @Expose
    public Integer eventStatus;
    @SerializedName("event_place_text")
    @Expose
    public String eventPlaceText;
    @SerializedName("event_place")
    @Expose
    public Integer eventPlace;
    @SerializedName("category_title")
    @Expose
    public String categoryTitle;
    @SerializedName("max_capacity")
    @Expose
    public Integer maxCapacity;
    /**
     * This holds a numeric flag, not a boolean, so callers compare it against specific values to
     * decide whether to show participantCount.
     */
    @SerializedName("participant_count_visibility")
    @Expose
    public Integer participantCountVisibility;
    @SerializedName("participant_count")
    @Expose
    public Integer participantCount;
    @SerializedName("product")
    @Expose
    public Obj_Data product;
    @SerializedName("sessions")
    @Expose
    public List<ObjSessions> sessions = null;
    /**
     * Each ticket price entry is parsed with this same class, so a price entry only fills the
     * fields its JSON object actually carries. The list remains null when the key is absent.
     */
    @SerializedName("prices")
    @Expose
    public List<ObjWebinarSingle> prices = null;
    @SerializedName("suggestion_webinar")
    @Expose
    public List<ObjWebinar> suggestionWebinar = null;
    /**
     * This is a primitive long, unlike the boxed fields, so a missing or null "remaining_time"
     * leaves it at 0 rather than null. A countdown built on it would therefore read as already
     * finished.
     */
    @SerializedName("remaining_time")
    @Expose
    public long remainingTime;
    @SerializedName("user_result")
    @Expose
    public List<Obj_Data> userResult = null;
}
