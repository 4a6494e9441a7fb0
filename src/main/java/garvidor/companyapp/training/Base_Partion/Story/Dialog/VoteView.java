/*
 * Callbacks that VotePresenter uses to report a vote's progress and result, all invoked on the
 * Android main thread.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface VoteView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Status_Change bodyResponse);

    void Responce(Ser_Status_Change loginArrayList_response);


}
