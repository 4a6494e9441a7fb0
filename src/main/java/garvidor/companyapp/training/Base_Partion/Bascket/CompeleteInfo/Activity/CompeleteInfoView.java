/*
 * Callback contract for the presenter. Each request group has a show and remove wait pair, a
 * success callback that takes the parsed body, a server-failure callback for other status codes,
 * and a failure callback that takes an error message. The presenter's calls arrive on the Android
 * main thread.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;

public interface CompeleteInfoView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_delivery_information response);

    void Get_List(Ser_delivery_information body);

    void showWait_delete();

    void removeWait_delete();

    void onFailure_delete(String appErrorMessage);

    void onServerFailure_delete(Ser_Status_Change response);

    void Response_delete(Ser_Status_Change body);

    void showWait_final();

    void removeWait_final();

    void onFailure_final(String appErrorMessage);

    void onServerFailure_final(Ser_Status_Change response);

    void Response_final(Ser_Status_Change body);
}
