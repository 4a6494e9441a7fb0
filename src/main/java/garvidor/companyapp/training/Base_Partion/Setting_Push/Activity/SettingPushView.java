/*
 * Callbacks the presenter calls: the Data methods cover loading the push list and the Done methods
 * cover saving one change. Server failures pass the response body, and transport failures pass an
 * error message.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;

public interface SettingPushView {
    void onServerFailureData(Ser_Push body);

    void Response(Ser_Push body);

    void onFailureData(String message);

    void removeWaitData();

    void showWaitData();

    void onServerFailureDone(Ser_Change_Push body);

    void Submit(Ser_Change_Push body);

    void onFailureDone(String message);

    void removeWaitDone();

    void showWaitDone();
}
