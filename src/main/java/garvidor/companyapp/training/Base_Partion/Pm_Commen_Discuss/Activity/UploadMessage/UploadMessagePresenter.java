/*
 * Presenter for the upload-message screen. It creates a message, uploads a video or voice file and
 * logs out, each through a RetrofitApiInterface call that runs on the IO scheduler and reports
 * back on the Android main thread. Every subscription goes into one CompositeDisposable, and
 * onDestroy clears it so pending calls stop delivering results. Message and upload outcomes go to
 * UploadMessageView, while logout results and 401 responses go to unauthorizedView. During an
 * upload the presenter is also the ProgressRequestBody callback and turns its progress reports
 * into showWait_percent calls.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UploadMessagePresenter implements ProgressRequestBody.UploadCallbacks {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three requests; it holds their subscriptions until onDestroy clears them.
     */
    public CompositeDisposable disposable;
    public UploadMessageView uploadMessageView;
    public UnauthorizedView unauthorizedView;
    public Context context;

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        this.unauthorizedView = (UnauthorizedView) context;
        this.disposable = new CompositeDisposable();
        this.context = context;
    }


    /**
     * clear disposes every tracked subscription but leaves the container usable, so the presenter
     * can start new requests afterwards.
     */
    public void onDestroy() {
        disposable.clear();
    }


    /**
     * Shows the wait indicator, submits the message fields and routes the reply by HTTP code: 201
     * goes to Create_Message, 401 goes to SetLogOut and any other code goes to onServerFailure.
     */
    public void Create_Message(String http_Authorization, String domainid, String title, String description, String type, String parentid, String privacy_perm, String course_id, String question_status, int question_type, int is_private, String vcfile, int btp_pm_id) {
        uploadMessageView.showWait();
        retrofitApiInterface.Submit(http_Authorization, domainid, title, description, type, parentid, privacy_perm, course_id, question_status, question_type, is_private, vcfile, btp_pm_id, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onError(Throwable e) {
                        // removeWait runs on both the error path and the response path before the
                        // result is reported, so the indicator comes down either way.
                        uploadMessageView.removeWait();
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        uploadMessageView.removeWait();
                        // Example: a 422 reply matches neither named code and reaches
                        // onServerFailure with the response body.
                        if (response.code() == 201) {

                            uploadMessageView.Create_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here ties the request to the presenter's lifecycle; without
                        // it onDestroy could not cancel the call.
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    @Override
    public void onProgressUpdate(int percentage) {
        uploadMessageView.showWait_percent(percentage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        uploadMessageView.onFinish();

    }

    /**
     * Follows the same pattern as Create_Message but reports through unauthorizedView's logout
     * methods; a 401 here also ends in SetLogOut.
     */
    public void Logout(String header, String domainid, String uuid, String appVersion, int id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(header, domainid, uuid, appVersion, id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {

                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds a multipart request from two text parts and one file part, shows the upload indicator
     * and then sends it. Success here is HTTP 200, not the 201 used for message creation.
     */
    public void uploadFile(String fileDec, String fileDec_name, Uri fileUri, String type, String domainid, int id) {
        File file = null;

        // type decides how the Uri becomes a File. "video" resolves it through FileUtils.getFile
        // with the context, while "voice" uses the Uri's string form directly as a path, so a
        // voice Uri must already print as a filesystem path.
        if (type.equals("video")) {
            file = FileUtils.getFile(context, fileUri);
        } else if (type.equals("voice")) {
            file = new File(String.valueOf(fileUri));
        }

        // The presenter passes itself as the upload callbacks, which is how onProgressUpdate and
        // onFinish get called during this request.
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(file, this);
        RequestBody fileD = RequestBody.create(MediaType.parse("multipart/form-data"), fileDec);
        RequestBody fileD_Name = RequestBody.create(MediaType.parse("multipart/form-data"), fileDec_name);
        // The part is named "file" and carries the local file's name as its filename.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
        uploadMessageView.showWait_upload();

        retrofitApiInterface.upload_File(fileD, fileD_Name, filePart, domainid, id,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Upload_File>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Upload_File> response) {
                uploadMessageView.removeWait_upload();
                Log.e("respo",response.code()+"");
                if (response.code() == 200) {
                    uploadMessageView.Upload_Message(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    uploadMessageView.onServerFailure_upload(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                uploadMessageView.removeWait_upload();
                uploadMessageView.onFailure_upload(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
