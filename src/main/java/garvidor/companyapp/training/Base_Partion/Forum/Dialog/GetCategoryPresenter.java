/*
 * Runs the two network calls behind the category dialog: Get_Category fetches a page of categories
 * and Logout ends the session. Each call shows a wait state on its view, runs the request on the
 * io scheduler and delivers the result on the Android main thread. It then sorts the reply by HTTP
 * status into success, unauthorized or server-failure callbacks. Thrown errors go to the failure
 * callback with the exception message. Both calls add their subscriptions to one shared
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class GetCategoryPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public GetCategoryView getCategoryView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public GetCategoryPresenter(RetrofitApiInterface retrofitApiInterface, GetCategoryView getCategoryView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.getCategoryView = getCategoryView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        contInst = context;
        disposable = new CompositeDisposable();

    }

    /**
     * page and parentId are passed through unchanged, together with a fixed third argument.
     */
    public void Get_Category(int page, int parentId) {
        getCategoryView.showWait();
        retrofitApiInterface.getcategoryList(page, parentId, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> ser_category) {
                        // The wait state is removed before dispatching, so every response path,
                        // including 401, hides it.
                        getCategoryView.removeWait();
                        // Only 200 counts as success, so another 2xx code such as 201 falls
                        // through to onServerFailure. For non-2xx codes Retrofit's body() is null,
                        // so onServerFailure then receives null.
                        if (ser_category.code() == 200) {
                            getCategoryView.Response(ser_category.body());
                        }else if (ser_category.code() == 401) {
                            // A 401 goes to the unauthorized view instead of the category view.
                            unauthorizedView. SetLogOut();
                        } else {
                            getCategoryView.onServerFailure(ser_category.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getCategoryView.removeWait();
                        // Network and conversion errors land here. removeWait runs first, so the
                        // progress view never stays visible.
                        getCategoryView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token, String phone_code, String mac_address, int platform_id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, phone_code, mac_address, platform_id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_changeResponse) {
                        unauthorizedView.removeWait_logout();
                        // Logout treats 201, not 200, as success. Any other code, 401 too,
                        // reaches onServerFailure_logout, with a null body for non-2xx replies.
                        if (ser_status_changeResponse.code() == 201) {
                            unauthorizedView.Responce_logout(ser_status_changeResponse.body());
                        } else if (ser_status_changeResponse.code() == 401) {
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(ser_status_changeResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // e.getMessage() can be null for exceptions that carry no message.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
