/*
 * Callbacks that LoginPresenter uses to report a login attempt: showing and removing a wait
 * indicator, one method per recognised status code, and failure reports carrying either a message
 * or the parsed body.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface LoginView {
    void IncorrectPhone();
    void OnFailure(String message);
    void OnServerFailure(Ser_Status_Change response);
    void Response(Ser_Status_Change response);
    void ShowWait();
    void RemoveWait();
    void failure_Sending_Sms();

    void limitedUser();

    void onBlockedUser();

    void onBlockedDevice();
}
