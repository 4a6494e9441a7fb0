/*
 * Runs two Retrofit requests with RxJava, the user results list and logout, each on the io
 * scheduler with results delivered on the main thread. Every subscription is added to one
 * CompositeDisposable that onDestroy disposes. List results go to the UserResultsView, while
 * logout results and a 401 on the list go to the UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class UsersResultsPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public UserResultsView viewData;
    public UnauthorizedView unauthorizedView;

    public UsersResultsPresenter(RetrofitApiInterface retrofitApiInterface, UserResultsView viewData, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.viewData = viewData;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Logout(String username, String lang, String afterSaleServiceId, String password, int resid) {
        // The logout wait state is ended in both onNext and onError, so every finished request
        // clears it.
        unauthorizedView.showWait_logout();
        io.reactivex.Observable<Response<Ser_Status_Change>> call = retrofitApiInterface.logout(username, lang, afterSaleServiceId, password, resid, 11);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; 401 and every other code are
                        // reported through onServerFailure_logout with the response body, which
                        // Retrofit leaves null for non-2xx responses.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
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
     * type must not be null; it only chooses between the standard and webinar endpoints and is not
     * sent itself.
     */
    public void getUsersResutls(String accept, String lang, String type, String product_uuid,int offset, int limit) {
        viewData.showWait();
        io.reactivex.Observable<Response<Ser_Products>> call = retrofitApiInterface.listUserResult(accept, lang, product_uuid,offset,limit, 11);

        // The standard request is built first and replaced here when type is webinar; neither call
        // runs until subscribe.
        if (type.equals("webinar")) {
            call = retrofitApiInterface.listUserResultWebinar(accept, lang, product_uuid,offset,limit, 11);
        }
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        viewData.removeWait();
                        // removeWait runs before the code checks, so loading ends whichever branch
                        // follows; only 200 delivers the products.
                        if (value.code() == 200)
                            viewData.Response(value.body());
                        else if (value.code() == 401) {
                            // An unauthorized list request hands off to the logout flow instead of
                            // reporting a server failure.
                            unauthorizedView.SetLogOut();
                        } else {
                            viewData.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors land here rather than in onNext.
                        viewData.removeWait();
                        viewData.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels every pending request; RxJava disposes anything added to a disposed
        // CompositeDisposable at once, so calls started after this are cancelled on subscribe.
        disposable.dispose();
    }
}
