/*
 * Callbacks MessagePreseter uses to report an inbox page request's progress, result or failure to
 * the screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

public interface MessageView {
    void Response(Ser_Message dataset);

    void removeWait();

    void showWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message response);

}
