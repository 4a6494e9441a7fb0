/*
 * Connects the order screen to the API. getInfo and Logout each start a Retrofit call on the io
 * scheduler, receive the result on the main thread and route it by HTTP status to SingleOrderView
 * or UnauthorizedView callbacks. Each call shows a wait state before the request and removes it
 * before any result callback runs. Subscriptions from both calls are collected in one
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SingleOrderPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public SingleOrderView singleOrderView;
    public UnauthorizedView unauthorizedView;
    public Context context;
    /**
     * Holds every subscription from both calls so they can be disposed of together.
     */
    public CompositeDisposable disposable;

    public SingleOrderPresenter(Context context, RetrofitApiInterface retrofitApiInterface, SingleOrderView singleOrderView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.singleOrderView = singleOrderView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Any code other than 201 is reported through onServerFailure_logout with the body; a network
     * or parsing error goes to onFailure_logout with its message.
     */
    public void Logout(String logout_uid, String logout_api_key, String logout_device_id, String logout_device_mac, int logout_all_devices) {
        unauthorizedView.showWait_logout();
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // callbacks change views. The last argument is a fixed 11, which getInfo also sends.
        retrofitApiInterface.logout(
                logout_uid,
                logout_api_key,
                logout_device_id,
                logout_device_mac,
                logout_all_devices,
                11
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_change) {
                        unauthorizedView.removeWait_logout();
                        // The stream carries Response, so HTTP error codes arrive here in onNext
                        // rather than in onError.
                        if (ser_status_change.code() == 201) {
                            unauthorizedView.Responce_logout(ser_status_change.body());
                        } else if (ser_status_change.code() == 401) {
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(ser_status_change.body());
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
     * Requests one page of the order: a 200 passes the parsed body to get_OrderSingle, a 401
     * triggers SetLogOut, and any other code goes to onServerFailure.
     */
    public void getInfo(String api_token, String uuid, String order_uuid, int page) {
        singleOrderView.showWait();
        retrofitApiInterface.get_orderSingle(
                api_token,
                uuid,
                order_uuid,
                page,
                11
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_OrderSingle>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_OrderSingle> orderSingle) {
                        // The wait state is removed before dispatching, because removeWait also
                        // hides the retry overlay; the other order would hide the retry view a
                        // failure handler had just shown.
                        singleOrderView.removeWait();
                        if (orderSingle.code() == 200) {
                            singleOrderView.get_OrderSingle(orderSingle.body());
                        } else if (orderSingle.code() == 401) {
                            // SetLogOut both notifies the server and restarts the app, so nothing
                            // else is shown for this page.
                            unauthorizedView.SetLogOut();
                        } else {
                            singleOrderView.onServerFailure(orderSingle.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures with no HTTP response, such as a lost connection
                        // or an unreadable body; only the message is forwarded.
                        singleOrderView.removeWait();
                        singleOrderView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
