/*
 * Top-level wrapper whose single field receives the object under the "about-us" key; the hyphen
 * cannot appear in a Java field name, so @SerializedName is needed.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_AboutUs {
    @Expose
    @SerializedName("about-us")
    public Obj_AboutUs objAboutUs;

    public Obj_AboutUs getAboutUs() {
        return objAboutUs;
    }

    public void setAboutUs(Obj_AboutUs objAboutUs) {
        this.objAboutUs = objAboutUs;
    }

}
