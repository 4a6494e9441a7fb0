/*
 * Holds a user record that Gson reads from or writes to JSON. Each public field is bound to a JSON
 * key through @SerializedName and has a plain getter and setter. Several Java names differ from
 * their keys, so match server payloads by key rather than by field name. When a key is absent, its
 * field keeps the Java default: null for the strings and 0 for gender.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_User {
    @SerializedName("api_token")
    @Expose
    public String apiToken;
    /**
     * Bound to the JSON key firstName. Likewise family is bound to lastName, tel to mobile and
     * avatar to image.
     */
    @SerializedName("firstName")
    @Expose
    public String name;
    @SerializedName("lastName")
    @Expose
    public String family;
    @SerializedName("gender")
    @Expose
    public int gender;
    @SerializedName("mobile")
    @Expose
    public String tel;
    @SerializedName("reagentCode")
    @Expose
    public String reagentCode;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * Kept as a String, so a caller doing arithmetic on a wallet amount has to parse it first.
     */
    @SerializedName("wallet")
    @Expose
    public String wallet;
    @SerializedName("image")
    @Expose
    public String avatar;
    @SerializedName("card_number")
    @Expose
    public String card_number;

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getFamily() {
        return family;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public String getTel() {
        return tel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
