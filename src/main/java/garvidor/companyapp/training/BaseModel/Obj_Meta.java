/*
 * Gson model of a list reply's paging block, giving the page size and the current page number,
 * both 0 when their keys are absent.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Paging "meta" object. */
public class Obj_Meta {
    @SerializedName("per_page")
    @Expose
    public int per_page;
    @SerializedName("current_page")
    @Expose
    public int current_page;

    public int getPerPage() {
        return per_page;
    }

    public int getCurrentPage() {
        return current_page;
    }
}
