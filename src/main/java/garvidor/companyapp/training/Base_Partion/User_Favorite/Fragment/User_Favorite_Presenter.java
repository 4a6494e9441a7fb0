/*
 * Loads one page of the user's favorite products and sends logout requests, turning each HTTP
 * result into a call on a view. Both requests run on the io scheduler and report back on the
 * Android main thread, so every view callback runs on the UI thread. A success status goes to the
 * success callback, 401 goes to SetLogOut on the unauthorized view, and any other status goes to
 * the server-failure callback. Transport or parse errors go to the failure callback. Every
 * subscription is collected in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class User_Favorite_Presenter {
    public ClsSharedPreference sharedPreference;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by both requests; each subscription is added in onSubscribe, so onDestroy can cancel
     * every call still in flight at once.
     */
    public CompositeDisposable disposable;
    public User_FavoriteView user_favoriteView;
    public UnauthorizedView unauthorizedView;
    public Context contInst;
    public User_Favorite_Presenter(RetrofitApiInterface retrofitApiInterface, User_FavoriteView user_favoriteView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.user_favoriteView = user_favoriteView;
        this.unauthorizedView=unauthorizedView;
        this.sharedPreference=new ClsSharedPreference(contInst);
        this.contInst=contInst;
        this.disposable = new CompositeDisposable();
    }


    public void Get_List(String api_token, String uuid, String id, int page) {
        // Shown before the request starts; onNext and onError each remove it.
        user_favoriteView.showWait();
        retrofitApiInterface.get_favorite(api_token,uuid,id,page,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        user_favoriteView.removeWait();
                        // Only an exact 200 counts as success here; any other non-401 status, such
                        // as 204, goes to onServerFailure.
                        if (response.code() == 200) {//ok
                            user_favoriteView.Response(response.body());
                        }else if(response.code()==401){
                            // A 401 skips the favorites view and hands control to the unauthorized
                            // view, which decides how to sign the user out.
                            unauthorizedView.SetLogOut();
                        } else {
                            user_favoriteView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        user_favoriteView.removeWait();
                        user_favoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String spuuid, String spapi_token, String getDeviceId, String getMacAddr, int spid_user) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(spuuid,spapi_token,getDeviceId,getMacAddr,spid_user,11)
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
                        // Unlike Get_List, this endpoint's success status is 201, so a 200 here
                        // would be reported as a server failure.
                        if(response.code()==201){//ok
                            unauthorizedView.Responce_logout(response.body());
                        }else if(response.code()==401){
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else{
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
     * Must be called when the owning screen is destroyed. After dispose, pending responses no
     * longer reach the views, and any later request made through this presenter is disposed as
     * soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
