/*
 * Runs the wallet screen's three network calls (submitting a payment, paging through wallet
 * history, and logging out) and routes each result to a view callback. Each request runs on the IO
 * scheduler, and its callbacks arrive on the Android main thread. Every subscription goes into one
 * CompositeDisposable, so onDestroy can cancel all pending calls at once. An HTTP 401 on a charge
 * or history call hands control to the UnauthorizedView instead of the wallet view.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class WalletPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public WalletView walletView;
    /**
     * Owned by the presenter and shared by all three calls; it stays live until onDestroy.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }



    public void Charge(String token, String u_id, String lang, String dl_tkn, int id, String token_payment,
                String type_payment, int latest_state_payment) {
        // The wait indicator is shown before subscribing, so both onNext and onError below must
        // clear it.
        walletView.showWait();
        // subscribeOn moves the request to an IO thread and observeOn delivers callbacks on the
        // main thread, so the view methods can touch widgets; the order of these two calls does
        // not change that.
        retrofitApiInterface.submit_payment_online(token, u_id, lang, dl_tkn, id, token_payment, type_payment, "", latest_state_payment
                , 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets onDestroy cancel an in-flight charge before it reaches the
                // view.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> response) {

                // Only 200 counts as success; 401 triggers logout, and every other status goes to
                // onServerFailure with response.body().
                if (response.code() == 200) {
                    walletView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else walletView.onServerFailure(response.body());
                // Here removeWait runs after the outcome callback, but in onError it runs before
                // it.
                walletView.removeWait();
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures arrive here instead of onNext, and only the exception's
                // message is passed on to the view.
                walletView.removeWait();
                walletView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void GetListHistoryWallet(String token, String u_id, int pageNumber, int RowsOfPage) {
        // The list has its own wait indicator and callbacks, so a history load and a charge show
        // progress independently.
        walletView.showwaitList();
        // pageNumber and RowsOfPage are sent unchanged with no range check, so a request for page
        // 1 with 10 rows is passed on exactly as given.
        retrofitApiInterface.history_wallet(token, u_id, pageNumber, RowsOfPage, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        // Same status split as Charge: 200 goes to the list callback, 401 to
                        // logout, and any other code to OnServerFailureList.
                        if (response.code() == 200) {
                            walletView.RessponseListHistoryWallet(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else walletView.OnServerFailureList(response.body());
                        walletView.RemoveWaitList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletView.RemoveWaitList();
                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String token, String u_id, String lang, String dl_tkn, int id) {
        // Logout reports only through UnauthorizedView, never through the wallet view.
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, u_id, lang, dl_tkn, id, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Unlike the other two calls, the wait is removed before the outcome is
                        // dispatched.
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, not 200; any other code, 401 included, goes to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else unauthorizedView.onServerFailure_logout(response.body());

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
        // Cancels every pending request, so no callback reaches a destroyed view; in RxJava,
        // anything added to a disposed CompositeDisposable is disposed at once, so the presenter
        // cannot be reused after this.
        disposable.dispose();
    }
}
