/*
 * Plain mutable holder with a public field and a getter and setter for each value. Nothing checks
 * or converts the values, so whatever a caller stores is returned unchanged.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Model;

/** Row of the local `fav_file` table (a bookmarked position in a file). */
public class Obj_FavFile {
    /**
     * The String fields start as null and the two int fields, type and status, start at 0, so an
     * object that is never filled reads type 0 and status 0.
     */
    public String id_file;
    public String id_user;
    public String name_file;
    public int type;
    public String file_img;
    /**
     * date, time and final_time are held as plain strings; nothing here parses them, so their
     * format is set by whoever fills the object.
     */
    public String date;
    public String time;
    public String final_time;
    public int status;
    public String token;
    public String title;
    public String content;
    /**
     * The train and course ids, names and images sit beside the file's own fields, so one object
     * carries the file, train and course details together.
     */
    public String id_train;
    public String id_course;
    public String name_train;
    public String name_course;
    public String train_img;
    public String course_img;

    /**
     * Every accessor reads or writes its field directly; a setter given null stores null, and the
     * getter then returns null.
     */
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

    public String getName_file() {
        return name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFinal_time() {
        return final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }
}
