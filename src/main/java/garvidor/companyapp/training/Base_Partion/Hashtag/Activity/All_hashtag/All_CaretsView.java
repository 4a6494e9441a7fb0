/*
 * Callbacks through which All_CaretsPresenter drives the list screen: showWait before a request,
 * removeWait before each outcome, then exactly one of Response, onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

public interface All_CaretsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Carets response);

    void Response(Ser_Carets response);

}
