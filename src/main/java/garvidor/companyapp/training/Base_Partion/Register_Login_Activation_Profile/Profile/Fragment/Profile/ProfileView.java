/*
 * Callbacks the presenter uses to report three profile operations (show, upload and delete) to the
 * screen. Each operation has a wait start, a wait end, a network failure message, a server failure
 * body and a success body.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;

public interface ProfileView {
     void showWait_show();
     void removeWait_show();
     void onFailure_show(String appErrorMessage);
     void onServerFailure_show(Ser_User_Show ser_user_show);
     void GetProfile_show(Ser_User_Show ser_user_show);

    void showWait_upload();
    void removeWait_upload();
    void onFailure_upload(String appErrorMessage);
    /**
     * The body passed here comes from a non-200 response and is null unless that code is some
     * other 2xx.
     */
    void onServerFailure_upload(Ser_User_Upload_Image ser_user_upload_image);
    void GetProfile_upload(Ser_User_Upload_Image ser_user_upload_image);

    void showWait_delete();
    void removeWait_delete();
    void onFailure_delete(String appErrorMessage);
    void onServerFailure_delete(Ser_Delete_Image ser_delete_image);
    void GetProfile_delete(Ser_Delete_Image ser_delete_image);

    /**
     * Receives upload progress as a percentage while the upload runs, between showWait_upload and
     * removeWait_upload.
     */
    void showWait_percent(int percent);
}
