/*
 * Callbacks the payment presenter drives, in three groups of the same shape: a wait indicator
 * pair, a message for request errors, and results for success and for server failure.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

public interface Dialog_PaymentView {
    void showWait_OkOff();
    void removeWait_OkOff();
    void onFailure_OkOff(String appErrorMessage);
    void submit_payment_OkOff(Ser_applyDiscountCode ser_applyDiscountCode);
    void onServerFailure_OkOff(Ser_applyDiscountCode ser_applyDiscountCode);


    void showWait_payment();
    void removeWait_payment();
    void onFailure_payment(String appErrorMessage);
    void submit_payment(Ser_Submit_Payment ser_submit_payment);
    /**
     * Called for status 201 on an online payment; a 200 calls submit_payment instead.
     */
    void submit_payment_code(Ser_Submit_Payment ser_submit_payment);
    void onServerFailure_payment(Ser_Submit_Payment ser_submit_payment);


    void showWait_wallet();
    void removeWait_wallet();
    void onFailure_wallet(String appErrorMessage);
    /**
     * Receives both 200 and 201 wallet responses.
     */
    void show_price_wallet(Ser_Submit_Payment ser_submit_payment);
    void onServerFailure_wallet(Ser_Submit_Payment ser_submit_payment);


}
