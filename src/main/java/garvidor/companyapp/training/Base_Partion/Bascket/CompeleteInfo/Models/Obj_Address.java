/*
 * Gson model of one saved delivery address, filled from the communications list of the checkout
 * response; the annotated fields map the JSON keys shown. checked carries neither annotation and
 * holds the row's selection on the checkout screen, where Get_List sets it on the first address.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Address {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("postal_code")
    @Expose
    public String postalCode;
    @SerializedName("city_id")
    @Expose
    public int cityId;
    @SerializedName("province_id")
    @Expose
    public int provinceId;
    public boolean checked;

    public String getUuid() {
        return uuid;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
