/*
 * A Gson model for a JSON object that carries a long time value, three int counts, a wallet string
 * and a nested Obj_Settings. Each field is bound by its @SerializedName key, and the getters and
 * setters only read and write the public fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {


    /**
     * The field is a long, so a JSON number beyond int range still fits here. When the key is
     * absent the value stays 0.
     */
    @SerializedName("current_time")
    @Expose
    public long current_time;

    @SerializedName("channel_count")
    @Expose
    public int channel_count;

    @SerializedName("forum_count")
    @Expose
    public int forum_count;

    @SerializedName("message_count")
    @Expose
    public int message_count;

    /**
     * When the response omits this key the field stays null, while the numeric fields default to
     * 0.
     */
    @SerializedName("wallet")
    @Expose
    public String wallet;

    @SerializedName("settings")
    @Expose
    public Obj_Settings settings;

    public int getChannel_count() {
        return channel_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public String getWallet() {
        return wallet;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
