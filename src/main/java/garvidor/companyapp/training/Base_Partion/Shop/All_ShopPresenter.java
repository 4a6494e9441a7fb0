/*
 * Fetches the shop product list from the server and hands the result to a screen through
 * All_ShopView; it also sends the logout request and routes an expired session to
 * UnauthorizedView. Each request method shows a wait state, then makes a Retrofit call that
 * returns an RxJava stream. The call runs on an IO thread, and the outcome arrives on the Android
 * main thread, where the code branches on the HTTP status. Every subscription goes into one shared
 * CompositeDisposable, so onDestroy must run when the screen goes away; it cancels pending calls
 * and stops callbacks to a dead view.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ShopPresenter {
    public UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription this presenter starts. Once onDestroy disposes it, RxJava disposes
     * anything added later right away, so a request made after onDestroy never calls back and its
     * wait state is never removed.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public All_ShopView allShopView;

    public All_ShopPresenter(RetrofitApiInterface retrofitApiInterface, All_ShopView allShopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one page of the shop list for the main list area. The page number and size go straight
     * to the endpoint, along with the constant 11 that every call here passes.
     */
    public void Get_List(String Authorization, String secret_key, String lang,
                  int all_Training_page_number, int all_Training_page_count
    ) {
        // The wait state is shown before subscribing, so every outcome below (success, server
        // error or network failure) can clear it.
        allShopView.showWait();

        // subscribeOn runs the network call on the IO scheduler, and observeOn brings the
        // callbacks back to the main thread, so the view methods may touch the UI.
        retrofitApiInterface.get_shop_list(Authorization, secret_key, lang,
                all_Training_page_number, all_Training_page_count, 11
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel an
                        // unfinished request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        // Cleared first, so the wait state ends for every status, including 401.
                        allShopView.removeWait();
                        // Only 200 counts as success; any other code, for example 201 or 204, goes
                        // to onServerFailure. For codes outside 2xx, Retrofit's body() is null, so
                        // the view receives null there.
                        if (response.code() == 200) {
                            allShopView.Get_List_Files(response.body());
                        } else if (response.code() == 401) {
                            // A 401 goes to the shared logout path instead of the list view, so no
                            // list callback fires.
                            unauthorizedView.SetLogOut();
                        } else {
                            allShopView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when there is no HTTP response at all, such as no connection or
                        // a body that cannot be parsed; getMessage may return null.
                        allShopView.removeWait();
                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the same request with the same arguments as Get_List, but the results go to the
     * category set of view callbacks. The two areas therefore keep separate wait and error states.
     */
    public void Get_Listcategory(String Authorization, String secret_key, String lang,
                                 int all_Training_page_number, int all_Training_page_count
    ) {
        allShopView.showWaitcategory();

        retrofitApiInterface.get_shop_list(Authorization, secret_key, lang,
                all_Training_page_number, all_Training_page_count, 11
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_AllTrainsProducts_Model>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response) {
                        allShopView.removeWaitcategory();
                        if (response.code() == 200) {
                            allShopView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            allShopView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitcategory();
                        allShopView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the logout request with fcm_token and login_required. Its wait and result callbacks go
     * to UnauthorizedView, not the shop view.
     */
    public void Logout(String Authorization, String secret_key, String lang, String fcm_token, int login_required) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(Authorization, secret_key, lang, fcm_token, login_required, 11
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Unlike the list calls, success here is status 201; a 200 is reported as
                        // a server failure.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 on logout is reported; SetLogOut would send the logout again.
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

    public void onDestroy() {
        // Cancels every request this presenter still has in flight, so late responses never reach
        // a destroyed view.
        disposable.dispose();
    }


}
