/*
 * Holds the two sections of an about-us payload: contact details under the JSON key
 * "communication" and social links under "social_networks". Gson maps each nested object onto its
 * field, and the getters and setters only read and write those public fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_AboutUs {
    @Expose
    @SerializedName("communication")
    public Obj_Communication objCommunication;
    @Expose
    @SerializedName("social_networks")
    public Obj_SocialNetworks objSocialNetworks;

    public Obj_Communication getCommunication() {
        return objCommunication;
    }

    public void setCommunication(Obj_Communication objCommunication) {
        this.objCommunication = objCommunication;
    }

    public Obj_SocialNetworks getSocialNetworks() {
        return objSocialNetworks;
    }

    public void setSocialNetworks(Obj_SocialNetworks objSocialNetworks) {
        this.objSocialNetworks = objSocialNetworks;
    }
}
