/*
 * Gson response for a request to join a webinar. It carries the link to open, a message to show, a
 * success flag and the location code that decides how the link is used.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_GetLoginUrlWebinar {
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * A primitive boolean, so a response without "status" parses as false and reads as a failure.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    /**
     * A primitive int, so a missing "event_place" parses as 0 and cannot be told apart from a real
     * 0.
     */
    @SerializedName("event_place")
    @Expose
    public int event_place;

    /**
     * Plain accessors over the public fields. Code can read and write the fields directly or go
     * through these methods, with the same effect either way.
     */
    public int getEvent_place() {
        return event_place;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setEvent_place(int event_place) {

        this.event_place = event_place;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
