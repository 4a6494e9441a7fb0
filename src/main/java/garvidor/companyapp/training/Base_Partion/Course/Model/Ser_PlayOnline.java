/*
 * Gson mapping for a response whose "data" object holds one "hls_playlist" string, read as
 * data.hls_playlist.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_PlayOnline {

    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("hls_playlist")
        @Expose
        public String hls_playlist;
    }
}
