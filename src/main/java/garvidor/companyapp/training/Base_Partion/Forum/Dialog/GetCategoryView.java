/*
 * Callbacks GetCategoryPresenter uses to show progress, deliver categories, and report network or
 * server failures.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;

public interface GetCategoryView {
    void showWait();

    void removeWait();

    void onFailure(String message);

    void Response(Ser_Category ser_category);

    void onServerFailure(Ser_Category ser_category);
}
