/*
 * Plain data holder for one reminder entry: its id, status, time text, lead-time values, repeat
 * text, day values, sound, message title and content, and the owning user and training with that
 * training's name and image. Every field is public and also has a getter and setter, so callers
 * may use either. Nothing is validated on assignment.
 */
package garvidor.companyapp.training.Offline_Reminder.model;

public class Obj_reminder {
    /**
     * Unset int fields default to 0 and unset String fields to null, so a freshly constructed
     * reminder carries those values until a caller fills it.
     */
    public int id_reminder;
    public int status;
    public String time;
    public int before_time;
    public int before_alarm;
    public String repeat;
    public int day_push;
    public int day;
    public String content;
    public String title;
    public String id_user;
    public String id_train;
    public String name_train;
    public String img_train;


    /**
     * Java allows a field to be declared after the methods that use it, so this accessor reads the
     * sound field declared further down.
     */
    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }


    /**
     * Like the other int fields, sound starts at 0 until setSound or a direct assignment changes
     * it.
     */
    public int sound;

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }


    public int getId_reminder() {
        return id_reminder;
    }

    public void setId_reminder(int id_reminder) {
        this.id_reminder = id_reminder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDay_push() {
        return day_push;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBefore_time() {
        return before_time;
    }

    public void setBefore_time(int before_time) {
        this.before_time = before_time;
    }

    public int getBefore_alarm() {
        return before_alarm;
    }

    public void setBefore_alarm(int before_alarm) {
        this.before_alarm = before_alarm;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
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
}
