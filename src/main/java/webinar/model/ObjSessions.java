package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Meeting of a webinar; callers read the fields directly. */
public class ObjSessions {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
}
