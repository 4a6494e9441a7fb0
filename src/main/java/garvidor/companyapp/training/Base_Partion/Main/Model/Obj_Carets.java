/*
 * Gson model of one hashtag from the server: a uuid and a title. The title is what Adapter_Carets
 * shows and passes on when the chip is tapped.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Hashtag ("caret"). */
public class Obj_Carets {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }
}
