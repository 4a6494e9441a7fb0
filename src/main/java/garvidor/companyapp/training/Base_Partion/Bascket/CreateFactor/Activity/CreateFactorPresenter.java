/*
 * Drives the checkout screen's server calls. Each request method shows a loading state on the view
 * and sends one request through RetrofitApiInterface on an IO thread. The result comes back on the
 * Android main thread, where the loading state is cleared before the outcome goes to a
 * CreateFactorView callback. A 401 status leads to UnauthorizedView.SetLogOut in every method
 * except Logout. All subscriptions share one CompositeDisposable, so onDestroy must be called when
 * the screen goes away to cancel pending requests and keep callbacks from reaching a dead view.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CreateFactorPresenter {


    /**
     * Receives every result of the order, discount, payment and wallet calls; every callback path
     * dereferences it, so it must be non-null.
     */
    public CreateFactorView createFactorView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all requests. Once disposed in onDestroy, it also disposes anything added later,
     * so a method called after onDestroy has its request cancelled at subscription and its wait
     * indicator is never removed.
     */
    public CompositeDisposable disposable;
    public Context context;
    /**
     * Handles both the forced logout on a 401 from any request and the results of the explicit
     * Logout request.
     */
    public UnauthorizedView unauthorizedView;

    public CreateFactorPresenter(Context context, RetrofitApiInterface retrofitApiInterface, final CreateFactorView createFactorView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.createFactorView = createFactorView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }



    //==================================================================== check_order
    public void check_order(String user_token, String token, String order_id,int merge_basket) {
        // The wait indicator is shown before subscribing, and each outcome path, including
        // onError, removes it first, so show and remove stay paired per request.
        createFactorView.showWaitCheckOrder();
        // subscribeOn runs the request on the IO pool and observeOn delivers callbacks on the main
        // thread; because each acts on a different side of the chain, their order here does not
        // change that.
        retrofitApiInterface.check_order(user_token, token, order_id,merge_basket,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Check_BascketList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel it if the screen
                        // closes mid-request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Check_BascketList> basketItemResponse) {
                        createFactorView.removeWaitCheckOrder();
                        // Both 200 and 201 count as success and reach the same callback.
                        if (basketItemResponse.code() == 201) {
                            createFactorView.Check_Order(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 200) {
                            createFactorView.Check_Order(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit leaves body() null for codes outside 200–299, so a 500, for
                            // example, reaches this callback with null; implementations must not
                            // assume a parsed body.
                            createFactorView.onServerFailureCheckOrder(basketItemResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createFactorView.removeWaitCheckOrder();
                        // onError covers transport and conversion failures, such as no connection
                        // or an unparseable body; only the message is passed on, and
                        // Throwable.getMessage may return null.
                        createFactorView.onFailureCheckOrder(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //==================================================================== Submit Code Discount

    public void get_code(String user_token, String token, String code,String order_id,int merge_basket) {
        // Sends the discount code for the order; 200 and 201 are treated alike and reach
        // Get_Responcecode.
        createFactorView.showWaitcode();
        retrofitApiInterface.discouunt(user_token, token, code,order_id,merge_basket,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> basketItemResponse) {
                        createFactorView.removeWaitcode();
                        if (basketItemResponse.code() == 201) {
                            createFactorView.Get_Responcecode(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 200) {
                            createFactorView.Get_Responcecode(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            createFactorView.onServerFailurecode(basketItemResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createFactorView.removeWaitcode();
                        createFactorView.onFailurecode(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //==================================================================== Submit Payment
    public void go_payment(String token, String Customer_Key, String order_id,
                           String payment_key,int payment_type,String address_id,String discount_code,int price) {
        createFactorView.showWaitCheckPay();
        retrofitApiInterface.submit_payment_online(token, Customer_Key,
                order_id, payment_key, payment_type,address_id,discount_code,
                "",price,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> basketItemResponse) {
                        createFactorView.removeWaitCheckPay();
                        // Unlike the other calls, this one tells 201 from 200: 201 goes to
                        // Go_Payment_code and 200 to Go_Payment, so the server's status chooses
                        // the view's follow-up.
                        if (basketItemResponse.code() == 201) {
                            createFactorView.Go_Payment_code(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 200) {
                            createFactorView.Go_Payment(basketItemResponse.body());
                        } else if (basketItemResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            createFactorView.onServerFailurePayment(basketItemResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createFactorView.removeWaitCheckPay();
                        createFactorView.onFailurecode(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //==================================================================== Submit Payment By Wallet
    public void submit_payment_wallet(String token, String Customer_Key, String order_id,
                                      String discount,String type,int wallet_balance) {
        // Pays from the wallet; it uses its own wait indicator pair, separate from the online
        // payment one, and sends both 200 and 201 to Go_Wllet_Buy.
        createFactorView.showWaitWallet();
        retrofitApiInterface.submit_payment_wallet(token, Customer_Key,
                order_id, discount, type,wallet_balance,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> payWalletServerResponse) {
                        createFactorView.removeWaitWallet();
                        if (payWalletServerResponse.code() == 201) {
                            createFactorView.Go_Wllet_Buy(payWalletServerResponse.body());
                        } else if (payWalletServerResponse.code() == 200) {
                            createFactorView.Go_Wllet_Buy(payWalletServerResponse.body());
                        } else if (payWalletServerResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            createFactorView.onServerFailureWllet(payWalletServerResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createFactorView.removeWaitWallet();
                        createFactorView.onFailureWallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //==================================================================== Get Order
    public void getInfo(String token, String Customer_Key, String order_id,int type) {
        // Loads the order for display; only 200 counts as success here, so a 201 reply goes to
        // onServerFailure.
        createFactorView.showWait();
        retrofitApiInterface.get_order(token, Customer_Key, order_id,type,11).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Create_factor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Create_factor> notifyList_response) {
                        createFactorView.removeWait();
                        if (notifyList_response.code() == 200) {
                            createFactorView.Get_Responce(notifyList_response.body());
                        } else if (notifyList_response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            createFactorView.onServerFailure(notifyList_response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        createFactorView.removeWait();
                        createFactorView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //==================================================================== Logout
    public void Logout(String token, String Customer_Key, String Device_Id, String version, int Change_Type) {
        // Reports both progress and results through unauthorizedView rather than createFactorView.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, Customer_Key, Device_Id, version,
                Change_Type,11).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> notifyList_response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; a 401 does not call SetLogOut
                        // here but goes to onServerFailure_logout like any other code, 200
                        // included.
                        if (notifyList_response.code() == 201)
                            unauthorizedView.Responce_logout(notifyList_response.body());
                        else if (notifyList_response.code() == 401)
                            unauthorizedView.onServerFailure_logout(notifyList_response.body());
                        else
                            unauthorizedView.onServerFailure_logout(notifyList_response.body());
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
        // Cancels every request still running. Disposal is final, so later requests from this
        // presenter are cancelled as soon as they subscribe.
        disposable.dispose();
    }


}
