/*
 * Sends the delivery-information, address-delete, basket-finalize and logout requests through the
 * Retrofit interface and reports each result to a view callback. Every request runs on the RxJava
 * IO scheduler and delivers its result on the Android main thread. Each subscription is added to
 * one CompositeDisposable shared by all requests, which onDestroy disposes. Each method shows a
 * wait indicator, hides it when a response or an error arrives, and then picks a callback by HTTP
 * status code.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CompeleteInfoPresenter {

    public Context context;
    public CompeleteInfoView compeleteInfoView;
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public UnauthorizedView unauthorizedView;


    public CompeleteInfoPresenter(Context context, RetrofitApiInterface retrofitApiInterface, CompeleteInfoView compeleteInfoView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.compeleteInfoView = compeleteInfoView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        // One container for all subscriptions, so a single dispose cancels every request in
        // flight.
        disposable = new CompositeDisposable();
    }


    /**
     * Loads delivery information for one application id. A 200 goes to Get_List, a 401 to
     * SetLogOut, and any other code to onServerFailure. A network or parsing error goes to
     * onFailure with the exception message, which can be null.
     */
    public void getInfo(String td, String token_api, int id_application) {
        compeleteInfoView.showWait();
        // subscribeOn puts the network call on the IO scheduler wherever it sits in the chain.
        // observeOn moves onNext and onError to the main thread, so the view can update widgets
        // directly.
        retrofitApiInterface.get_delivery_information(td, token_api, id_application, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_delivery_information>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cancel a running request, so
                        // no callback reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_delivery_information> response) {
                        // The indicator is removed before branching, so it disappears for every
                        // status code, 401 included.
                        compeleteInfoView.removeWait();
                        if (response.code() == 200) {
                            compeleteInfoView.Get_List(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit fills body() only for statuses 200 to 299, so for 4xx or
                            // 5xx codes this and the other server-failure callbacks receive null
                            // and must handle it.
                            compeleteInfoView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait();
                        compeleteInfoView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one address. It reports through the *_delete callbacks, which have their own wait
     * pair, separate from getInfo's.
     */
    public void delete_address(String td, String token_api, String g_name, int id) {
        compeleteInfoView.showWait_delete();
        retrofitApiInterface.get_Delete_Address(td, token_api, g_name, id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        compeleteInfoView.removeWait_delete();
                        if (response.code() == 200) {
                            compeleteInfoView.Response_delete(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            compeleteInfoView.onServerFailure_delete(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait_delete();
                        compeleteInfoView.onFailure_delete(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the basket with the chosen address, warehouse, delivery type and payment type. It
     * shares showWait, removeWait and onFailure with getInfo, so the view cannot tell which
     * request those calls belong to. Only success and server failure use the *_final callbacks.
     */
    public void final_bascket(String s_td, String t_token, String id_address, String id_warehouse, int deliveryType, int paymentType) {
        compeleteInfoView.showWait();
        retrofitApiInterface.final_basket(s_td, t_token, id_address, id_warehouse, deliveryType, paymentType, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        compeleteInfoView.removeWait();
                        if (response.code() == 200) {
                            compeleteInfoView.Response_final(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            compeleteInfoView.onServerFailure_final(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        compeleteInfoView.removeWait();
                        compeleteInfoView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Logs the device out and reports only to UnauthorizedView. Success is status 201 alone; every
     * other code, 401 included, reaches onServerFailure_logout.
     */
    public void Logout(String s_td, String t_token, String androidId, String token, int width) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(s_td, t_token, androidId, token, width, 11)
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
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }








    /**
     * Call this when the owning screen is torn down. A disposed CompositeDisposable also disposes
     * anything added to it later, so requests started after this call never reach their callbacks,
     * and the presenter cannot be reused.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
