/*
 * Callbacks that ForumCreatePresenter invokes on the main thread: showWait before a request,
 * removeWait when it ends, then at most one of the three result calls.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;

public interface ForumCreateView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Message_Store ser_message_store);
    void Response(Ser_Message_Store ser_message_store);



}
