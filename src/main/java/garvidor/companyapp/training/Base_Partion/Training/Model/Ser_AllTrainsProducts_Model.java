/*
 * Gson envelope for a listing response: a list of Obj_Data under "data", an Obj_Meta under "meta"
 * and Obj_TrainsCategory_Model entries under "parents". Each list stays null, not empty, when its
 * key is absent, so callers should check for null before iterating.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_AllTrainsProducts_Model {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    /**
     * These entries are kept apart from data and are never merged with it here.
     */
    @SerializedName("parents")
    @Expose
    public List<Obj_TrainsCategory_Model> parents = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_TrainsCategory_Model> getParents() {
        return parents;
    }

    public void setParents(List<Obj_TrainsCategory_Model> parents) {
        this.parents = parents;
    }


}
