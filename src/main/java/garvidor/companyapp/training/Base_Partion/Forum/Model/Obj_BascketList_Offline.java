/*
 * Holds one locally stored basket line, read and written through plain getters and setters. It
 * carries its owner's uuid and token, the item reference, quantity, display data and availability
 * flag.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

/** Row of the local `bascket_list` table; attributes is a JSON array string; status is 1 (available) until the server check marks the line 0. */
public class Obj_BascketList_Offline {
    /**
     * Each row carries the user's uuid and api_token alongside the item, so rows belonging to
     * different accounts can be told apart.
     */
    public String user_uuid;
    public String api_token;
    public String uuid;
    public String item_uuid;
    /**
     * count is an int while price is kept as text, so any total needs the price parsed first.
     */
    public int count;
    public String price;
    public String image_path;
    public String title;
    public String description;
    public String attributes;
    /**
     * Starts at 1 on every new instance, so a row built without setStatus reads as available.
     */
    public int status = 1;

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getItem_uuid() {
        return item_uuid;
    }

    public void setItem_uuid(String item_uuid) {
        this.item_uuid = item_uuid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
