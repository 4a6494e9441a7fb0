/*
 * Runs two Retrofit calls, logout and a paged order-list fetch, on the IO scheduler and delivers
 * their results on the Android main thread. Each call first shows a wait indicator on its view. It
 * removes the indicator on the first response or error, then routes by HTTP status code to the
 * matching view callback. Every subscription is added to one CompositeDisposable, created in the
 * constructor and exposed as a public field so an owner can cancel pending calls.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class OrderListPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public OrderListView orderListView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects the subscriptions from both calls so they can be cancelled together.
     */
    public CompositeDisposable disposable;
    public Context context;

    public OrderListPresenter(Context context, RetrofitApiInterface retrofitApiInterface, OrderListView orderListView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.orderListView = orderListView;
        this.unauthorizedView=unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Only status 201 counts as a successful logout. Every other code, 401 included, goes to
     * onServerFailure_logout.
     */
    public void Logout(String user_token, String device_id, String imei, String os_type, int s_version) {
        unauthorizedView.showWait_logout();
        // The last argument is the fixed value 11, the same one getInfo passes.
        retrofitApiInterface.logout(user_token,device_id,imei,os_type,s_version,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The indicator is hidden before branching, so every response code clears
                        // it.
                        unauthorizedView.removeWait_logout();
                        if (value.code() == 201 ) {
                            // Retrofit's body() is null for non-2xx responses, so the failure
                            // callbacks below receive null there.
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Reached on network or parsing errors such as a timeout. getMessage() may
                        // be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * per_page and page_number are passed through unchanged, so paging is managed by the caller.
     */
    public void getInfo(String user_token,String device_id, int per_page, int page_number ) {
        orderListView.showWait();
        retrofitApiInterface.get_order_list(user_token,device_id,per_page,page_number,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllOrderList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllOrderList> value) {
                        orderListView.removeWait();
                        // Only 200 is success here, unlike the 201 that Logout expects.
                        if (value.code() == 200 ) {
                            orderListView.Get_OrderList_List(value.body());
                        } else if (value.code() == 401) {
                            // A 401 goes to the unauthorized view instead of orderListView, and no
                            // order-list failure callback runs.
                            unauthorizedView.SetLogOut();
                        } else {
                            orderListView.onServerFailure(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderListView.removeWait();
                        orderListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
