/*
 * Holds one search response as read by Gson: the result list, a status flag and paging meta. A key
 * missing from the JSON leaves its field null, including the boxed status and the list.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Search {

    @SerializedName("data")
    @Expose
    public List<Obj_Search> data = null;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Search> getData() {
        return data;
    }

    public void setData(List<Obj_Search> data) {
        this.data = data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}
