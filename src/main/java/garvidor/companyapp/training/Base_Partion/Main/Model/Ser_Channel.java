/*
 * Envelope with a "meta" object and a "data" list, here of Obj_Channel. Neither field has a
 * default, so a missing key yields null rather than an empty list.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Channel {
    @Expose
    @SerializedName("meta")
    public Obj_Meta meta;

    @Expose
    @SerializedName("data")
    public List<Obj_Channel> data;

    public List<Obj_Channel> getData() {
        return data;
    }

    public void setData(List<Obj_Channel> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
