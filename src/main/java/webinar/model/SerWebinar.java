/*
 * Gson response wrapper for a webinar list: a success flag, the page of ObjWebinar entries and
 * paging metadata.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerWebinar {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<ObjWebinar> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;


}
