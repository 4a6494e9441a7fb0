package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;

public interface ActivationView {
    void ShowWait();
    void RemoveWait();
    void OnFailure(String message);
    void OnServerFailure(int code);
    // newUser: the server answered 201 (the account was created by this code)
    void Response(Ser_User_Check_Code response, boolean newUser);
    void WrongCode(String message);
    // null when the profile could not be had
    void Profile(Ser_User_Show profile);
}
