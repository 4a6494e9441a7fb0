/*
 * Backs a single shop-product screen: each public method shows a wait indicator, sends one request
 * through the Retrofit interface, and reports the outcome to the matching callbacks of the screen
 * view. Work runs on the IO scheduler and callbacks arrive on the Android main thread. Every
 * method except Logout treats one status as success, sends 401 to UnauthorizedView.SetLogOut, and
 * sends all other statuses to its server-failure callback; network errors go to its failure
 * callback with the exception message. All subscriptions share one CompositeDisposable, which
 * onDestroy disposes when the screen goes away.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Keeps no screen state of its own; it only routes each response to the view, so every rule on
 * what to show lives in the view.
 */
public class ShopProductSinglePresenter {
    public ShopProductSingleView allShopView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all requests, so one dispose() in onDestroy cancels every request still in flight;
     * RxJava disposes anything added to an already disposed CompositeDisposable at once.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, ShopProductSingleView allShopView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads the product details, using the plain showWait/removeWait/Response/onFailure group of
     * the view.
     */
    public void get_Shop_Product_single(String token, String userId, String itemId, int id) {

        allShopView.showWait();

        // subscribeOn affects the upstream subscription wherever it sits in the chain, so the
        // request runs on IO even though observeOn comes first, and observeOn moves every callback
        // below it to the main thread where the view may touch UI.
        retrofitApiInterface.shopProduct_single(token, userId, itemId, id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_Single_Shop_Product_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets onDestroy cancel the request before a
                        // callback reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Shop_Product_Single> response) {
                        // Cleared before the branch so the indicator goes away whichever of the
                        // three outcomes follows.
                        allShopView.removeWait();


                            // Only an exact 200 counts as success: a 201 reaches onServerFailure
                            // with its body, while a 404 reaches it with null, since Retrofit
                            // leaves body() null outside the 200–299 range.
                            if (response.code() == 200) {
                                allShopView.Response(response.body());
                            } else if (response.code() == 401) {
                                // A 401 skips the product failure callback entirely; ending the
                                // session is left to UnauthorizedView.
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailure(response.body());
                            }


                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWait();
                        // Only transport or conversion failures land here, since HTTP errors
                        // arrive as a Response in onNext; getMessage() may be null for some
                        // exceptions.
                        allShopView.onFailure(e.getMessage());
                    }

                    // Retrofit emits one Response and then completes, so all handling is already
                    // done in onNext or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses its own Fav group of wait and result callbacks, so a favourite toggle can run while the
     * product load is still pending without either clearing the other's indicator.
     */
    public void set_favotite(String token, String user_id, String room, int type, int state) {

        allShopView.showWaitFav();

        retrofitApiInterface.favorite_store(token, user_id, "", type, room, state, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        allShopView.removeWaitFav();


                            if (response.code() == 200) {
                                allShopView.SetFavorite(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailureFav(response.body());
                            }


                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitFav();
                        allShopView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the paging, sort and filter arguments through unchanged; the presenter checks none of
     * them, so their ranges are decided by the server.
     */
    public void Get_comments_list(String access_token, String token, String id, String sort, String order, int paginate, int per_page, String name, int rate, int from) {
        allShopView.showWait_comment();

        retrofitApiInterface.get_question(access_token, token, id, "", sort, order, paginate, per_page, name, rate, from, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        allShopView.removeWait_comment();

                            if (response.code() == 200) {

                                allShopView.Response_comment(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailure_comment(response.body());
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWait_comment();
                        allShopView.onFailure_comment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Success here is 201, not 200: a 200 reply reaches onServerFailure_alert with its body.
     */
    public void set_alert(String access_token, String token, String id_product, int type) {
        allShopView.showWait_alert();

        retrofitApiInterface.set_alert(access_token, token, id_product, type, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        allShopView.removeWait_alert();

                            if (response.code() == 201) {
                                allShopView.Response_alert(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailure_alert(response.body());
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWait_alert();
                        allShopView.onFailure_alert(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must be called when the screen is destroyed; after it, requests started by further calls are
     * disposed as soon as they subscribe, so their result callbacks never run.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Reports through the Like group of callbacks and treats 200 as success, unlike the basket and
     * alert calls.
     */
    public void submit_vote(String access_token, String id, int code, String name, int rate, int obligatory) {
        allShopView.showWaitLike();

        retrofitApiInterface.submit_vote(access_token, id, code, name, rate, obligatory, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        allShopView.removeWaitLike();

                            if (response.code() == 200) {
                                allShopView.submit_vote(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailureLike(response.body());
                            }

                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitLike();
                        allShopView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds the item with its total and colour values as given; success is 201, so a 200 reply goes
     * to onServerFailureAdd.
     */
    public void add_basket(String access_token, String id, String token, String totalP, String colorP, int id_store) {
        allShopView.showWaitAdd();

        retrofitApiInterface.add_basket(access_token, id, token, totalP, colorP, id_store, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        allShopView.removeWaitAdd();


                            if (response.code() == 201) {
                                allShopView.SetAdd_basket(response.body());
                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                allShopView.onServerFailureAdd(response.body());
                            }


                    }

                    @Override
                    public void onError(Throwable e) {
                        allShopView.removeWaitAdd();
                        allShopView.onFailureAdd(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports only to UnauthorizedView, since it serves the logout flow itself rather than the
     * product screen.
     */
    public void Logout(String token, String type_action, String id, String user_agent, int from) {
        unauthorizedView.showWait_logout();



        retrofitApiInterface.logout(token, type_action, id, user_agent, from, 11)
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

                            // Unlike the other calls, a 401 here does not call SetLogOut; it and
                            // every other non-201 code go to onServerFailure_logout.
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
}
