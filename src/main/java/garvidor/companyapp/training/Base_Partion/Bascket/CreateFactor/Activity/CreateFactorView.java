/*
 * Declares the callbacks the checkout presenter calls, grouped by request: order check, order
 * fetch, discount code, online payment and wallet payment. For each request the presenter calls
 * the show method before sending and the remove method before any outcome, both on the main
 * thread. It then calls a success method, a server-failure method with the response body, or a
 * failure method with the error message, unless a 401 sends the user to logout instead.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;

public interface CreateFactorView {


    //******************************************Check Order

    void Check_Order(Ser_Check_BascketList sub_exit_response);
    void showWaitCheckOrder();

    void removeWaitCheckOrder();

    void onServerFailureCheckOrder(Ser_Check_BascketList sub_exit_response);

    void onFailureCheckOrder(String t);


    //******************************************Check Order

    //******************************************Get Order

    void Get_Responce(Ser_Create_factor responcecreateFactor);

    void showWait();

    void removeWait();

    /**
     * Receives the body of any reply other than 200 or 401, including 201.
     */
    void onServerFailure(Ser_Create_factor responcecreateFactor);

    void onFailure(String t);


    //******************************************Get Order


    //******************************************Send Code

    void Get_Responcecode(Ser_Status_Change responceBaseModel);
    void showWaitcode();

    void removeWaitcode();

    void onServerFailurecode(Ser_Status_Change responceBaseModel);

    void onFailurecode(String t);

    //******************************************Send Code



    //******************************************Go Payment Online

    void Go_Payment(Ser_Submit_Payment respcetpayment);

    /**
     * Called for a 201 reply to the online payment request, while Go_Payment receives the 200
     * reply.
     */
    void Go_Payment_code(Ser_Submit_Payment respcetpayment);

    void showWaitCheckPay();

    void removeWaitCheckPay();

    void onServerFailurePayment(Ser_Submit_Payment respcetpayment);

    //******************************************Go Payment Online



    //******************************************Go Payment Wallet

    void Go_Wllet_Buy(Ser_Submit_Payment payWalletResponseResponce);

    void showWaitWallet();

    void removeWaitWallet();

    void onServerFailureWllet(Ser_Submit_Payment payWalletResponseResponce);

    void onFailureWallet(String t);
//******************************************Go Payment Wallet





}
