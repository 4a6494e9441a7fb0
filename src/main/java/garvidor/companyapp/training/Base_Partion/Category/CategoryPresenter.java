/*
 * Runs the category-list and logout requests for a screen and passes the results to its view
 * callbacks. Each call shows a wait state, subscribes on the io scheduler and delivers on the main
 * thread. It then clears the wait state and dispatches by HTTP status. Every subscription goes
 * into one CompositeDisposable, which onDestroy disposes, so no callback reaches the view after
 * that.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CategoryPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CategoryView categoryView;
    public CompositeDisposable disposable;
    /**
     * Receives 401s and every logout callback; Act_Category passes itself as both views.
     */
    public UnauthorizedView   unauthorizedView ;

    public CategoryPresenter(RetrofitApiInterface retrofitApiInterface, CategoryView categoryView, UnauthorizedView unauthorizedView ) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categoryView = categoryView;
        this.unauthorizedView = unauthorizedView;
        disposable =new CompositeDisposable();

    }

    /**
     * Loads one page. A 200 hands the body to Response, a 401 triggers SetLogOut, and any other
     * code goes to onServerFailure. Network or parsing errors go to onFailure with the exception
     * message. Retrofit's body() is null for codes outside 200–299, so onServerFailure can receive
     * null.
     */
    public void Get_List(int page, int show_all) {
        categoryView.showWait();
        retrofitApiInterface.category_list(page, show_all, 11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> value) {
                        categoryView.removeWait();

                        if (value.code() == 200) {
                            categoryView.Response(value.body());

                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            categoryView.onServerFailure(value.body());


                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryView.removeWait();
                        categoryView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

/**
 * Unlike Get_List, success here is 201; a 401 calls SetLogOut on the view, and any other code
 * calls onServerFailure_logout.
 */
public void Logout(String uuid, String apitoken, String mc1, String mc2, int logout_all_devise) {
    unauthorizedView .showWait_logout();
    retrofitApiInterface.logout(uuid, apitoken, mc1, mc2, logout_all_devise, 11).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Status_Change> value) {
                    unauthorizedView .removeWait_logout();

                    if (value.code() == 201) {
                        unauthorizedView .Responce_logout(value.body());

                    } else if (value.code() == 401) {
                        unauthorizedView .onServerFailure_logout(value.body());
                    } else
                        unauthorizedView .onServerFailure_logout(value.body());


                }

                @Override
                public void onError(Throwable e) {
                    unauthorizedView .removeWait_logout();
                    unauthorizedView .onFailure_logout(e.getMessage());

                }

                @Override
                public void onComplete() {

                }
            });
}

    /**
     * Once disposed, the container also disposes anything added later, so requests started after
     * this never deliver.
     */
    public void onDestroy() {
        disposable.dispose();

    }
}
