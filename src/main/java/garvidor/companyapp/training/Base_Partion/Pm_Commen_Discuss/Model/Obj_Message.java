/*
 * Models one message item as Gson reads it from JSON: each field carries the key it maps to, and
 * nested keys become nested objects, such as the answer list, the tag list, the user, the file and
 * the detail block. It is the element type of Ser_Message.data and the payload of
 * Ser_Message_Detail.data, so list and detail responses share this shape. All members are public
 * fields with get and set pairs that only read or assign. There is no validation or derived state,
 * so absent keys leave nulls and zeros.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Obj_Message {
    @SerializedName("access_status")
    @Expose
    public int access_status;
    @SerializedName("answer")
    @Expose
    public List<Obj_Answers> answer;
    @SerializedName("answer_count")
    @Expose
    public int answer_count;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * An int, so the JSON value must be numeric; a non-numeric string under "color" makes Gson
     * fail to parse.
     */
    @SerializedName("color")
    @Expose
    public int color;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Typed by the inner class declared at the end of this file, which holds comment_status and
     * vote_status. Obj_Message_Discuss reuses this same class for its own detail field.
     */
    @SerializedName("detail")
    @Expose
    public detail detail;
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;
    /**
     * Uses the BaseModel Obj_File imported above, unlike Obj_Answers and Obj_Message_Discuss,
     * which use the same-package Obj_file, so changes to one file type do not carry over to the
     * other.
     */
    @SerializedName("file")
    @Expose
    public Obj_File file;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("full_name")
    @Expose
    public String full_name;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * An int rather than a boolean, so a JSON true or false under "is_open" does not parse into
     * it.
     */
    @SerializedName("is_open")
    @Expose
    public int is_open;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    /**
     * The Java name differs from the key "message_count". Only the annotation decides the key, so
     * the field can be renamed freely, but the annotation string must match the payload.
     */
    @SerializedName("message_count")
    @Expose
    public int messageCount;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("seen_count")
    @Expose
    public int seen_count;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("summary")
    @Expose
    public String summary;
    /**
     * Tags are read as Obj_Carets from the Main model package, so this class follows that type's
     * shape.
     */
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("updated_at")
    @Expose
    public String updated_at;
    /**
     * Written with the full package name instead of an import; it is the BaseModel Obj_User.
     */
    @SerializedName("user")
    @Expose
    public garvidor.companyapp.training.BaseModel.Obj_User user;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * vote_status appears both here at the top level and inside detail. Each is read from its own
     * key, and nothing here keeps the two in step.
     */
    @SerializedName("vote_status")
    @Expose
    public int vote_status;

    public int getAccess_status() {
        return access_status;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public detail getDetail() {
        return detail;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getImage() {
        return image;
    }

    public int getIs_open() {
        return is_open;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getName() {
        return name;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public garvidor.companyapp.training.BaseModel.Obj_User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setAccess_status(int access_status) {
        this.access_status = access_status;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(detail detail) {
        this.detail = detail;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(garvidor.companyapp.training.BaseModel.Obj_User user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing Obj_Message. Code outside
     * the class creates one with a form such as message.new detail().
     */
    public class detail {
        @SerializedName("comment_status")
        @Expose
        public int comment_status;
        @SerializedName("vote_status")
        @Expose
        public int vote_status;

        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setVote_status(int vote_status) {
            this.vote_status = vote_status;
        }
    }
}
