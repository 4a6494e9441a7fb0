/*
 * Callbacks a discussion screen implements for DiscussPresenter, grouped into four request flows:
 * question list, search, like and dislike. Each flow has a show and a remove wait method, which
 * the presenter calls before and after one call, plus success, server-failure and failure
 * callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussView {


    void submit_vote(Ser_Vote ser_vote);
    void onFailureLike(String errorMessage);
    void Response(Ser_Message ser);
    void showWaitLike();
    void removeWaitLike();
    void onServerFailureLike(Ser_Vote ser);

    void Responseserch(Ser_Message ser);
    void onFailureserch(String errorMessage);
    void showWaitserch();
    void removeWaitserch();
    void onServerFailureserch(Ser_Message ser);

    void onFailure(String errorMessage);
    void showWait();
    void removeWait();
    void onServerFailure(Ser_Message ser);

    void submit_dislike(Ser_Vote ser_vote);
    void onFailure_dislike(String errorMessage);
    void showWait_dislike();
    void removeWait_dislike();
    void onServerFailure_dislike(Ser_Vote ser);
}
