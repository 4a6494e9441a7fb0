/*
 * Sends the favorite-list and logout requests through RetrofitApiInterface. Each request runs on
 * the io scheduler and its results come back on the Android main thread. The HTTP status picks
 * which view callback runs. Every subscription goes into one CompositeDisposable, so onDestroy can
 * cancel pending requests together. Get_favorite_list reports to FavoriteView, except that a 401
 * is sent to UnauthorizedView.SetLogOut; Logout reports only to UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class FavoritePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private FavoriteView actFavoriteView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds each request's subscription; after dispose, RxJava disposes any later addition at
     * once.
     */
    private CompositeDisposable disposable;


    public FavoritePresenter(RetrofitApiInterface retrofitApiInterface, FavoriteView actFavoriteView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.actFavoriteView = actFavoriteView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        disposable.dispose();
    }

    public void Get_favorite_list(String access_token, String uuid,  int current_paging,  int sp_id) {
        actFavoriteView.showWait();
        // subscribeOn affects the source wherever it appears in the chain, so the call runs on io
        // while observeOn delivers on the main thread.
        retrofitApiInterface.get_list_fav_shop_product(access_token,uuid,current_paging, sp_id,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Product> response) {
                        actFavoriteView.removeWait();
                        // A 200 delivers the body, and a 401 triggers logout. Any other code goes
                        // to onServerFailure; for non-2xx responses Retrofit's body() is null.
                        if (response.code() == 200)
                            actFavoriteView.Get_favorite_list(response.body());
                        else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else actFavoriteView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader is hidden before the failure callback shows the retry panel.
                        actFavoriteView.removeWait();
                        actFavoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void Logout(String access_token, String uuid, String device_id, String mac_address, int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(access_token, uuid, device_id,  mac_address,type,11)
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
                        // Only 201 counts as success here; 401 and every other code both go to
                        // onServerFailure_logout.
                        if (response.code() == 201)
                            unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401) {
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
}
