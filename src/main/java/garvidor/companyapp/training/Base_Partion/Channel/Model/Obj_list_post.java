/*
 * Holds one channel post as parsed by Gson: the fields at the end of the class carry the JSON key
 * names, and the accessors above them only read and write those public fields. Most counters and
 * ids are primitive int, so an absent key leaves 0, while status_vote_user is a boxed Integer and
 * the tag list starts null, so those two can come back null.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Obj_list_post {
    /**
     * Returns the list filled from the tags key, or null when the JSON had no tags.
     */
    public List<Obj_Carets> getCaret() {
        return caret;
    }

    /**
     * Reads a field that Gson fills from the channel_title key, not channel_name.
     */
    public String getChannel_name() {
        return channel_name;
    }

    /**
     * count_like and count_dislike are separate server values; nothing here keeps them in step
     * with type_like or status_vote_user.
     */
    public int getCount_dislike() {
        return count_dislike;
    }

    public int getCount_like() {
        return count_like;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getEntires() {
        return entires;
    }

    public String getEntires_caption() {
        return entires_caption;
    }

    public String getExtra() {
        return extra;
    }

    public String getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return id;
    }

    public int getId_channel() {
        return id_channel;
    }

    public int getId_user_app() {
        return id_user_app;
    }

    public String getPhotovideo() {
        return photovideo;
    }

    public int getPinned_message() {
        return pinned_message;
    }

    public int getPush_status() {
        return push_status;
    }

    /**
     * size_file, time_file and time come back as strings, so any arithmetic needs a parse by the
     * caller.
     */
    public String getSize_file() {
        return size_file;
    }

    public int getStatus() {
        return status;
    }

    public int getStatus_comment() {
        return status_comment;
    }

    /**
     * Boxed result: may be null, and assigning it to an int without a check throws
     * NullPointerException.
     */
    public Integer getStatus_vote_user() {
        return status_vote_user;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getTime_file() {
        return time_file;
    }

    public String getType() {
        return type;
    }

    public String getType_like() {
        return type_like;
    }

    public int getView() {
        return view;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through getCaret.
     */
    public void setCaret(List<Obj_Carets> caret) {
        this.caret = caret;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setCount_dislike(int count_dislike) {
        this.count_dislike = count_dislike;
    }

    public void setCount_like(int count_like) {
        this.count_like = count_like;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntires(String entires) {
        this.entires = entires;
    }

    public void setEntires_caption(String entires_caption) {
        this.entires_caption = entires_caption;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_channel(int id_channel) {
        this.id_channel = id_channel;
    }

    public void setId_user_app(int id_user_app) {
        this.id_user_app = id_user_app;
    }

    public void setPhotovideo(String photovideo) {
        this.photovideo = photovideo;
    }

    public void setPinned_message(int pinned_message) {
        this.pinned_message = pinned_message;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public void setSize_file(String size_file) {
        this.size_file = size_file;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_comment(int status_comment) {
        this.status_comment = status_comment;
    }

    public void setStatus_vote_user(Integer status_vote_user) {
        this.status_vote_user = status_vote_user;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_file(String time_file) {
        this.time_file = time_file;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_like(String type_like) {
        this.type_like = type_like;
    }

    public void setView(int view) {
        this.view = view;
    }

    /**
     * A missing or null value for an int key leaves the field at 0, so 0 cannot tell absence from
     * a real zero.
     */
    @SerializedName("id")
    public int id;

    /**
     * The JSON key is channel_title; renaming this field does not change what is parsed, but
     * changing the annotation does.
     */
    @SerializedName("channel_title")
    public String channel_name;

    @SerializedName("id_user_app")
    public int id_user_app;

    @SerializedName("id_channel")
    public int id_channel;

    /**
     * entires and entires_caption are kept as raw strings; any structure inside them is left to
     * the caller.
     */
    @SerializedName("entires")
    public String entires;

    @SerializedName("entires_caption")
    public String entires_caption;

    @SerializedName("text")
    public String text;

    @SerializedName("photovideo")
    public String photovideo;

    @SerializedName("description")
    public String description;

    @SerializedName("file")
    public String file;

    @SerializedName("filename")
    public String filename;

    @SerializedName("status_comment")
    public int status_comment;

    @SerializedName("status")
    public int status;

    /**
     * pinned_message and push_status are plain ints; what each value means is not decided in this
     * class.
     */
    @SerializedName("pinned_message")
    public int pinned_message;

    @SerializedName("type_like")
    public String type_like;

    @SerializedName("count_like")
    public int count_like;

    @SerializedName("count_dislike")
    public int count_dislike;

    /**
     * The one boxed number among the post fields, so a null here separates a missing vote state
     * from 0.
     */
    @SerializedName("status_vote_user")
    public Integer status_vote_user;

    /**
     * created_at is an unparsed string, compared or formatted only by callers.
     */
    @SerializedName("created_at")
    public String created_at;

    @SerializedName("view")
    public int view;

    @SerializedName("extra")
    public String extra;

    @SerializedName("push_status")
    public int push_status;

    @SerializedName("time")
    public String time;

    @SerializedName("size_file")
    public String size_file;

    @SerializedName("time_file")
    public String time_file;

    @SerializedName("type")
    public String type;

    /**
     * Filled from the tags key; the null initializer stays when the key is absent, so callers must
     * check before iterating.
     */
    @SerializedName("tags")
    public List<Obj_Carets> caret = null;

}
