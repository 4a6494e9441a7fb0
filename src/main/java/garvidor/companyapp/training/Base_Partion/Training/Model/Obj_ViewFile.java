/*
 * Mutable holder for one file-view record: file and user identifiers, start and end dates, watch
 * time, watch percentage, completion and view counts, a send flag, a source and a file type, each
 * with a matching getter and setter. It has no @SerializedName, so a Gson mapping of it would use
 * these exact field names, underscores included, as keys.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

public class Obj_ViewFile {
    /**
     * This is a single String, so any list of watch times it carries must be split and parsed by
     * the caller. Nothing here checks its format.
     */
    public String arrayWatchTime;
    /**
     * count_complete and percent_watch are text while count_view is an int. Adding to the text
     * ones needs parsing, and a missing value is null rather than 0.
     */
    public String count_complete;
    public int count_view;

    public String end_date;
    public String id_file;
    public String id_user;
    /**
     * isSend is a String, not a boolean, so any check against it compares text.
     */
    public String isSend;
    public String percent_watch;

    public String source;

    public String start_date;
    public String time;
    public String type_file;

    /**
     * The _id field is an int, so an unset _id reads as 0.
     */
    public int _id;

    public String getArrayWatchTime() {
        return arrayWatchTime;
    }

    public void setArrayWatchTime(String arrayWatchTime) {
        this.arrayWatchTime = arrayWatchTime;
    }

    public String getCount_complete() {
        return count_complete;
    }

    public void setCount_complete(String count_complete) {
        this.count_complete = count_complete;
    }

    public int getCount_view() {
        return count_view;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public String getPercent_watch() {
        return percent_watch;
    }

    public void setPercent_watch(String percent_watch) {
        this.percent_watch = percent_watch;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType_file() {
        return type_file;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
