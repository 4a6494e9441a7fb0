/*
 * Callbacks Frg_TrainingPresenter drives, in six groups of the same shape. Each group has a wait
 * indicator pair, a message for request errors, a success result, and a server-failure result
 * whose body is null for non-2xx responses.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_TrainingView {
    /**
     * Course list group, driven by get_list_course.
     */
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Response(Ser_Products_Single Ser_ProductsSingle);
    void onServerFailure(Ser_Products_Single ser_products);

    /**
     * Comments group, driven by Get_comments_list.
     */
    void showWait_comment();
    void removeWait_comment();
    void onFailure_comment(String appErrorMessage);
    void Response_comment(Ser_Message Ser_Message);
    void onServerFailure_comment(Ser_Message Ser_Message);

    /**
     * User results group, driven by getUsersResutls.
     */
    void showWait_resultUser();
    void removeWait_resultUser();
    void onFailure_resultUser(String appErrorMessage);
    void Response_resultUser(Ser_Products Ser_Products);
    void onServerFailure_resultUser(Ser_Products Ser_Message);

    /**
     * Watch state group, driven by file_watch, whose success status is 201.
     */
    void showWait_setwatch();
    void removeWait_setwatch();
    void onFailure_setwatch(String appErrorMessage);
    void Response_setwatch(Ser_Status_Change Ser_Status_Change);
    void onServerFailure_setwatch(Ser_Status_Change Ser_Status_Change);

    /**
     * Favourite group, driven by set_favotite.
     */
    void showWaitFav();
    void removeWaitFav();
    void onFailureFav(String appErrorMessage);
    void Favorite_Store(Ser_Favorite_Store ser_favorite_store);
    void onServerFailureFav(Ser_Favorite_Store ser_favorite_store);

    /**
     * Vote group, driven by submit_vote.
     */
    void showWaitLike();
    void removeWaitLike();
    void onFailureLike(String appErrorMessage);
    void submit_vote(Ser_Vote ser_vote);
    void onServerFailureLike(Ser_Vote ser_vote);
}
