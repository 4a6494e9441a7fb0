/*
 * Callbacks through which the single-channel presenter reports back: one group covers loading the
 * channel (wait, thrown failure, non-200 reply, success), and a parallel group covers vote
 * submission, so each request has its own indicator.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface Single_ChannelView
{
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Single_Channel response);
    void Response(Ser_Single_Channel response);

    void showWait_like_dislike();
    void removeWait_like_dislike();
    void onFailure_like_dislike(String appErrorMessage);
    void onServerFailure_like_dislike(Ser_Vote response);
    void submit_like_dislike(Ser_Vote response);
}
