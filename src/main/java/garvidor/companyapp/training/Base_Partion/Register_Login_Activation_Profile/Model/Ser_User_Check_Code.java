/*
 * Gson model for a response whose JSON holds a single "data" object with a uuid, a message, an
 * api_token and a status flag, each read and written through its own accessor pair.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Check_Code {
    public Ser_User_Check_Code(){}
    @Expose
    @SerializedName("data")
    public data data;

    public data getData() {
        return data;
    }

    public void setData(data data) {
        this.data = data;
    }

    public class data {
        @Expose
        @SerializedName("uuid")
        public String uuid;
        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("api_token")
        public String api_token;

        /**
         * A missing "status" key leaves this false, so an absent flag and an explicit false look
         * the same.
         */
        @Expose
        @SerializedName("status")
        public boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getApi_token() {
            return api_token;
        }

        public void setApi_token(String api_token) {
            this.api_token = api_token;
        }

        public String getMessage() {
            return message;
        }

        public String get_uuid() {
            return uuid;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void set_uuid(String uuid) {
            this.uuid = uuid;
        }

    }
}
