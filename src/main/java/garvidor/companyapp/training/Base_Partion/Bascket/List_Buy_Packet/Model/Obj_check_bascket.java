/*
 * Gson-mapped record returned in the data list of Ser_Check_BascketList, describing a product row
 * with numeric id, uuid, category, price, count, status, sort order and timestamp fields. It only
 * stores values: every getter and setter reads or writes the matching public field with no checks
 * or conversion.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_check_bascket {

    /**
     * The Integer id and String uuid come from separate keys, and either can be null when its key
     * is missing.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("category_id")
    @Expose
    public Integer categoryId;
    @SerializedName("price")
    @Expose
    public String price;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a string, a Double for
     * any number, a map, a list, or null; callers must check the runtime type before using it.
     */
    @SerializedName("discount_percent")
    @Expose
    public Object discountPercent;
    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("sort")
    @Expose
    public Integer sort;
    /**
     * Timestamps are kept as raw strings; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    /**
     * Also typed Object, so a JSON null stays null and any other value keeps Gson's default
     * runtime type.
     */
    @SerializedName("deleted_at")
    @Expose
    public Object deletedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Object discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

}
