/*
 * Gson model for a configuration response; each field takes the JSON key named in its
 * @SerializedName, and @Expose keeps it when Gson serializes only exposed fields.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ApplicationConfig {

  @SerializedName("api_url")
  @Expose
  public String apiUrl;
  @SerializedName("msg")
  @Expose
  public String msg;
  /**
   * Declared as Object, so Gson stores whatever JSON value arrives here, such as a string, number,
   * map, list or null.
   */
  @SerializedName("server_url")
  @Expose
  public Object serverUrl;
  /**
   * Stays null when the response has no configs key.
   */
  @SerializedName("configs")
  @Expose
  public List<Obj_Configs> configs = null;
  @SerializedName("status")
  @Expose
  public Integer status;

  public String getApiUrl() {
    return apiUrl;
  }

  public void setApiUrl(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public Object getServerUrl() {
    return serverUrl;
  }

  public void setServerUrl(Object serverUrl) {
    this.serverUrl = serverUrl;
  }

  public List<Obj_Configs> getConfigs() {
    return configs;
  }

  public void setConfigs(List<Obj_Configs> configs) {
    this.configs = configs;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }
}
