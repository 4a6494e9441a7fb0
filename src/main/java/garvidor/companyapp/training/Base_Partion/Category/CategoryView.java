/*
 * Callbacks a category screen implements so CategoryPresenter can switch the loading state,
 * deliver a page or report a failure.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface CategoryView {
    void showWait();
    void removeWait();
   void Response(Ser_Category response);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Category response);

}
