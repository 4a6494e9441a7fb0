/*
 * Declares the callbacks the product presenter drives, in six groups: product details, favourite,
 * comments, alert, vote, and basket. Each group has a show-wait and remove-wait pair, a failure
 * taking an error message, a success taking the parsed body, and a server failure taking the body.
 * All calls arrive on the main thread, always with remove-wait before the result.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface ShopProductSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Called only for an exact 200 status, so its body is the parsed product.
     */
    void Response(Ser_Single_Shop_Product_Single body);



    /**
     * Receives null for statuses outside 200–299, because Retrofit parses no body there;
     * implementations must allow for that.
     */
    void onServerFailure(Ser_Single_Shop_Product_Single body);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void SetFavorite(Ser_Favorite_Store body);



    void onServerFailureFav(Ser_Favorite_Store body);
    void showWait_comment();

    void removeWait_comment();

    void onFailure_comment(String appErrorMessage);

    void Response_comment(Ser_Message body);


    void onServerFailure_comment(Ser_Message body);

    void showWait_alert();

    void removeWait_alert();

    void onFailure_alert(String appErrorMessage);

    void Response_alert(Ser_Status_Change body);




    void onServerFailure_alert(Ser_Status_Change body);

    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    /**
     * Shares its name with the presenter's request method but is the success callback for a 200
     * vote reply.
     */
    void submit_vote(Ser_Vote body);



    void onServerFailureLike(Ser_Vote body);

    void showWaitAdd();

    void removeWaitAdd();

    void onFailureAdd(String appErrorMessage);

    void SetAdd_basket(Ser_Status_Change body);




    void onServerFailureAdd(Ser_Status_Change body);

}
