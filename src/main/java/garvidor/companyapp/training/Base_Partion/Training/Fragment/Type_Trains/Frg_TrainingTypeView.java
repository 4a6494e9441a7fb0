/*
 * Callbacks the presenter uses to report a course-page load and a watch-progress upload: a wait
 * pair, a transport-failure message, a success body and a server-failure body for each.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface Frg_TrainingTypeView {
    void showWait();
    void removeWait();
    void showWait_setwatch();
    void removeWait_setwatch();
    void onFailure(String appErrorMessage);
    void onFailure_setwatch(String appErrorMessage);
    void Response(Ser_Products_Single ser_header);
    void Response_setwatch(Ser_Status_Change ser);

    void onServerFailure(Ser_Products_Single ser_header);
    void onServerFailure_setwatch(Ser_Status_Change ser);


}
