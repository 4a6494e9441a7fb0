/*
 * Declares the callbacks Dialog_SendPhonePresenter uses to report the add and check requests: a
 * show/remove wait pair around each call, then one of a success, a server-failure or a
 * network-failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;

public interface Dialog_SendPhoneView  {
    /*submit_add*/
    void showWait_add();

    void removeWait_add();

    void onFailure_add(String appErrorMessage);

    void onServerFailure_add(Ser_Introduce_Add changePassword2);
    void submit_introduce_add(Ser_Introduce_Add response);

    /*check*/
    void showWait_check();

    void removeWait_check();

    void onFailure_check(String appErrorMessage);

    void onServerFailure_check(Ser_Introduce_Check response);
    void submit_introduce_check(Ser_Introduce_Check changePassword2);



}
