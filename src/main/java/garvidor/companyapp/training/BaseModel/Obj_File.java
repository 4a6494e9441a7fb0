/*
 * Plain data holder used in two ways: the annotated fields at the top take JSON keys from the
 * server, while the unannotated fields below are filled and read by app code through setters and
 * getters. Every field is public and also has an accessor, so direct and bean-style access reach
 * the same value. Fields that are never set stay 0 or null.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Server "file" object (exposed fields) and row of the local `files` table (plain fields). */
public class Obj_File {
    /**
     * An int, so the server must send a number here; a JSON true or false fails to parse into it.
     */
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Size and time are kept as text; no unit conversion happens in this class.
     */
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("path")
    @Expose
    public String path;
    /**
     * hls_path, online_path and cover have getters but no setters, so only parsing or direct field
     * writes set them.
     */
    @SerializedName("hls_path")
    @Expose
    public String hls_path;
    @SerializedName("online_path")
    @Expose
    public String online_path;
    @SerializedName("cover")
    @Expose
    public String cover;
    /**
     * Both flags are ints rather than booleans and have setters, so the app can override what the
     * server sent.
     */
    @SerializedName("downloadable")
    @Expose
    public int downloadable;
    @SerializedName("watermarkable")
    @Expose
    public int watermarkable;
    /**
     * Identifiers in this block are all text, including id_course and id_train.
     */
    public String id;
    public String user_id;
    public String token;
    public String description;
    public String img;
    public String id_course;
    public String name_course;
    public String course_img;
    public String id_train;
    public String name_train;
    public String img_train;
    public String final_time;
    /**
     * These ints start at 0; unlike Obj_Data.status, status here has no -1 default.
     */
    public int sort;
    public int status;
    public int statusPlay;
    public int is_free;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHls_path() {
        return hls_path;
    }

    public String getOnline_path() {
        return online_path;
    }

    public String getCover() {
        return cover;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public void setDownloadable(int downloadable) {
        this.downloadable = downloadable;
    }

    public int getWatermarkable() {
        return watermarkable;
    }

    public void setWatermarkable(int watermarkable) {
        this.watermarkable = watermarkable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public String getFinal_time() {
        return final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public int getIs_free() {
        return is_free;
    }

    /**
     * The value is stored as given; there is no range check.
     */
    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}
