/*
 * Runs the network side of a push settings screen: it loads the list of push settings, changes the
 * status of one setting, and logs the user out. Each of these is a RetrofitApiInterface call that
 * runs on the RxJava IO scheduler and reports back on the Android main thread. Every call first
 * shows a wait state on its view, clears it on the response or the error, and then picks a view
 * callback by HTTP status code. All subscriptions go into one shared CompositeDisposable, which
 * onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SettingPushPresenter {

    public SettingPushView settingPushView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    /**
     * Once disposed, a CompositeDisposable disposes anything added later right away, so a request
     * started after onDestroy is cancelled as soon as it is subscribed.
     */
    public CompositeDisposable disposable;

    /**
     * Creates its own ClsSharedPreference from the context, and starts no request until one of the
     * public methods is called.
     */
    public SettingPushPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushView settingPushView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushView = settingPushView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Reports only to unauthorizedView. Like the other two requests, it passes the fixed last
     * argument 11.
     */
    public void Logout(String userId, String userToken, String lang, String deviceID, int platform) {
        unauthorizedView.showWait_logout();
        // subscribeOn(io) sets where the request runs wherever it sits in the chain, and
        // observeOn(mainThread) makes onNext and onError run on the main thread, so they can touch
        // views.
        retrofitApiInterface.logout(userId, userToken, lang, deviceID, platform, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(final Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Only 201 counts as success here, and every other code, 401 included, goes to
                // onServerFailure_logout. For codes outside 2xx, Retrofit returns a null body.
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
                // Covers failures that have no HTTP response, such as no connection or a body that
                // can't be parsed. The wait state is cleared before the failure is reported.
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Here lang is an int and success is 200, not 201. A 401 goes to unauthorizedView.SetLogOut
     * rather than to a settingPushView failure callback.
     */
    public void get_push_list(String userId, String userToken, int lang) {
        settingPushView.showWaitData();
        retrofitApiInterface.Send_Push(userId, userToken, lang, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Push>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(final Response<Ser_Push> response) {
                // Cleared before branching, so the wait state ends on every code, including the
                // 401 path, which reports nothing to settingPushView.
                settingPushView.removeWaitData();
                if (response.code() == 200) {
                    settingPushView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    settingPushView.onServerFailureData(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                settingPushView.removeWaitData();
                settingPushView.onFailureData(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Passes server_settingId and status through unchanged. It uses the Done callbacks, so the
     * Data wait state of the list load is left alone.
     */
    public void get_push_edit(String userId, String userToken, String server_settingId, int status) {
        settingPushView.showWaitDone();
        retrofitApiInterface.edit_Push(userId, userToken, server_settingId, status, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Change_Push>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(final Response<Ser_Change_Push> response) {
                settingPushView.removeWaitDone();
                if (response.code() == 200) {
                    settingPushView.Submit(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    settingPushView.onServerFailureDone(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                settingPushView.removeWaitDone();
                settingPushView.onFailureDone(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Cancels pending requests so that no callback reaches a view that is gone. The presenter
     * can't run working requests after this.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
