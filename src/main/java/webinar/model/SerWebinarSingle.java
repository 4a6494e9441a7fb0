/*
 * Gson response wrapper for one webinar's detail: a success flag plus a single ObjWebinarSingle.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerWebinarSingle {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public ObjWebinarSingle data;

}
