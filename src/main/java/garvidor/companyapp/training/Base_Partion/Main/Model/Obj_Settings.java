/*
 * Maps an app settings JSON document onto Java fields through Gson: a nested "general" object plus
 * several top-level strings such as versions and URLs. Many keys (about_us, privacy, new_app_url,
 * file_url, server_url, version_app, version_text) appear both at the top level and inside the
 * general object. Each copy is filled only if the payload puts the key at that level, and nothing
 * here keeps the two copies in step. Getters and setters just read and write the public fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {
    /**
     * Null when the payload has no "general" object, so every read through getGeneral needs a null
     * check.
     */
    @Expose
    @SerializedName("general")
    public Obj_general general;
    /**
     * The version is kept as a String; any numeric comparison with an installed version needs
     * parsing by the caller, because nothing here converts it.
     */
    @Expose
    @SerializedName("version_app")
    public String version_app;
    /**
     * Kept separate from version_app; no logic here ties the two together.
     */
    @Expose
    @SerializedName("version_text")
    public String version_text;
    /**
     * server_url, file_url and new_app_url are raw strings, and nothing here checks that they are
     * well-formed URLs.
     */
    @Expose
    @SerializedName("server_url")
    public String server_url;
    /**
     * Top-level copy of about_us; a value that sits only under general.about_us does not fill this
     * field.
     */
    @Expose
    @SerializedName("about_us")
    public String about_us;
    @Expose
    @SerializedName("privacy")
    public String privacy;
    @Expose
    @SerializedName("new_app_url")
    public String new_app_url;
    @Expose
    @SerializedName("file_url")
    public String file_url;

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    /**
     * Non-static inner class holding the "general" block. Besides the keys duplicated at the top
     * level, it carries fields found only here: the Android URL, a device limit, a chat link, the
     * update message and status, and wallet charge bounds.
     */
    public class Obj_general {
        @Expose
        @SerializedName("about_us")
        public String about_us;
        @Expose
        @SerializedName("android_url")
        public String android_url;
        @Expose
        @SerializedName("privacy")
        public String privacy;
        @Expose
        @SerializedName("new_app_url")
        public String new_app_url;
        /**
         * limited_device arrives as text, not a number, so a caller converting it must handle null
         * or non-numeric values.
         */
        @Expose
        @SerializedName("limited_device")
        public String limited_device;
        @Expose
        @SerializedName("raychat_link")
        public String raychat_link;
        @Expose
        @SerializedName("file_url")
        public String file_url;
        @Expose
        @SerializedName("server_url")
        public String server_url;
        @Expose
        @SerializedName("update_msg")
        public String update_msg;
        /**
         * Declared as int rather than Integer, so a missing update_status key leaves 0, which
         * cannot be told apart from an explicit 0.
         */
        @Expose
        @SerializedName("update_status")
        public int update_status;
        /**
         * version_android sits beside version_app in this block, and both are parsed as plain
         * text.
         */
        @Expose
        @SerializedName("version_android")
        public String version_android;
        @Expose
        @SerializedName("chargeWalletReagentCode")
        public String chargeWalletReagentCode;
        /**
         * Both wallet bounds are Strings. Converting them to numbers for a range check is left to
         * the caller, and either one is null if its key is absent.
         */
        @Expose
        @SerializedName("walletChargeMinimum")
        public String walletChargeMinimum;
        @Expose
        @SerializedName("walletChargeMaximum")
        public String walletChargeMaximum;
        /**
         * Same int default rule as update_status: an absent key reads as 0.
         */
        @Expose
        @SerializedName("privacy_status")
        public int privacy_status;
        /**
         * Inner duplicates of the top-level version fields; Obj_Settings.getVersion_app returns
         * only the top-level copy, never this one.
         */
        @Expose
        @SerializedName("version_app")
        public String version_app;
        @Expose
        @SerializedName("version_text")
        public String version_text;

        /**
         * The accessors below mirror the inner fields one to one and apply no defaults or
         * conversions.
         */
        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public String getVersion_app() {
            return version_app;
        }

        public void setVersion_app(String version_app) {
            this.version_app = version_app;
        }

        public String getVersion_text() {
            return version_text;
        }

        public void setVersion_text(String version_text) {
            this.version_text = version_text;
        }
    }
}
