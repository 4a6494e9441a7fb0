/*
 * Wraps one private SharedPreferences file in typed getters and setters. Each getter reads a key
 * with a fixed default, so a missing value comes back as that default. Each setter writes through
 * the single shared editor and ends in apply, which updates the in-memory values at once and saves
 * to disk in the background. The session is the uuid, apitoken and phone keys, and isLoggedIn
 * depends only on the token. logoutUser removes the session and some profile keys but leaves
 * server settings and screen flags in place. The config list is stored as one JSON string.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.R;

// The app's stored settings: the user's session, server settings and flags passed between screens.
public class ClsSharedPreference {

    /**
     * Name of the preferences file. Changing it starts from an empty file, so every stored value
     * would read as its default.
     */
    public static final String PREF_NAME = "training_pref";
    public Context context;
    public SharedPreferences pref;
    /**
     * One editor is reused by every setter, and each setter ends in its own apply.
     */
    public SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. Instances opened under the same name share the
        // same underlying preferences.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    // ---------------- session ----------------
    public void createLoginSession(String uuid, String apiToken, String phone) {
        // The three keys are written together in one apply; name and family are left as they were.
        editor.putString("uuid", uuid).putString("apitoken", apiToken).putString("phone", phone).apply();
    }

    /**
     * True once createLoginSession has stored a non-empty token. After logoutUser the key is gone,
     * the default "" is read, and this returns false.
     */
    public boolean isLoggedIn() { return !get_api_token().isEmpty(); }
    /**
     * Session getters return an empty string when nothing is stored.
     */
    public String get_uuid() { return pref.getString("uuid", ""); }
    public String get_api_token() { return pref.getString("apitoken", ""); }
    public String get_phone() { return pref.getString("phone", ""); }
    public String getName() { return pref.getString("name", ""); }
    public String getFamily() { return pref.getString("family", ""); }

    /**
     * The only writer of name and family in this class; logoutUser removes both again.
     */
    public void updateUser(String name, String family) {
        editor.putString("name", name).putString("family", family).apply();
    }

    /**
     * Removes only session and profile keys. For example, after this call getwallet returns the
     * default "0", getPhotoProfile returns null and getMessageCount returns 0. walletmax,
     * walletmin, apiurl, the config list and every flag keep their values.
     */
    public void logoutUser() {
        editor.remove("uuid").remove("apitoken").remove("phone").remove("name").remove("family")
                .remove("photoprofile").remove("gender").remove("wallet").remove("messagecount").apply();
    }

    // ---------------- server settings ----------------
    // Base URL of media files; until the server names one, the app's server.
    public String get_file_url() { return pref.getString("fileurl", context.getString(R.string.server_url)); }
    /**
     * Until this is called, get_file_url falls back to the server_url string resource.
     */
    public void set_file_url(String value) { editor.putString("fileurl", value).apply(); }

    /**
     * A missing key reads as the JSON "[]", which parses to an empty list. The null check covers a
     * stored JSON null, for which Gson returns null.
     */
    public List<Obj_Configs> getListConfigs() {
        List<Obj_Configs> list = new Gson().fromJson(pref.getString("listconfigs", "[]"),
                new TypeToken<List<Obj_Configs>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setListConfigs(List<Obj_Configs> configs) {
        // A null list is stored as an empty one, so getListConfigs returns an empty list rather
        // than null.
        editor.putString("listconfigs", new Gson().toJson(configs == null ? new ArrayList<>() : configs)).apply();
    }

    /**
     * Kept as a long although set_max_size_upload takes an int; returns 0 when never set.
     */
    public long get_max_size_upload() { return pref.getLong("maxsizeupload", 0); }
    /**
     * The int is widened to a long when written.
     */
    public void set_max_size_upload(int value) { editor.putLong("maxsizeupload", value).apply(); }

    // Watermark over played media; an empty colour means none.
    public String get_wm_color() { return pref.getString("wmcolor", ""); }
    /**
     * Watermark position defaults to 0 and size to 12 when the keys are missing.
     */
    public int get_wm_position() { return pref.getInt("wmposition", 0); }
    public int get_wm_size() { return pref.getInt("wmsize", 12); }

    // The city name is not kept: nothing reads it.
    public void submitIdCity(int cityId, String cityName) { setIdCity(cityId); }

    // ---------------- values and flags ----------------
    public void set_address(boolean value) { editor.putBoolean("address", value).apply(); }
    /**
     * Flags from here on default to false unless noted otherwise, and each getter shares its key
     * with the matching setter.
     */
    public boolean getBuycourse() { return pref.getBoolean("buycourse", false); }
    public void setBuycourse(boolean value) { editor.putBoolean("buycourse", value).apply(); }
    public void setBuytrain(boolean value) { editor.putBoolean("buytrain", value).apply(); }
    public boolean getCheckCrashReport() { return pref.getBoolean("checkcrashreport", false); }
    public void setCheckCrashReport(boolean value) { editor.putBoolean("checkcrashreport", value).apply(); }
    public boolean isContinuePlay() { return pref.getBoolean("continueplay", false); }
    /**
     * Writes continueplay, the key that isContinuePlay reads.
     */
    public void setCountinePlay(boolean value) { editor.putBoolean("continueplay", value).apply(); }
    public int getcount_paket() { return pref.getInt("countpaket", 0); }
    public void setcount_paket(int value) { editor.putInt("countpaket", value).apply(); }
    public boolean get_driving() { return pref.getBoolean("driving", false); }
    public void set_driving(boolean value) { editor.putBoolean("driving", value).apply(); }
    public void setFavBlog(boolean value) { editor.putBoolean("favblog", value).apply(); }
    public boolean getfav_course() { return pref.getBoolean("favcourse", false); }
    public void setfav_course(boolean value) { editor.putBoolean("favcourse", value).apply(); }
    public boolean getfav_file() { return pref.getBoolean("favfile", false); }
    public void setfav_file(boolean value) { editor.putBoolean("favfile", value).apply(); }
    public boolean getfav_product() { return pref.getBoolean("favproduct", false); }
    public void setfav_product(boolean value) { editor.putBoolean("favproduct", value).apply(); }
    public boolean getfav_train() { return pref.getBoolean("favtrain", false); }
    public void setfav_train(boolean value) { editor.putBoolean("favtrain", value).apply(); }
    /**
     * Font size is stored as a string and defaults to Medium.
     */
    public String get_font_size() { return pref.getString("fontsize", "Medium"); }
    public void set_font_size(String value) { editor.putString("fontsize", value).apply(); }
    public boolean get_frg_alldiscuss() { return pref.getBoolean("frgalldiscuss", false); }
    public void set_frg_alldiscuss(boolean value) { editor.putBoolean("frgalldiscuss", value).apply(); }
    public boolean getFrgFasl() { return pref.getBoolean("frgfasl", false); }
    public void setFrgFasl(boolean value) { editor.putBoolean("frgfasl", value).apply(); }
    public boolean getFrgfile() { return pref.getBoolean("frgfile", false); }
    public void setFrgfile(boolean value) { editor.putBoolean("frgfile", value).apply(); }
    public boolean getFrgForumFirst() { return pref.getBoolean("frgforumfirst", false); }
    public void setFrgForumFirst(boolean value) { editor.putBoolean("frgforumfirst", value).apply(); }
    public boolean getFrgForumSecond() { return pref.getBoolean("frgforumsecond", false); }
    public void setFrgForumSecond(boolean value) { editor.putBoolean("frgforumsecond", value).apply(); }
    public boolean getFrgForumThird() { return pref.getBoolean("frgforumthird", false); }
    public void setFrgForumThird(boolean value) { editor.putBoolean("frgforumthird", value).apply(); }
    public boolean get_frg_mydiscuss() { return pref.getBoolean("frgmydiscuss", false); }
    public void set_frg_mydiscuss(boolean value) { editor.putBoolean("frgmydiscuss", value).apply(); }
    public boolean get_frg_mypayment() { return pref.getBoolean("frgmypayment", false); }
    public void set_frg_mypayment(boolean value) { editor.putBoolean("frgmypayment", value).apply(); }
    public boolean getFrgproduct() { return pref.getBoolean("frgproduct", false); }
    public void setFrgproduct(boolean value) { editor.putBoolean("frgproduct", value).apply(); }
    public boolean get_frg_profile() { return pref.getBoolean("frgprofile", false); }
    public void set_frg_profile(boolean value) { editor.putBoolean("frgprofile", value).apply(); }
    public boolean getFrgTrain() { return pref.getBoolean("frgtrain", false); }
    public void setFrgTrain(boolean value) { editor.putBoolean("frgtrain", value).apply(); }
    public void setgender(int value) { editor.putInt("gender", value).apply(); }
    public boolean hideBottomPlayer() { return pref.getBoolean("hidebottomplayer", false); }
    public void setHideBottomPlayer(boolean value) { editor.putBoolean("hidebottomplayer", value).apply(); }
    /**
     * Written directly or through submitIdCity; returns 0 when no city has been stored.
     */
    public int getIdCity() { return pref.getInt("idcity", 0); }
    public void setIdCity(int value) { editor.putInt("idcity", value).apply(); }
    public String getIdClassCurrent() { return pref.getString("idclasscurrent", ""); }
    public void setIdClassCurrent(String value) { editor.putString("idclasscurrent", value).apply(); }
    public int getIdProvince() { return pref.getInt("idprovince", 0); }
    public void setIdProvince(int value) { editor.putInt("idprovince", value).apply(); }
    /**
     * The like_dislike flags keep a separate key for each list: all, my, search, second and third.
     */
    public boolean get_like_dislike_all() { return pref.getBoolean("likedislikeall", false); }
    public void Set_like_dislike_all(boolean value) { editor.putBoolean("likedislikeall", value).apply(); }
    public boolean get_like_dislike_my() { return pref.getBoolean("likedislikemy", false); }
    public void Set_like_dislike_my(boolean value) { editor.putBoolean("likedislikemy", value).apply(); }
    public void Set_like_dislike_search(boolean value) { editor.putBoolean("likedislikesearch", value).apply(); }
    public boolean get_like_dislike_second() { return pref.getBoolean("likedislikesecond", false); } // read by Frg_Forum_Second
    public void Set_like_dislike_second(boolean value) { editor.putBoolean("likedislikesecond", value).apply(); }
    public boolean get_like_dislike_third() { return pref.getBoolean("likedislikethird", false); }
    public void Set_like_dislike_third(boolean value) { editor.putBoolean("likedislikethird", value).apply(); }
    /**
     * Link file and link name default to null, unlike linkvoicecomment, which defaults to an empty
     * string, so callers must check these two for null.
     */
    public String getLinkFile() { return pref.getString("linkfile", null); }
    public void setLinkFile(String value) { editor.putString("linkfile", value).apply(); }
    public String getLinkName() { return pref.getString("linkname", null); }
    public void setLinkName(String value) { editor.putString("linkname", value).apply(); }
    public String getLinkVoiceComment() { return pref.getString("linkvoicecomment", ""); }
    public void setLinkVoiceComment(String value) { editor.putString("linkvoicecomment", value).apply(); }
    /**
     * Removed by logoutUser, so it reads 0 after logout.
     */
    public int getMessageCount() { return pref.getInt("messagecount", 0); }
    public void setMessageCount(int value) { editor.putInt("messagecount", value).apply(); }
    public boolean is_order_expire() { return pref.getBoolean("orderexpire", false); }
    public void set_order_expire(boolean value) { editor.putBoolean("orderexpire", value).apply(); }
    /**
     * Null when unset, and null again after logoutUser.
     */
    public String getPhotoProfile() { return pref.getString("photoprofile", null); }
    public void setPhotoProfile(String value) { editor.putString("photoprofile", value).apply(); }
    public void set_play_speed(boolean value) { editor.putBoolean("playspeed", value).apply(); }
    /**
     * An int that defaults to 1; set_play_speed above writes a separate boolean key.
     */
    public int get_play_speed_x() { return pref.getInt("playspeedx", 1); }
    public void set_play_speed_x(int value) { editor.putInt("playspeedx", value).apply(); }
    public boolean get_point() { return pref.getBoolean("point", false); }
    public void set_point(boolean value) { editor.putBoolean("point", value).apply(); }
    public boolean getReload() { return pref.getBoolean("reload", false); }
    public void setReload(boolean value) { editor.putBoolean("reload", value).apply(); }
    public boolean get_repeat_all() { return pref.getBoolean("repeatall", false); }
    public void set_repeat_all(boolean value) { editor.putBoolean("repeatall", value).apply(); }
    /**
     * An int that defaults to 1, not 0.
     */
    public int get_repeat_check() { return pref.getInt("repeatcheck", 1); }
    public void set_repeat_check(int value) { editor.putInt("repeatcheck", value).apply(); }
    /**
     * Defaults to true while repeatall and repeatone default to false, so a fresh install reads as
     * repeat off.
     */
    public boolean get_repeat_off() { return pref.getBoolean("repeatoff", true); }
    public void set_repeat_off(boolean value) { editor.putBoolean("repeatoff", value).apply(); }
    public boolean get_repeat_one() { return pref.getBoolean("repeatone", false); }
    public void set_repeat_one(boolean value) { editor.putBoolean("repeatone", value).apply(); }
    public boolean getSeenPermission() { return pref.getBoolean("seenpermission", false); }
    public void setSeenPermission(boolean value) { editor.putBoolean("seenpermission", value).apply(); }
    public void SetStatusAllType(boolean value) { editor.putBoolean("statusalltype", value).apply(); }
    /**
     * statuscomment and statuscomments are separate keys. getSetStatusComments reads only
     * statuscomments, which SetStatusComments writes.
     */
    public void SetStatusComment(boolean value) { editor.putBoolean("statuscomment", value).apply(); }
    public boolean getSetStatusComments() { return pref.getBoolean("statuscomments", false); }
    public void SetStatusComments(boolean value) { editor.putBoolean("statuscomments", value).apply(); }
    public void SetStatuscomplete(boolean value) { editor.putBoolean("statuscomplete", value).apply(); }
    public boolean getStatusFavFile() { return pref.getBoolean("statusfavfile", false); }
    public void SetStatusFavFile(boolean value) { editor.putBoolean("statusfavfile", value).apply(); }
    public boolean getStatus_hashtag_Bahoosh() { return pref.getBoolean("statushashtagbahoosh", false); }
    public void setStatus_hashtag_Bahoosh(boolean value) { editor.putBoolean("statushashtagbahoosh", value).apply(); }
    public boolean getStatus_hashtag_channel() { return pref.getBoolean("statushashtagchannel", false); }
    public void setStatus_hashtag_channel(boolean value) { editor.putBoolean("statushashtagchannel", value).apply(); }
    public boolean getStatus_hashtag_file() { return pref.getBoolean("statushashtagfile", false); }
    public void setStatus_hashtag_file(boolean value) { editor.putBoolean("statushashtagfile", value).apply(); }
    public boolean getStatus_hashtag_train() { return pref.getBoolean("statushashtagtrain", false); }
    public void setStatus_hashtag_train(boolean value) { editor.putBoolean("statushashtagtrain", value).apply(); }
    public void SetStatusPdfFile(boolean value) { editor.putBoolean("statuspdffile", value).apply(); }
    public void SetStatustraining(boolean value) { editor.putBoolean("statustraining", value).apply(); }
    public void SetStatusVideoFile(boolean value) { editor.putBoolean("statusvideofile", value).apply(); }
    public void SetStatusVoiceFile(boolean value) { editor.putBoolean("statusvoicefile", value).apply(); }
    /**
     * get_story_watch and set_Story_watch share the storywatch key.
     */
    public boolean get_story_watch() { return pref.getBoolean("storywatch", false); }
    public void set_Story_watch(boolean value) { editor.putBoolean("storywatch", value).apply(); }
    public String getVERSION_TEXT() { return pref.getString("versiontext", ""); }
    public void setVERSION_TEXT(String value) { editor.putString("versiontext", value).apply(); }
    /**
     * Wallet values are strings that default to "0", and logoutUser removes only wallet, not
     * walletmax or walletmin.
     */
    public String getwallet() { return pref.getString("wallet", "0"); }
    public void setWallet(String value) { editor.putString("wallet", value).apply(); }
    public String getwalletMax() { return pref.getString("walletmax", "0"); }
    public void setWalletMax(String value) { editor.putString("walletmax", value).apply(); }
    public String getwalletmin() { return pref.getString("walletmin", "0"); }
    public void setWalletmin(String value) { editor.putString("walletmin", value).apply(); }
    /**
     * get_Rey_Chat_Url and set_Ray_Chat_Url both use the chaturl key.
     */
    public String get_Rey_Chat_Url() { return pref.getString("chaturl", ""); }
    public void set_Ray_Chat_Url(String value) { editor.putString("chaturl", value).apply(); }
    /**
     * Stays empty until Splash stores the API URL from the config reply.
     */
    public String getApiUrl() { return pref.getString("apiurl", ""); }
    public void setApiUrl(String value) { editor.putString("apiurl", value).apply(); }
}
