/*
 * Runs the webinar category request and the logout request with RxJava and reports the results to
 * the views it was given. Each call shows a wait state, runs the Retrofit call on the io scheduler
 * and delivers the Response on the Android main thread. There it maps the HTTP code to one view
 * callback. Subscriptions are collected in one CompositeDisposable that onDestroy disposes, and
 * both views must be passed at construction because every callback uses them without checks.
 */
package webinar.category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WebinarCategoryPresenter {

    public TView tView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;

    public WebinarCategoryPresenter(RetrofitApiInterface retrofitApiInterface, TView tView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.tView = tView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(int apicall) {
        tView.showWait();
        // subscribeOn puts the network call on the io scheduler and observeOn moves the callbacks
        // to the main thread. Where subscribeOn sits in the chain does not change its effect.
        retrofitApiInterface.getcategoryList(2, apicall, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription lets onDestroy cancel a request that is still
                        // in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> ser_profile_listResponse) {
                        // removeWait runs before dispatch because it hides rlRetry; calling it
                        // after onServerFailure would hide the retry panel that handler has just
                        // shown.
                        tView.removeWait();
                        // Only 200 counts as success. A 401 triggers the view's logout, and any
                        // other code, including another 2xx, goes to onServerFailure; for example,
                        // a 500 arrives there with a null body.
                        if (ser_profile_listResponse.code() == 200) {
                            tView.Response(ser_profile_listResponse.body());
                        } else if (ser_profile_listResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            tView.onServerFailure(ser_profile_listResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        // onError covers failures that have no HTTP response at all, such as a
                        // lost connection or a body that cannot be parsed.
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String uuid, String api_token, String deviceid, String mac_address, int api_call) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceid, mac_address, api_call, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_profile_listResponse) {
                        unauthorizedView.removeWait_logout();
                        // For logout, success is 201; 401 and every other code take the same
                        // onServerFailure_logout path.
                        if (ser_profile_listResponse.code() == 201) {
                            unauthorizedView.Responce_logout(ser_profile_listResponse.body());
                        } else if (ser_profile_listResponse.code() == 401) {
                            unauthorizedView.onServerFailure_logout(ser_profile_listResponse.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(ser_profile_listResponse.body());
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

    public void onDestroy() {
        // Disposing cancels every pending request, and any subscription added afterwards is
        // disposed at once, so requests started later never deliver results.
        disposable.dispose();
    }
}
