/*
 * A Gson model that pairs a list of Obj_SortConfigs under "sort_config" with an Obj_Settings
 * object under "settings". The accessors only pass the public fields through.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SortConfigs {

    /**
     * The field starts as null and stays null when the key is absent, so callers must check it
     * before iterating.
     */
    @SerializedName("sort_config")
    @Expose
    public List<Obj_SortConfigs> sort_config = null;

    @SerializedName("settings")
    @Expose
    public Obj_Settings settings;

    public Obj_Settings getSettings() {
        return settings;
    }

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }
}
