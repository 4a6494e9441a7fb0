/*
 * Runs the two network calls behind the message screen and routes each outcome to the view
 * callbacks: Get_Messages_single loads one message and Logout ends the session. Both show a wait
 * state before subscribing, run the request on the io scheduler, deliver results on the Android
 * main thread, and clear the wait state before any result or error callback. A 401 on the message
 * request turns into unauthorizedView.SetLogOut, which in the activity calls Logout on this same
 * presenter. Every subscription is collected in one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Message_SinglePresenter {
    public Message_SingleView _message_singleView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds both requests' subscriptions; once it is disposed, anything added later is disposed
     * immediately.
     */
    public CompositeDisposable disposable;


    public Message_SinglePresenter(RetrofitApiInterface retrofitApiInterface, Message_SingleView _message_singleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this._message_singleView = _message_singleView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();

    }

    /**
     * showWait is called synchronously on the caller's thread before the request is built; attemp
     * and the trailing 11 are passed to the API unchanged.
     */
    public void Get_Messages_single(String api_token, String uuid, String messageTitle_uuid, final int attemp) {
        _message_singleView.showWait();
        // subscribeOn puts the HTTP call on the io pool and observeOn moves every callback to the
        // main thread, so the view methods below can touch widgets.
        retrofitApiInterface.get_MessageSingle(api_token, uuid, messageTitle_uuid, attemp, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Detail>>() {
                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures with no HTTP response, such as a lost connection
                        // or a parse error, and passes only the exception message.
                        _message_singleView.removeWait();
                        _message_singleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Detail> serMessageDetailResponse) {
                        _message_singleView.removeWait();
                        // Only a code of exactly 200 counts as success. Any other code except 401,
                        // including 201, goes to onServerFailure; for non-2xx codes Retrofit's
                        // body() is null, and the activity's handler does not read it.
                        if (serMessageDetailResponse.code() == 200) {
                            _message_singleView.Response(serMessageDetailResponse.body());
                        } else if (serMessageDetailResponse.code() == 401) {
                            // A 401 skips onServerFailure and lets the unauthorized handler end
                            // the session instead.
                            unauthorizedView.SetLogOut();
                        } else {
                            _message_singleView.onServerFailure(serMessageDetailResponse.body());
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
     * Same flow as the message request, but it reports through unauthorizedView and forwards the
     * device id and MAC address along with the token.
     */
    public void Logout(String uuid, String api_token, String android_id, String mac_Address, final int attemp) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, android_id, mac_Address, attemp, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_changeResponse) {
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, unlike the 200 expected for messages.
                        if (ser_status_changeResponse.code() == 201) {
                            unauthorizedView.Responce_logout(ser_status_changeResponse.body());
                        } else if (ser_status_changeResponse.code() == 401) {
                            // Every non-201 code, 401 or otherwise, reaches
                            // onServerFailure_logout.
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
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
     * The owner must call this to cancel pending requests; after it, any new request is cancelled
     * as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
