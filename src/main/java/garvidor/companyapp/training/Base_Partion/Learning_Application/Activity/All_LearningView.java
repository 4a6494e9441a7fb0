/*
 * Callbacks that All_LearningPresenter uses to report the list request: waiting state, a 200 body,
 * a body for other non-401 statuses, or a transport failure message.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface All_LearningView {

    void onFailure(String t);

    void Response(Ser_Products body);

    void onServerFailure(Ser_Products body);

    void showWait();

    void removeWait();
}
