/*
 * Runs the profile screen's network calls (load profile, delete photo, upload photo and log out)
 * through the Retrofit interface and reports each result to a view. Each call shows a wait state,
 * runs the request on the IO scheduler, delivers the response on the Android main thread, hides
 * the wait state, then branches on the HTTP code. Show, delete and upload report to ProfileView
 * and send a 401 to UnauthorizedView.SetLogOut; logout reports only to UnauthorizedView. All
 * subscriptions share one CompositeDisposable, so onDestroy can stop pending results.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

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
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ProfilePresenter implements  ProgressRequestBody.UploadCallbacks{
    public ProfileView profileView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Created in the constructor and shared by all four requests; each subscription is added in
     * onSubscribe so a single clear() cancels them all.
     */
    public CompositeDisposable disposable;

    public ProfilePresenter(RetrofitApiInterface retrofitApiInterface, ProfileView profileView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView=profileView;
        this.unauthorizedView=unauthorizedView;
        disposable=new CompositeDisposable();
    }

    public void GetProfile(String token,String user,int lang_id){
        // Shown before subscribing; both onNext and onError call removeWait_show first, so the
        // wait state ends on every outcome.
        profileView.showWait_show();
        // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) brings
        // the callbacks back to it so the view can touch widgets; the constant 11 is passed as the
        // last argument on every request in this class.
        retrofitApiInterface.show(token,user,lang_id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Show>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Show> response) {
                profileView.removeWait_show();
                // Only exactly 200 counts as success; 401 triggers a logout, and any other code,
                // other 2xx codes included, goes to onServerFailure_show.
                if (response.code() == 200) {
                    profileView.GetProfile_show(response.body());
                }else {//server
                    if (response.code()==401){
                        unauthorizedView.SetLogOut();
                    }else {
                        // Retrofit's body() is null for non-2xx responses, so here the view
                        // receives null except for 2xx codes other than 200.
                        profileView.onServerFailure_show(response.body());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {//Network
                profileView.removeWait_show();
                profileView.onFailure_show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Same flow as GetProfile with the delete callbacks: 200 succeeds, 401 logs out, anything else
     * is a server failure.
     */
    public void Delete_Photo(String token,String file,int lang_id){
        profileView.showWait_delete();
        retrofitApiInterface.Delete_Image(token,file,lang_id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Delete_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Delete_Image> response) {
                profileView.removeWait_delete();
                if (response.code() == 200) {
                    profileView.GetProfile_delete(response.body());
                }else {//server
                    if (response.code()==401){
                        unauthorizedView.SetLogOut();
                    }else {
                        profileView.onServerFailure_delete(response.body());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {//Network
                profileView.removeWait_delete();
                profileView.onFailure_delete(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Sends token and user as text form parts and the file under part name "file", wrapped in
     * ProgressRequestBody with this as the callback so progress reaches onProgressUpdate.
     */
    public void uploadFilePhoto(String token,String user,File file, int lang_id){
        ProgressRequestBody body = new ProgressRequestBody(file,this);
        RequestBody token_=RequestBody.create(MediaType.parse("multipart/form-data"),token);
        RequestBody user_=RequestBody.create(MediaType.parse("multipart/form-data"),user);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(),body);
        // The wait state starts only after the parts are built, so an exception while building
        // them is thrown before the view is told anything.
        profileView.showWait_upload();
        retrofitApiInterface.upload_Image(token_,user_,photo,lang_id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Upload_Image> response) {
                profileView.removeWait_upload();
                if (response.code() == 200) {
                    profileView.GetProfile_upload(response.body());
                }else {//server
                    if (response.code()==401){
                        unauthorizedView.SetLogOut();
                    }else {
                        profileView.onServerFailure_upload(response.body());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {//Network
                profileView.removeWait_upload();
                profileView.onFailure_upload(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * clear() disposes every pending subscription so no callback reaches a destroyed view, yet
     * leaves the container usable for later requests.
     */
    public void onDestroy(){
        disposable.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        profileView.showWait_percent(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
    /**
     * Reports only to UnauthorizedView and treats 201, not 200, as success; any other code, 401
     * included, ends in onServerFailure_logout.
     */
    public void Logout(String token, String user, String device_id, String fcm_id, int lang_id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, user, device_id, fcm_id, lang_id, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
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
            public void onError(Throwable e) {//Network

                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
