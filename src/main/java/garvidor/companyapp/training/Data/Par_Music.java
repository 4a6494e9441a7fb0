/*
 * Playback state and metadata for one media file, packed as a Parcelable so it can pass between
 * Android components: current and total time, progress, file, course and training names, images
 * and ids, sort order and a token. The Parcel constructor and writeToParcel handle the same
 * sixteen fields in the same order, and CREATOR rebuilds an object from that stream. Some
 * accessors are aliases: getFile_course and setFile_course reach name_course, and get_sort returns
 * the same sort as getSort.
 */
package garvidor.companyapp.training.Data;

import android.os.Parcel;
import android.os.Parcelable;

public class Par_Music implements Parcelable {
    /**
     * Times are doubles, so their reads must use readDouble at the same positions where
     * writeDouble wrote them.
     */
    public double currentTime;
    public double totalTime;
    public int progress;
    public String file_name;
    public String file_img;
    public String train_img;
    public String course_img;
    public String token_file;
    public int id_course;
    public int id_train;
    public int sort;
    public String id_current_file;

    public String name_course;
    public String name_train;
    public String file_description;
    public String file_id;

    public Par_Music() {
    }

    /**
     * Reads follow writeToParcel's order, not the declaration order: progress, currentTime,
     * totalTime, file_id, id_current_file, file_name, file_description, file_img, name_course,
     * course_img, sort, id_course, name_train, train_img, id_train, token_file. A Parcel holds
     * values without tags, so swapping two ints such as sort and id_course swaps their values
     * silently, and mixing up a double with an int or a string shifts every later field.
     */
    public Par_Music(Parcel in) {
        progress = in.readInt();
        currentTime = in.readDouble();
        totalTime = in.readDouble();
        file_id = in.readString();
        id_current_file = in.readString();
        file_name = in.readString();
        file_description = in.readString();
        file_img = in.readString();
        name_course = in.readString();
        course_img = in.readString();
        sort = in.readInt();
        id_course = in.readInt();
        name_train = in.readString();
        train_img = in.readString();
        id_train = in.readInt();
        token_file = in.readString();
    }

    public static final Creator<Par_Music> CREATOR = new Creator<Par_Music>() {
        @Override
        public Par_Music createFromParcel(Parcel in) {
            return new Par_Music(in);
        }

        @Override
        public Par_Music[] newArray(int size) {
            return new Par_Music[size];
        }
    };

    public String getCourse_img() {
        return course_img;
    }

    public double getCurrentTime() {
        return currentTime;
    }

    /**
     * Alias of getName_course; both return name_course.
     */
    public String getFile_course() {
        return name_course;
    }

    public String getFile_description() {
        return file_description;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getFile_img() {
        return file_img;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getId_course() {
        return id_course;
    }

    public String getId_current_file() {
        return id_current_file;
    }

    public int getId_train() {
        return id_train;
    }

    public String getName_course() {
        return name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public int getProgress() {
        return progress;
    }

    public int getSort() {
        return sort;
    }

    public String getToken_file() {
        return token_file;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public String getTrain_img() {
        return train_img;
    }

    /**
     * Returns the same field as getSort.
     */
    public int get_sort() {
        return sort;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCurrentTime(double currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Writes name_course, the same field setName_course writes, so the later of the two calls
     * wins.
     */
    public void setFile_course(String file_course) {
        this.name_course = file_course;
    }

    public void setFile_description(String file_description) {
        this.file_description = file_description;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setId_course(int id_course) {
        this.id_course = id_course;
    }

    public void setId_current_file(String id_current_file) {
        this.id_current_file = id_current_file;
    }

    public void setId_train(int id_train) {
        this.id_train = id_train;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setToken_file(String token_file) {
        this.token_file = token_file;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added to the class must be written here and read at the same position in the
        // Parcel constructor; otherwise the rebuilt copy keeps that field's default value.
        dest.writeInt(progress);
        dest.writeDouble(currentTime);
        dest.writeDouble(totalTime);
        dest.writeString(file_id);
        dest.writeString(id_current_file);
        dest.writeString(file_name);
        dest.writeString(file_description);
        dest.writeString(file_img);
        dest.writeString(name_course);
        dest.writeString(course_img);
        dest.writeInt(sort);
        dest.writeInt(id_course);
        dest.writeString(name_train);
        dest.writeString(train_img);
        dest.writeInt(id_train);
        dest.writeString(token_file);
    }

}
