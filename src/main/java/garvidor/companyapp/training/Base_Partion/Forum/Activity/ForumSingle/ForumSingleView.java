/*
 * Defines the callbacks ForumSinglePresenter calls on the screen, in three groups: loading the
 * message, disliking and liking. Each group has show and remove wait hooks, a success callback, a
 * server failure callback that takes the response body, and a failure callback that takes an error
 * message.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface ForumSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce_forum(Ser_Message_Detail result);

    void onServerFailure(Ser_Message_Detail body);

    void showWait_dislike();

    void removeWait_dislike();

    void onFailure_dislike(String appErrorMessage);

    void submit_dislike(Ser_Vote body);

    void onServerFailure_dislike(Ser_Vote body);

    void showWait_like();

    void removeWait_like();

    void onFailure_like(String appErrorMessage);

    void submit_like(Ser_Vote body);

    void onServerFailure_like(Ser_Vote body);
}
