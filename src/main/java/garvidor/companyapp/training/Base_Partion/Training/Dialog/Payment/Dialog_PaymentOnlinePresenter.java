/*
 * Runs the payment dialog's network calls: applying a discount code, paying online, paying from
 * the wallet, and logging out. Each public method shows a wait indicator and starts a request
 * through retrofitApiInterface on the io scheduler. The result is handled on the Android main
 * thread: the indicator is removed first, then the HTTP status picks a success callback, a
 * server-failure callback, or UnauthorizedView.SetLogOut on 401. Every subscription joins the
 * shared CompositeDisposable, so onDestroy cancels whatever is still running. Online and wallet
 * payments switch to webinar endpoints when app_type is "webinar".
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_PaymentOnlinePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the wait, success and failure callbacks for the discount, online payment and wallet
     * flows.
     */
    public Dialog_PaymentView dialog_paymentView;
    /**
     * Receives the logout callbacks, and SetLogOut whenever any other request here gets a 401.
     */
    public UnauthorizedView unauthorizedView;
    /**
     * Created once in the constructor and disposed in onDestroy. RxJava disposes anything added to
     * an already disposed CompositeDisposable at once, so requests started after onDestroy are
     * cancelled on subscribe.
     */
    public CompositeDisposable disposable;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView dialog_paymentView,
                                         UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_paymentView = dialog_paymentView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Success here is status 201. Every other status, 401 included, goes to onServerFailure_logout
     * rather than SetLogOut.
     */
    public void Logout(String authorization, String langCode, String device_id, String device_type_id, int currencyId) {
        unauthorizedView.showWait_logout();
        // subscribeOn acts on the upstream wherever it sits in the chain, so the request runs on
        // the io scheduler while observeOn delivers onNext and onError on the main thread.
        retrofitApiInterface.logout(authorization, langCode, device_id, device_type_id,currencyId, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel the request; after
                        // that none of the callbacks below run, removeWait_logout included.
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();


                        // With a Response wrapper, Retrofit also hands non-2xx statuses to onNext,
                        // so the status is checked here. body() is null for non-2xx responses, so
                        // the failure callback gets null for a 401 or a 500.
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
                        // Transport and parsing errors arrive here instead of onNext; getMessage
                        // may be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Applies discount_code to the given package, app, webinar and course. A 200 goes to
     * submit_payment_OkOff, a 401 to SetLogOut, and any other status to onServerFailure_OkOff with
     * a null body.
     */
    public void show_OkOff(String authorization, String langCode, String discount_code, String packageId, String appId, String webinar_appId, int courseId) {
        dialog_paymentView.showWait_OkOff();
        retrofitApiInterface.applyDiscountCode(authorization, langCode, discount_code, packageId, appId, webinar_appId, courseId, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> response) {
                        dialog_paymentView.removeWait_OkOff();

                        if (response.code() == 200) {
                            dialog_paymentView.submit_payment_OkOff(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_OkOff(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_OkOff();
                        dialog_paymentView.onFailure_OkOff(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Submits an online payment for orderId. commentMsg, desc and mobile are sent only on the
     * webinar route; the regular route sends ref_id followed by an empty string.
     */
    public void submit_payment_online(String app_type, String authorization, String langCode, String orderId, String discount_code, int paymentAppId, String price,
                                      String commentMsg, String desc, String mobile, String ref_id, int paymentTypeId) {
        dialog_paymentView.showWait_payment();


        Observable<Response<Ser_Submit_Payment>> ObsPayment;

        // The regular endpoint is built first and replaced below for webinars; only the Observable
        // left in ObsPayment is subscribed.
        ObsPayment = retrofitApiInterface.submit_payment_online(authorization, langCode, orderId, discount_code, paymentAppId, price
                , ref_id, "", paymentTypeId, 11);

        // app_type must be non-null because equals is called on it. The match is exact and
        // case-sensitive, so "Webinar" takes the regular endpoint.
        if (app_type.equals("webinar")) {
            ObsPayment = retrofitApiInterface.submitPaymentWebinar(authorization, langCode, orderId, discount_code, paymentAppId, price,
                    commentMsg, desc, mobile, ref_id, "", paymentTypeId, 11);
        }


        ObsPayment.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        dialog_paymentView.removeWait_payment();
                        // 200 and 201 are both success but reach different view methods, unlike
                        // the wallet flow.
                        if (response.code() == 200) {
                            dialog_paymentView.submit_payment(response.body());
                        } else if (response.code() == 201) {
                            dialog_paymentView.submit_payment_code(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_payment(response.body());

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_payment();
                        dialog_paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Pays orderId from the wallet in currencyId. The regular route puts an empty string in the
     * third argument and does not send desc, discount or commentMsg.
     */
    public void submit_payment_wallet(String app_type, String authorization, String lang, String orderId, String desc, String discount,
                                      String commentMsg, String price, int currencyId) {
        dialog_paymentView.showWait_wallet();


        Observable<Response<Ser_Submit_Payment>> ObsWallet;

        ObsWallet = retrofitApiInterface.submit_payment_wallet(authorization, lang, "", orderId, price, currencyId, 11);

        if (app_type.equals("webinar")) {
            ObsWallet = retrofitApiInterface.submit_payment_walletWebinar(authorization, lang, orderId, desc, discount, commentMsg, price, currencyId, 11);
        }


        ObsWallet.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        dialog_paymentView.removeWait_wallet();
                        // 200 and 201 are handled the same, both reaching show_price_wallet.
                        if (response.code() == 200) {
                            dialog_paymentView.show_price_wallet(response.body());
                        } else if (response.code() == 201) {
                            dialog_paymentView.show_price_wallet(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            dialog_paymentView.onServerFailure_wallet(response.body());

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog_paymentView.removeWait_wallet();
                        dialog_paymentView.onFailure_wallet(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
