/*
 * Gson result of a bookmark request, holding a success flag, a bookmark value and a message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Favorite_Store {


    /**
     * status and bookmark are primitives, so missing keys read as false and 0. Those values cannot
     * be told apart from an explicit false or 0 sent by the server.
     */
    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("bookmark")
    @Expose
    public int bookmark;

    @SerializedName("message")
    @Expose
    public String message;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
