/*
 * Runs the single post request and the logout request, then maps each outcome onto the view
 * callbacks. Each method calls the Retrofit interface, executes the call on the io scheduler,
 * delivers results on the Android main thread and adds the subscription to one CompositeDisposable
 * that onDestroy disposes. Any response first clears the wait state and is then routed by HTTP
 * status. A thrown error also clears the wait state and then goes to the failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SinglePostHashtagPresenter {
    public SinglePostHashtagView postHashtagView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by both requests. Once it is disposed, any subscription added later is disposed at
     * once, so the presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;

    public SinglePostHashtagPresenter(RetrofitApiInterface retrofitApiInterface, SinglePostHashtagView sinlePostHashtagView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.postHashtagView = sinlePostHashtagView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the call so the loading panel is up before any result arrives; the
     * activity passes path 0.
     */
    public void GetSinglePost(String token,String user_uuid, String message_uuid, int path) {
        postHashtagView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on io while
        // observeOn moves results to the main thread.
        retrofitApiInterface.get_single_post_channel(token,user_uuid,message_uuid, path,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Post_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Post_Channel> response) {

                        postHashtagView.removeWait();

                        // Only 200 reaches Response; other 2xx codes go to onServerFailure with
                        // their body. For non-2xx codes Retrofit's body() is null, so
                        // onServerFailure then receives null.
                        if (response.code() == 200) {
                            postHashtagView.Response(response.body());
                        }else if (response.code() == 401) {
                            // 401 hands control to UnauthorizedView.SetLogOut without passing the
                            // body.
                            unauthorizedView.SetLogOut();
                        } else {
                            postHashtagView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // removeWait runs first so the retry panel that onFailure shows is not
                        // hidden again.
                        postHashtagView.removeWait();
                        postHashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Parameter order is user_uuid then token, matching how SetLogOut passes them.
     */
    public void Logout(String user_uuid, String token,String device_id, String imei, int type_os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_uuid, token, device_id, imei, type_os, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {

                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success; 401 and every other code go to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        }else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Cancels any request still running; call it when the view goes away so no callback reaches
     * that view afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
