/*
 * Callbacks for the edit request, called on the main thread: showWait first, then removeWait and
 * one outcome.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface EditProfileView {
    void Response(Ser_User_Update body);

    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Ser_User_Update body);
}
