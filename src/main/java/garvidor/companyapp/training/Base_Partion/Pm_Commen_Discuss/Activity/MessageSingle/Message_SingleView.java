/*
 * Callbacks the message presenter uses to drive the screen: showWait before a request, removeWait
 * before any result, then at most one of Response, onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;

public interface Message_SingleView {

    void showWait();

    void removeWait();

    void Response(Ser_Message_Detail ser_message_detail);

    void onServerFailure(Ser_Message_Detail ser_message_detail);

    void onFailure(String appErrorMessage);
}
