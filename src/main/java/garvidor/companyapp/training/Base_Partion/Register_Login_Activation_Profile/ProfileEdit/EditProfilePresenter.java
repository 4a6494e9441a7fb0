/*
 * Runs the profile edit and logout requests on the io scheduler, delivers results on the main
 * thread and turns each HTTP status code into one view callback. Every subscription goes into one
 * CompositeDisposable, and onDestroy disposes it so that pending callbacks stop. Both requests
 * pass a fixed 11 as their last argument.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class EditProfilePresenter {
    public EditProfileView editProfileView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by the edit and logout requests.
     */
    public CompositeDisposable disposable;

    public EditProfilePresenter(RetrofitApiInterface retrofitApiInterface, EditProfileView editProfileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface=retrofitApiInterface;
        this.editProfileView = editProfileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void edit(String api_token,String user_id,String name,String family,int gender,int language) {
        // showWait runs first, and every result path below calls removeWait before its outcome
        // callback.
        editProfileView.showWait();
        // The request subscribes on an io thread while its results are handled on the main thread.
        retrofitApiInterface.edit(api_token,user_id,name,family,gender,language,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // After onDestroy, a disposable added here is disposed at once, so a late
                        // edit never reports back.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        editProfileView.removeWait();
                        // 200 goes to Response, 203 goes to onFailure with the HTTP message, 401
                        // triggers SetLogOut, and any other code goes to onServerFailure. For a
                        // non-2xx code such as 500, Retrofit's body() is null, so onServerFailure
                        // receives null.
                        if(response.code()==200)
                            editProfileView.Response(response.body());
                        else if(response.code()==203)
                            editProfileView.onFailure(response.message());
                        else if(response.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            editProfileView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileView.removeWait();
                        // Network and conversion errors end up here and pass along the exception's
                        // message.
                        editProfileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void Logout(String uuid, String api_token, String device, String Device_code,int language) {
        unauthorizedView.showWait_logout();
        // Follows the same pattern as edit, on the logout callbacks of the unauthorized view.
        retrofitApiInterface.logout(uuid, api_token, device, Device_code,language,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Logout treats 201 as success, whereas edit expects 200. Any other code,
                // 401 too, goes to onServerFailure_logout.
                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());
                }
                else if(response.code()==401)
                    unauthorizedView.onServerFailure_logout(response.body());
                else
                    unauthorizedView.onServerFailure_logout(response.body());
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                // Transport errors are reported through onFailure_logout.
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels every in-flight request from this presenter.
        disposable.dispose();
    }

}
