/*
 * Models a status reply that Gson fills from JSON. It carries a boolean flag and a message, plus
 * order, discount, price, wallet, rate and time values. Amounts, percent and total arrive as
 * strings and need parsing before arithmetic. Missing keys leave the strings and typeDiscount
 * null, while status, rate and expireTime fall back to false, 0f and 0.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Status_Change {

    /**
     * A primitive, so it can never be null. getStatus boxes it into a Boolean, while isStatus
     * returns it directly.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("order_uuid")
    @Expose
    public String order_uuid;
    @SerializedName("percent")
    @Expose
    public String percent;
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("price_old")
    @Expose
    public String priceOld;
    @SerializedName("price_new")
    @Expose
    public String priceNew;
    @SerializedName("sumDiscount")
    @Expose
    public String sumDiscount;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * A boxed Integer, unlike the other numeric fields. An absent type_discount therefore stays
     * null and must be checked before unboxing.
     */
    @SerializedName("type_discount")
    @Expose
    public Integer typeDiscount;
    @SerializedName("wallet")
    @Expose
    public String wallet;
    @SerializedName("rate")
    @Expose
    public float rate;
    /**
     * Read as an int from expire_time, whereas active_duration below is kept as a string.
     */
    @SerializedName("expire_time")
    @Expose
    public int expireTime;
    @SerializedName("active_duration")
    @Expose
    public String active_duration;

    public String getActive_duration() {
        return active_duration;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_uuid() {
        return order_uuid;
    }

    public String getPercent() {
        return percent;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public float getRate() {
        return rate;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getSumDiscount() {
        return sumDiscount;
    }

    public String getTotal() {
        return total;
    }

    public Integer getTypeDiscount() {
        return typeDiscount;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWallet() {
        return wallet;
    }

    public boolean isStatus() {
        return status;
    }

    public void setActive_duration(String active_duration) {
        this.active_duration = active_duration;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_uuid(String order_uuid) {
        this.order_uuid = order_uuid;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException.
     * A call with a primitive boolean picks the overload below instead.
     */
    public void setStatus(Boolean b) {
        this.status = b;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSumDiscount(String sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTypeDiscount(Integer typeDiscount) {
        this.typeDiscount = typeDiscount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
