/*
 * Callbacks through which the presenter drives the screen: wait state on and off, success, a
 * rejected code, and server or network failure.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {
    void OnFailureRegister(String message);

    void OnServerFailureRegister(Ser_User_Update ser_user_update);

    void Register(Ser_User_Update ser_user_update);

    void ShowWaitRegister();

    void RemoveWaitRegister();

    void OnFailureReagentCode(Ser_User_Update body);

}
