/*
 * Holds one parsed wallet history response: Gson puts the "meta" object in meta and turns each
 * element of the "data" array into an Obj_History_Wallet, and either field stays null when its key
 * is absent.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_History_Wallet {
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("data")
    @Expose
    public List<Obj_History_Wallet> data;

    public Obj_Meta getMeta() {
        return meta;
    }

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setData(List<Obj_History_Wallet> data) {
        this.data = data;
    }
}
