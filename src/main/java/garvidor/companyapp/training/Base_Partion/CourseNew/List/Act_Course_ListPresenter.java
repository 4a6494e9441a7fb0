/*
 * Runs the two network calls of the course list screen, the list fetch and logout, as RxJava
 * observables from RetrofitApiInterface, and turns each HTTP result into a view callback. Requests
 * are subscribed on the IO scheduler and observed on the Android main thread, so every view
 * callback runs on the UI thread. Each subscription is added to one CompositeDisposable, and
 * onDestroy disposes it to cancel calls still in flight.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.List;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Course_ListPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * The raw TView passed to the constructor is stored here through an unchecked conversion.
     */
    public TView<Ser_Products_Single> all_trainView;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;


    /**
     * Once disposed, CompositeDisposable immediately disposes any subscription added later, so the
     * presenter cannot issue working calls after onDestroy.
     */
    public CompositeDisposable disposable;

    public Act_Course_ListPresenter(RetrofitApiInterface retrofitApiInterface_new,
                                    TView x, Context c, UnauthorizedView authorizedView) {

        retrofitApiInterface = retrofitApiInterface_new;
        all_trainView = x;

        unauthorizedView=authorizedView;
        sharedPreference = new ClsSharedPreference(c);

        disposable = new CompositeDisposable();
    }

    public void Get_List(String token, String uuid,String product_uuid,String file_uuids, int page, int favorite) {

        // The loader is shown before the request, and every outcome below calls removeWait before
        // passing on the result.
        all_trainView.showWait();
        retrofitApiInterface.get_course(
                token,
                uuid,
                product_uuid,
                page,
                2,
                file_uuids,
                favorite,
                11
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Network or conversion errors end here. The view receives the exception's
                        // message, which may be null.
                        all_trainView.removeWait();

                        all_trainView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        all_trainView.removeWait();

                        // Only 200 counts as success. 401 goes to the view's logout path, and any
                        // other code goes to onServerFailure with the body, which Retrofit leaves
                        // null for non-2xx replies.
                        if (response.code() == 200) {
                            all_trainView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registered so that onDestroy can cancel this request.
                        disposable.add(d);
                    }
                });


    }

    /**
     * Call this when the owning screen is torn down. Disposing cancels pending requests and stops
     * further callbacks.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void Logout(String id, String Token_Api, String Token_Firbase_Id, String Imei, int Status) {

        // Logout uses its own wait callbacks on the unauthorized view, separate from the list
        // loader.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(id, Token_Api, Token_Firbase_Id, Imei, Status,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();

                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        // Logout success is 201, not 200. Every other code, 401 included, reaches
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Qualified with the outer class because the parameter shadows the field's
                        // name.
                        Act_Course_ListPresenter.this.disposable.add(disposable);

                    }
                });

    }
}
