/*
 * Holds social network links parsed from the "social_networks" JSON object, one String per
 * network. Any key missing from the payload leaves its field null, and the accessors pass values
 * straight through.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SocialNetworks {
    /**
     * The Java name telegramChannel is bound to the snake_case key telegram_channel. Renaming the
     * field leaves parsing intact, but changing the annotation value stops this field from
     * filling.
     */
    @Expose
    @SerializedName("telegram_channel")
    public String telegramChannel;
    @Expose
    @SerializedName("telegram")
    public String telegram;
    @Expose
    @SerializedName("instagram")
    public String instagram;
    @Expose
    @SerializedName("twitter")
    public String twitter;
    @Expose
    @SerializedName("facebook")
    public String facebook;

    public String getTelegramChannel() {
        return telegramChannel;
    }

    public void setTelegramChannel(String telegramChannel) {
        this.telegramChannel = telegramChannel;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }
}
