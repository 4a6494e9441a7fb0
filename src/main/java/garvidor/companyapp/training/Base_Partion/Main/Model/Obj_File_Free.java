/*
 * Gson model of one free file item. It holds a uuid, display fields (title and image), a path,
 * integer type and sort values, and size, time and price. Only type and sort are parsed as
 * numbers. Size, time and price stay as the strings the server sent, so any formatting or
 * arithmetic is left to the screen that uses them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Free file of the home page. */
public class Obj_File_Free {
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("time")
    @Expose
    public String time;
    /**
     * Reads as 0 when absent, the same as an explicit sort of 0.
     */
    @SerializedName("sort")
    @Expose
    public int sort;
    @SerializedName("price")
    @Expose
    public String price;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getSort() {
        return sort;
    }

    public String getPrice() {
        return price;
    }
}
