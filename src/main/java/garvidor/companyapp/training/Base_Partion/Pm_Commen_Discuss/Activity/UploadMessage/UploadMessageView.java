/*
 * Callbacks the presenter uses to drive the upload-message screen. Methods without a suffix cover
 * message creation plus upload progress (showWait_percent, onFinish). The _upload methods cover
 * the file request's indicator and its outcome.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface UploadMessageView {
    void showWait();
    void showWait_percent(int percentage);
    void removeWait();
    void onFailure(String appErrorMessage);
    void Create_Message(Ser_Message_Store response_s);
    void onServerFailure(Ser_Message_Store response_s);
    void onFinish();

    void showWait_upload();
    void removeWait_upload();
    void onFailure_upload(String appErrorMessage);
    void Upload_Message(Ser_Upload_File response);
    void onServerFailure_upload(Ser_Upload_File response);
}
