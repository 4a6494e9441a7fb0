/*
 * Callbacks the payments presenter drives: loading on and off, network or server failure, and
 * delivery of one page of payment history.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface MyPaymentsView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_History_Wallet response);
    void GetPayments(Ser_History_Wallet response);
}
