/*
 * Callbacks through which WalletPresenter drives the wallet screen, on the main thread: one
 * wait/result/failure group for submitting a charge and a parallel group for the history list.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {

    void showWait();

    void removeWait();

    void onFailure(String str_error);

    void onServerFailure(Ser_Submit_Payment message);

    void Response(Ser_Submit_Payment response);

    void showwaitList();

    void RemoveWaitList();

    void OnFailureList(String str_error);

    void OnServerFailureList(Ser_History_Wallet message);

    void RessponseListHistoryWallet(Ser_History_Wallet response);



}
