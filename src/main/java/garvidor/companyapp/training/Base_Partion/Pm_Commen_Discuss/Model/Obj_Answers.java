/*
 * Holds one answer node as Gson reads it from JSON, where each @SerializedName string fixes the
 * key a field is read from and written to, whatever the Java field is called. Because answer is a
 * list of this same type, answers nest into a tree of any depth. Each method only reads or assigns
 * one field, so the object holds exactly what the payload held, with nulls and zeros where keys
 * were absent.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Obj_Answers {
    @SerializedName("admin")
    @Expose
    public String admin;
    @SerializedName("answer")
    @Expose
    public List<Obj_Answers> answer;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;
    /**
     * Typed as the same-package Obj_file, not the BaseModel Obj_File that Obj_Message uses.
     */
    @SerializedName("file")
    @Expose
    public Obj_file file;
    @SerializedName("full_name")
    @Expose
    public String full_name;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    public int parentPosition;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("updated_at")
    @Expose
    public String updated_at;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * Stays 0 when its key is missing, as every int field here does, so 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("vote_status")
    @Expose
    public int vote_status;

    public String getAdmin() {
        return admin;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public Obj_file getFile() {
        return file;
    }

    public String getFull_name() {
        return full_name;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setFile(Obj_file file) {
        this.file = file;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }
}
