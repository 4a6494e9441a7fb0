/*
 * Holds one comment record parsed by Gson, with each field matched to a snake_case JSON key by its
 * annotation; the getters and setters only read and write those public fields, with no checks.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.SerializedName;

public class Obj_ListComment {

    @SerializedName("answer")
    public String answer;
    @SerializedName("content")
    public String content;
    /**
     * Timestamps and the date stay raw strings exactly as received; nothing here parses or
     * validates their format.
     */
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("date")
    public String date;
    @SerializedName("family")
    public String family;
    /**
     * Number fields are boxed Integer, so a key missing from the JSON leaves null rather than 0,
     * and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("id_course")
    public Integer idCourse;
    @SerializedName("id_user_app")
    public Integer idUserApp;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public Integer status;
    /**
     * type is a free string; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * vote follows the same Integer rule, so null means the key was missing or null, distinct from
     * a vote of 0.
     */
    @SerializedName("vote")
    public Integer vote;

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getFamily() {
        return family;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIdCourse() {
        return idCourse;
    }

    public Integer getIdUserApp() {
        return idUserApp;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getVote() {
        return vote;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    /**
     * Setters accept null, which then comes back unchanged from the matching getter.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdCourse(Integer idCourse) {
        this.idCourse = idCourse;
    }

    public void setIdUserApp(Integer idUserApp) {
        this.idUserApp = idUserApp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVote(Integer vote) {
        this.vote = vote;
    }
}
