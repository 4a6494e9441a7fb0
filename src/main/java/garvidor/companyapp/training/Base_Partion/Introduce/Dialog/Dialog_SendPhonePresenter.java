/*
 * Sends the logout, introduce-add and introduce-check requests through RetrofitApiInterface and
 * routes each result to a view. Each request runs on the io scheduler with results observed on the
 * Android main thread, so the view callbacks can touch UI. The wait state is shown before the call
 * and removed when a response or error arrives, and every subscription is collected in one
 * CompositeDisposable that onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SendPhonePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public Dialog_SendPhoneView dialog_sendPhoneView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by all three requests; once disposed, any subscription added later is disposed at
     * once, so the presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable disposable;


    public Dialog_SendPhonePresenter(RetrofitApiInterface retrofitApiInterface ,
                              Dialog_SendPhoneView dialog_sendPhoneView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_sendPhoneView = dialog_sendPhoneView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }
    public void Logout(String uuid, String apiToken, String device_id, String mac, int isLogOut) {
        unauthorizedView.showWait_logout();
        // The final 11 is passed unchanged to each of the three endpoint calls in this class.
        retrofitApiInterface.logout(uuid, apiToken, device_id, mac, isLogOut, 11).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; 401 and every other code go to
                        // onServerFailure_logout, and for non-2xx codes Retrofit's body() is null,
                        // so that callback may receive null.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Network and parsing errors arrive here instead of onNext, with only the
                        // throwable's message passed on.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Submit_Introduce_Add(String mUId, String apiToken,
                              String countryCode, String mobile, String product_uuid, int isLogOut) {

        // The wait state is shown on the calling thread before the request is subscribed.
        dialog_sendPhoneView.showWait_add();
        retrofitApiInterface.introduce_add(mUId, apiToken,
                countryCode, mobile, product_uuid, isLogOut, 11
        ).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Introduce_Add>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce_Add> response) {
                        dialog_sendPhoneView.removeWait_add();
                        // Unlike logout, add and check treat only 200 as success; any other 2xx
                        // code falls through to onServerFailure_add.
                        if (response.code() == 200) {
                            dialog_sendPhoneView.submit_introduce_add(response.body());
                        }else if (response.code() == 401) {
                            // A 401 goes to the unauthorized view, not the dialog view, which
                            // starts the logout request.
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_sendPhoneView.onServerFailure_add(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_sendPhoneView.removeWait_add();
                        dialog_sendPhoneView.onFailure_add(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Submit_Introduce_Check(String mUId, String apiToken,
                              String countryCode, String mobile, int isLogOut) {

        dialog_sendPhoneView.showWait_check();
        retrofitApiInterface.introduce_check(mUId, apiToken,
                countryCode, mobile, isLogOut, 11
        ).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Introduce_Check>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce_Check> response) {
                        dialog_sendPhoneView.removeWait_check();
                        // Same routing as the add request: 200 to submit_introduce_check, 401 to
                        // SetLogOut, anything else to onServerFailure_check with a body that is
                        // null for non-2xx codes.
                        if (response.code() == 200) {
                            dialog_sendPhoneView.submit_introduce_check(response.body());
                        }else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_sendPhoneView.onServerFailure_check(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_sendPhoneView.removeWait_check();
                        dialog_sendPhoneView.onFailure_check(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Disposing cancels in-flight requests so their callbacks no longer reach a finished view;
     * call it when the view goes away.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
