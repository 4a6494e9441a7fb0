/*
 * Callbacks through which ListIntroducePresenter reports list loading, success and failure to the
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;

public interface ListIntroduceView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Introduce_List response_data);
    void Get_Introduce_list(Ser_Introduce_List response_data);
}
