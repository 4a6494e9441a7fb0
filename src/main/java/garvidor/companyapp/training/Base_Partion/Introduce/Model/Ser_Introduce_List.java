/*
 * Gson model for a list response: an access flag plus a data array. Each entry wraps one user
 * object holding first name, last name and mobile. The nested classes are static, so Gson can
 * build them without an outer instance.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Introduce_List {
    @SerializedName("access")
    @Expose
    public boolean access;
    /**
     * Null, not an empty list, when the JSON has no data key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<obj_introduce_list> data;

    public boolean getAccess() {
        return access;
    }

    public List<obj_introduce_list> getData() {
        return data;
    }

    public static class obj_introduce_list {
        @SerializedName("user")
        @Expose
        public obj_user user;

        public obj_user getUser() {
            return user;
        }
    }

    /**
     * Any of the three strings can be null if the server leaves out its key.
     */
    public static class obj_user {
        @SerializedName("firstName")
        @Expose
        public String firstName;
        @SerializedName("lastName")
        @Expose
        public String lastName;
        @SerializedName("mobile")
        @Expose
        public String mobile;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
