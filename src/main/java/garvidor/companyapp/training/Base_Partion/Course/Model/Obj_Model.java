/*
 * Serializable holder for one item's title, image path, price and identifier. All four are plain
 * strings in public fields, which the getters and setters read and write directly, so Java
 * serialization can carry an instance, for example as an Intent extra.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

import java.io.Serializable;

public class Obj_Model implements Serializable {
    public String title;
    public String image_path;
    public String price;
    public String uuid;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String get_image_path() {
        return image_path;
    }

    public void set_image_path(String image_path) {
        this.image_path = image_path;
    }

    public String get_title() {
        return title;
    }

    public void set_title(String title) {
        this.title = title;
    }

    public String get_uuid() {
        return uuid;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }
}
