/*
 * Maps a single-item response for Gson, with three inner model types nested under the top-level
 * data key. The root holds an Obj_Product plus an integer max_size. Obj_Product gathers an
 * Obj_Information, an Obj_Config, an Obj_Meta, a parent Obj_Data and a list of Obj_Data. Callers
 * reach details by chaining getters, for example getData().getInformation().getTitle(). Any link
 * in that chain is null when its key is absent, so each step needs a null check.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Products_Single {

    @SerializedName("data")
    @Expose
    public Obj_Product data;
    /**
     * Read from the max_size key. It stays 0 when the key is missing, which cannot be told apart
     * from a 0 that was actually sent.
     */
    @SerializedName("max_size")
    @Expose
    public int max_size;

    public Obj_Product getData() {
        return data;
    }

    public int getMax_size() {
        return max_size;
    }

    public void setData(Obj_Product data) {
        this.data = data;
    }

    public void setMax_size(int max_size) {
        this.max_size = max_size;
    }


    /**
     * Three integer values taken from the bookmark_able, comment_able and discuss_able keys of the
     * config object. Any absent key leaves its field at 0.
     */
    public class Obj_Config {
        @SerializedName("bookmark_able")
        @Expose
        public int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        public int comment_able;
        @SerializedName("discuss_able")
        @Expose
        public int discuss_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }

    /**
     * Descriptive and per-user values of the item, taken from the information object. Text and
     * price are strings, counters and statuses are ints that default to 0, and the two lists stay
     * null unless their keys are present.
     */
    public class Obj_Information {
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("uuid")
        @Expose
        public String uuid;
        /**
         * Price arrives as a string, so formatting it as a number or computing with it needs a
         * parse by the caller.
         */
        @SerializedName("price")
        @Expose
        public String price;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("continuous")
        @Expose
        public int continuous;
        /**
         * Stored exactly as sent; nothing here limits it to the 0 to 100 range.
         */
        @SerializedName("progress_percent")
        @Expose
        public int progress_percent;
        @SerializedName("remember_status")
        @Expose
        public int remember_status;
        @SerializedName("introduce_status")
        @Expose
        public int introduce_status;
        @SerializedName("introduce_count")
        @Expose
        public int introduce_count;
        @SerializedName("userAccessCount")
        @Expose
        public int userAccessCount;
        @SerializedName("bookmark")
        @Expose
        public int bookmark;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * Null by default and replaced only when the slider key exists. As a result, a missing key
         * gives null while an empty JSON array gives an empty list.
         */
        @SerializedName("slider")
        @Expose
        public List<Obj_Slider> slider = null;
        /**
         * Elements are deserialized as Obj_Message, the type imported from the discussion model
         * package.
         */
        @SerializedName("tags")
        @Expose
        public List<Obj_Message> tags = null;

        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public String getPrice() {
            return price;
        }

        public int getProgress_percent() {
            return progress_percent;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }

        public List<Obj_Message> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBookmark(int bookmark) {
            this.bookmark = bookmark;
        }

        public void setContinuous(int continuous) {
            this.continuous = continuous;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce_count(int introduce_count) {
            this.introduce_count = introduce_count;
        }

        public void setIntroduce_status(int introduce_status) {
            this.introduce_status = introduce_status;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProgress_percent(int progress_percent) {
            this.progress_percent = progress_percent;
        }

        public void setRemember_status(int remember_status) {
            this.remember_status = remember_status;
        }

        public void setSlider(List<Obj_Slider> slider) {
            this.slider = slider;
        }

        public void setTags(List<Obj_Message> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserAccessCount(int userAccessCount) {
            this.userAccessCount = userAccessCount;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }


    /**
     * Groups the pieces of the data object: meta, information, config, a single parent Obj_Data
     * and a child list of Obj_Data items.
     */
    public class Obj_Product {
        @SerializedName("meta")
        @Expose
        public Obj_Meta meta;
        @SerializedName("information")
        @Expose
        public Obj_Information information;
        @SerializedName("config")
        @Expose
        public Obj_Config config;
        /**
         * Uses the same type as the entries of list, so a parent and its children share one shape
         * and can be handled by the same code.
         */
        @SerializedName("parent")
        @Expose
        public Obj_Data parent;
        @SerializedName("list")
        @Expose
        public List<Obj_Data> list;

        public Obj_Config getConfig() {
            return config;
        }

        public Obj_Information getInformation() {
            return information;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public Obj_Data getParent() {
            return parent;
        }

        public void setConfig(Obj_Config config) {
            this.config = config;
        }

        public void setInformation(Obj_Information information) {
            this.information = information;
        }

        public void setList(List<Obj_Data> list) {
            this.list = list;
        }

        public void setMeta(Obj_Meta meta) {
            this.meta = meta;
        }

        public void setParent(Obj_Data parent) {
            this.parent = parent;
        }
    }

}
