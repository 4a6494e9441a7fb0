/*
 * Presenter that sends webinar-related requests through the Retrofit interface: it loads one
 * webinar, logs the user out, gets a webinar login URL, sets a favorite and submits a payment.
 * Each request shows a wait indicator, runs on the IO scheduler and reports back on the Android
 * main thread. Results are routed by HTTP status: success bodies go to Response, 401 triggers
 * SetLogOut on the unauthorized view, other statuses go to onServerFailure with a parsed error
 * body, and transport errors go to onFailure. Every subscription joins one CompositeDisposable, so
 * onDestroy should be the last call.
 */
package webinar.single;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.core.net.response.ResponseHandler;
import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

public class WebinarSinglePresenter {

    /**
     * Shared by every request method, so one dispose in onDestroy cancels all requests still in
     * flight.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;

    public TView tView;
    public UnauthorizedView unauthorizedView;

    public Context contInst;
    public ClsSharedPreference sharedPreference;

    /**
     * The context is kept and also used to build the shared-preference helper; the request methods
     * below use neither.
     */
    public WebinarSinglePresenter(RetrofitApiInterface _retrofitApiInterface, TView _tView, Context context, UnauthorizedView unauthorizedView) {

        this.retrofitApiInterface = _retrofitApiInterface;
        this.tView = _tView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        contInst = context;

        disposable = new CompositeDisposable();
    }


    /**
     * Sends the token, user id, short code and App_ID, plus the constant 11 that every request
     * here passes last; record_number and Languge are not part of the request.
     */
    public void Get_List(String Token, String User_ID, String short_code, int record_number, int Languge, int App_ID) {
        tView.showWait();
        // subscribeOn still moves the network call to IO even though it comes after observeOn.
        // observeOn makes onNext and onError run on the main thread, where the view callbacks are
        // invoked.
        retrofitApiInterface.webinarSingle(Token, User_ID, short_code, App_ID, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<SerWebinarSingle>>() {
            @Override
            public void onNext(Response<SerWebinarSingle> t) {
                // The body is serialized with Gson for the log; for a non-2xx response the body is
                // null and Gson writes "null".
                Log.e("TAG", "onNext: " + t);
                Log.e("TAG", "onNext: " + new Gson().toJson(t.body()));
                // The wait indicator is cleared before branching, so it is removed whatever the
                // status code is.
                tView.removeWait();
                if (t.code() == 200) {
                    tView.Response(t.body());
                } else if (t.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    tView.onServerFailure(ResponseHandler.parseErrorBody(t, SerWebinarSingle.class));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "onError: " + e.getMessage());
                tView.removeWait();
                tView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Success here means 201, not 200. There is no 401 branch, so a 401 reaches
     * onServerFailure_logout, and every callback uses the unauthorized view's _logout methods.
     */
    public void Logout(String token, String user_id, String device_id, String session, int lang) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, user_id, device_id, session, lang, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onNext(Response<Ser_Status_Change> t) {
                unauthorizedView.removeWait_logout();
                if (t.code() == 201) {
                    unauthorizedView.Responce_logout(t.body());
                } else {
                    unauthorizedView.onServerFailure_logout(ResponseHandler.parseErrorBody(t, Ser_Status_Change.class));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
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
     * Results go to the view passed in rather than the tView field, which lets the caller choose
     * the receiver; only SetLogOut still uses the field. The fourth request argument is fixed at
     * 0.
     */
    public void getLoginUrlWebinar(String Token, String User_ID, String webinarId, TView view) {
        view.showWait();
        retrofitApiInterface.getLoginUrlWebinar(Token, User_ID, webinarId, 0, 11).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_GetLoginUrlWebinar>>() {
            @Override
            public void onNext(Response<Ser_GetLoginUrlWebinar> response) {
                view.removeWait();

                if (response.code() == 200) {
                    view.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    view.onServerFailure(ResponseHandler.parseErrorBody(response, Ser_GetLoginUrlWebinar.class));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                view.removeWait();
                view.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * After dispose, pending callbacks no longer fire. Any disposable added later by a new request
     * is disposed at once by the CompositeDisposable, so requests made after this are cancelled.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    public void set_favotite(String Token, String USER_ID, String ID_main, int store, int like, TView view) {
        view.showWait();
        // An empty string fills the fifth request argument; store and like are passed through
        // unchanged.
        retrofitApiInterface.favorite_store(Token, USER_ID, ID_main, store, "", like, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onNext(Response<Ser_Favorite_Store> t) {
                        view.removeWait();
                        if (t.code() == 200) {
                            view.Response(t.body());
                        } else if (t.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(ResponseHandler.parseErrorBody(t, Ser_Favorite_Store.class));
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * type must not be null because equals is called on it. name, email and phone are sent only on
     * the webinar path.
     */
    public void submit_payment_online(String type, String Token, String UserId, String Chargepoint, String total, int chargepointId, String tkn, String name, String email, String phone, String address, int appId, TView view) {
        view.showWait();

        // The generic payment observable is built first as the default. Retrofit observables are
        // cold, so building it without subscribing sends nothing if it is replaced below.
        Observable<Response<Ser_Submit_Payment>> observalbe = retrofitApiInterface.submit_payment_online(Token, UserId, Chargepoint, total, chargepointId, tkn, address, "", appId, 11);
        // Only the exact string "webinar" switches to submitPaymentWebinar. Any other value, for
        // example "store", keeps the generic payment request.
        if (type.equals("webinar")) {
            observalbe = retrofitApiInterface.submitPaymentWebinar(Token, UserId, Chargepoint, total, chargepointId, tkn, name, email, phone, address, "", appId, 11);
        }

        observalbe.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onNext(Response<Ser_Submit_Payment> t) {
                view.removeWait();

                // Both 200 and 201 count as success but go to different callbacks, Response and
                // Response201, so the view can tell the two outcomes apart.
                if (t.code() == 200) {
                    view.Response(t.body());
                } else if (t.code() == 201) {
                    view.Response201(t.body());
                } else if (t.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    view.onServerFailure(ResponseHandler.parseErrorBody(t, Ser_Submit_Payment.class));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures end here instead of onNext, so the wait indicator is
                // cleared on this path too.
                view.removeWait();
                view.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
