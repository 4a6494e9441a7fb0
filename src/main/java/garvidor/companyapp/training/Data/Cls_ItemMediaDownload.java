/*
 * Mutable holder for one downloadable media item: its ids, training and class names, name, link,
 * type, date, sizes, and the progress and status values a download or player view reads and
 * updates. Every field is public and also has a plain getter and setter, so callers can use
 * either. No method validates or derives a value.
 */
package garvidor.companyapp.training.Data;

public class Cls_ItemMediaDownload {

    public int id;
    public int id_file;
    public int course_id;
    public int user_id;
    public String train_name;
    public String class_name;
    public String name;
    public String link;
    public String type;
    public String date;
    /**
     * Sizes are long, unlike the int ids, so values above 2,147,483,647 fit; size_old is a second
     * size kept next to size.
     */
    public long size;
    public long size_old;
    /**
     * percentage, sort and statusPlay start at 0, while status starts at -1, so an item whose
     * status was never set reads -1 rather than 0.
     */
    public int percentage = 0;
    public int sort = 0;
    public int status = -1;
    public int statusPlay = 0;

    public String getClass_name() {
        return class_name;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getId_file() {
        return id_file;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getPercentage() {
        return percentage;
    }

    public long getSize() {
        return size;
    }

    public long getSize_old() {
        return size_old;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public String getTrain_name() {
        return train_name;
    }

    public String getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setId_file(int id_file) {
        this.id_file = id_file;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores any int without clamping, so 150 or -5 is kept as given.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSize_old(long size_old) {
        this.size_old = size_old;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
