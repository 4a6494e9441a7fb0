/*
 * Gson mapping for a teacher's about response. It holds a top-level data list of Obj_Data and a
 * detail object with the teacher's description, name, image, product count, resume, uuid and
 * video. @SerializedName ties each field to its JSON key, which is why Java names such as
 * full_name and product_count can differ from the keys fullName and productCount.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class ModelTeacherAbout {

    /**
     * Null unless the JSON carries a data key, because the initializer is its only default, so
     * callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;
    @SerializedName("detail")
    @Expose
    public Detail detail;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * A missing string key leaves its field null, so any code that displays these values must
     * accept null for each of them.
     */
    public class Detail {

        @SerializedName("description")
        @Expose
        public String description;
        /**
         * Read from fullName, so renaming this Java field does not change which JSON key fills it.
         */
        @SerializedName("fullName")
        @Expose
        public String full_name;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * A primitive field, so a missing productCount reads as 0 and cannot be told apart from a
         * real count of zero.
         */
        @SerializedName("productCount")
        @Expose
        public int product_count;
        @SerializedName("resume")
        @Expose
        public String resume;
        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("video")
        @Expose
        public String video;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getProduct_count() {
            return product_count;
        }

        public void setProduct_count(int product_count) {
            this.product_count = product_count;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

    }
}
