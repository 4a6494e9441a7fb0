/*
 * Models a story item that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must write and read the same seventeen
 * values in the same order with matching types, because a Parcel carries no field names; adding a
 * field means changing both in step. The nested file object is not parcelled field by field. It is
 * turned into a JSON string with a fresh Gson on write and parsed back on read.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_Story implements Parcelable {
    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("icon_path")
    public String icon_path;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("link_path")
    public String linkPath;
    @Expose
    @SerializedName("img_path")
    public String imgPath;
    @Expose
    @SerializedName("sort")
    public int sort;
    /**
     * endedAt is the only long: it is written with writeLong and must be read with readLong, or
     * every later value shifts.
     */
    @Expose
    @SerializedName("ended_at")
    public long endedAt;
    @Expose
    @SerializedName("is_watch")
    public int is_watch;
    /**
     * The Java name myvote is bound to the JSON key "rate"; its parcel slot sits between is_watch
     * and type_file.
     */
    @Expose
    @SerializedName("rate")
    public int myvote;
    @Expose
    @SerializedName("type_file")
    public int type_file;
    /**
     * last_hours is filled from the created_at key as text, and no parsing into a time happens
     * here.
     */
    @Expose
    @SerializedName("created_at")
    public String last_hours;
    @Expose
    @SerializedName("file")
    public Obj_Data.Obj_File file;
    @Expose
    @SerializedName("action_type")
    public int type_clickable;
    @Expose
    @SerializedName("id_clickable")
    public int id_clickable;
    @Expose
    @SerializedName("training_related")
    public int training_related;
    @Expose
    @SerializedName("time")
    public String time;


    /**
     * Reads values back in exactly the order writeToParcel wrote them; any mismatch in order or
     * type silently puts values into the wrong fields.
     */
    public Obj_Story(Parcel in) {
        uuid = in.readString();
        icon_path = in.readString();
        status = in.readInt();
        title = in.readString();
        linkPath = in.readString();
        imgPath = in.readString();
        sort = in.readInt();
        endedAt = in.readLong();
        is_watch = in.readInt();
        myvote = in.readInt();
        type_file = in.readInt();
        last_hours = in.readString();
        // If file was null when written, Gson wrote the text "null", and fromJson turns that back
        // into null, so a missing file survives the round trip.
        file = new Gson().fromJson(in.readString(), Obj_Data.Obj_File.class);
        type_clickable = in.readInt();
        id_clickable = in.readInt();
        training_related = in.readInt();
        this.time = in.readString();
    }

    /**
     * No-argument constructor for building a story by hand; Gson also uses a no-argument
     * constructor when one exists. All fields keep Java defaults until set.
     */
    public Obj_Story() {
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild one story and
     * newArray to size arrays of them.
     */
    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public void setLinkPath(String linkPath) {
        this.linkPath = linkPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(long endedAt) {
        this.endedAt = endedAt;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public int getMyvote() {
        return myvote;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public int getType_file() {
        return type_file;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public String getLast_hours() {
        return last_hours;
    }

    public void setLast_hours(String last_hours) {
        this.last_hours = last_hours;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public int getType_clickable() {
        return type_clickable;
    }

    public void setType_clickable(int type_clickable) {
        this.type_clickable = type_clickable;
    }

    public int getId_clickable() {
        return id_clickable;
    }

    public void setId_clickable(int id_clickable) {
        this.id_clickable = id_clickable;
    }

    public int getTraining_related() {
        return training_related;
    }

    public void setTraining_related(int training_related) {
        this.training_related = training_related;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(icon_path);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(linkPath);
        dest.writeString(imgPath);
        dest.writeInt(sort);
        dest.writeLong(endedAt);
        dest.writeInt(is_watch);
        dest.writeInt(myvote);
        dest.writeInt(type_file);
        dest.writeString(last_hours);
        // A new Gson instance is created on every write. With default settings it ignores @Expose
        // and serializes every field Gson can see in the file object.
        dest.writeString(new Gson().toJson(file));
        dest.writeInt(type_clickable);
        dest.writeInt(id_clickable);
        dest.writeInt(training_related);
        dest.writeString(this.time);
    }
}
