/*
 * Fetches the favorite tab list and turns it into pager pages for a UserFavoriteView. Get_TabsFav
 * shows the wait state and calls the API, then routes by HTTP code: 200 goes to the view's
 * Response, 401 to logout and anything else to a server-failure callback. Thrown errors go to
 * onFailure. The view answers with the data list, which OnCreateOrders reverses and converts into
 * one model per entry, each with its own fragment, before passing them back through OnCreateFrags.
 * Both requests keep their subscriptions in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.DefaultStaticMethodsView;

public class UserFavoritePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public UserFavoriteView userFavoriteView;
    /**
     * Collects the subscriptions of both requests so onDestroy can cancel them together.
     */
    public CompositeDisposable compositeDisposable;
    public DefaultStaticMethodsView defaultStaticMethodsView;
    public Activity context;
    /**
     * Points at the fragment created last in pagerModelList, because each loop pass overwrites it.
     */
    public Frg_User_Favorite frg_user_favorite;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView userFavoriteView, DefaultStaticMethodsView defaultStaticMethodsView, Activity activity) {
        this.userFavoriteView = userFavoriteView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.defaultStaticMethodsView = defaultStaticMethodsView;
        this.context = activity;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Builds one page model per entry, in list order. The entry's description becomes the title,
     * its title becomes the type, its uuid becomes f_uuid, and each model gets a new
     * Frg_User_Favorite.
     */
    private List<UserFavoriteViewPagerModel> pagerModelList(List<Obj_Data> obj_data) {

        List<UserFavoriteViewPagerModel> pagerModelList = new ArrayList<>();
        for (Obj_Data objData : obj_data) {
            UserFavoriteViewPagerModel viewPagerModel = new UserFavoriteViewPagerModel();
            viewPagerModel.setTitle(objData.getDescription());
            viewPagerModel.setType(objData.getTitle());
            viewPagerModel.setF_uuid(objData.getUuid());
            frg_user_favorite = new Frg_User_Favorite();
            viewPagerModel.setFragment(frg_user_favorite);
            pagerModelList.add(viewPagerModel);
        }
        // Only the last fragment created receives the full model list; with three entries, the
        // third fragment's getList gets all three models. On empty input the loop never runs,
        // frg_user_favorite keeps its earlier value, and this guard skips the call.
        if (!pagerModelList.isEmpty()) {
            frg_user_favorite.getList(pagerModelList);
        }
        return pagerModelList;

    }

    public void Get_TabsFav() {
        // showWait runs on the caller's thread, before the request is issued.
        userFavoriteView.showWait();
        // subscribeOn puts the request on the io scheduler and observeOn delivers every callback
        // on the main thread, which the view updates below need.
        retrofitApiInterface.get_tablayout_favotire(0, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        // removeWait runs before the code check, so the main layout becomes
                        // visible again on every HTTP result, success or not.
                        userFavoriteView.removeWait();
                        if (response.code() == 200) {
                            userFavoriteView.Response(response.body());
                        } else if (response.code() == 401) {
                            defaultStaticMethodsView.SetLogOut(context);
                        } else {
                            defaultStaticMethodsView.onServerFailure(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error, such as a lost connection, clears the wait state the
                        // same way and then reports through onFailure.
                        userFavoriteView.removeWait();
                        defaultStaticMethodsView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void OnCreateOrders(List<Obj_Data> obj_data) {
        // reverse works in place, so the caller's list is reordered too: [A, B, C] becomes [C, B,
        // A].
        Collections.reverse(obj_data);
        // Observable.just takes an already-built value, so pagerModelList runs on the calling
        // thread before any scheduler applies. The schedulers only affect delivery, which comes on
        // the main thread.
        Observable.just(pagerModelList(obj_data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<UserFavoriteViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserFavoriteViewPagerModel> userFavoriteViewPagerModels) {
                        userFavoriteView.OnCreateFrags(userFavoriteViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposes every subscription added so far. A disposed CompositeDisposable also disposes
     * anything added later, so requests made afterwards deliver no results.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
