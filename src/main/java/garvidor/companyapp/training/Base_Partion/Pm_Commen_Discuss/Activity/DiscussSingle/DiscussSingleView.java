/*
 * Defines the callbacks DiscussSinglePresenter reports to, in one group each for loading the
 * discussion, for dislike votes and for like votes. Each group has a show and remove wait pair, a
 * success call, a server failure call given the response body, and a failure call given an error
 * message.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Message_Deatil_Disscuss ser_message_deatil_disscuss);

    void onServerFailure(Ser_Message_Deatil_Disscuss ser_message_deatil_disscuss);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void submit_dislike(Ser_Vote ser_activity);

    void onServerFailure_dislike(Ser_Vote ser_activity);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void submit_vote(Ser_Vote ser_activity);

    void onServerFailureLike(Ser_Vote ser_activity);
}
