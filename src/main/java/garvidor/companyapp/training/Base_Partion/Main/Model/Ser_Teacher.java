/*
 * A Gson wrapper for an Obj_Teacher list under "data" and an Obj_Meta object under "meta". Either
 * field stays null if its key is absent, and the accessors add no logic to the public fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Teacher {

    @SerializedName("data")
    @Expose
    public List<Obj_Teacher> data;

    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Teacher> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Teacher> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
