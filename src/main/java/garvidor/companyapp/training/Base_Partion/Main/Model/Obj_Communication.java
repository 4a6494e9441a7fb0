/*
 * Gson model of contact details: phone, email and an about text. SerializedName maps the JSON key
 * about_us to the camel-case field aboutUs, so renaming the field does not change the key it
 * reads.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Communication {
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("about_us")
    @Expose
    public String aboutUs;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAboutUs() {
        return aboutUs;
    }
}
