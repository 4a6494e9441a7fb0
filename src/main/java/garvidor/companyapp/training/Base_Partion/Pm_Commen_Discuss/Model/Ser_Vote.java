/*
 * Reads a vote result: the like and dislike counts, an int vote and a boolean status, each from
 * its annotated key.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Vote {
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    @SerializedName("status")
    @Expose
    public boolean status;
    /**
     * An int with no range check. An absent key and a zero value both read as 0, just as an absent
     * status reads as false.
     */
    @SerializedName("vote")
    @Expose
    public int vote;

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getVote() {
        return vote;
    }

    public boolean isStatus() {
        return status;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
