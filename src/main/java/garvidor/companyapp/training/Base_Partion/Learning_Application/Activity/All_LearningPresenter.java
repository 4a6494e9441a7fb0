/*
 * Runs the learning-list and logout requests for a view through Retrofit and RxJava. Each call
 * first tells the view to show waiting. The request runs on the IO scheduler, its results are
 * delivered on the Android main thread, and the HTTP status is turned into one view callback.
 * Every subscription is added to a shared CompositeDisposable that onDestroy disposes. A 401 on
 * the list request triggers the view's SetLogOut, which in Act_Learning_App calls Logout.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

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

public class All_LearningPresenter {
    /**
     * Receives list results; in Act_Learning_App this and unauthorizedView are the same object.
     */
    public All_LearningView all_trainView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public All_LearningPresenter(RetrofitApiInterface retrofitApiInterface, All_LearningView all_trainView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * size is passed straight through to the request, and the third argument is a fixed 11, also
     * sent by Logout.
     */
    public void Get_Education_List(int current_paging ,int size) {
        all_trainView.showWait();
        // The network call runs on the IO thread while the observer methods run on the main
        // thread, so they may touch views.
        retrofitApiInterface.get_education_list(current_paging,size,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets onDestroy cancel a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        // removeWait runs before branching, so the loader is hidden on every
                        // status code.
                        all_trainView.removeWait();
                        // A 200 delivers the body, and a 401 asks for logout. Any other status
                        // goes to onServerFailure with response.body(), which Retrofit leaves null
                        // for non-2xx responses.
                        if (response.code() == 200) {
                            all_trainView.Response(response.body());
                        }else
                        if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        }
                        else
                            all_trainView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers transport and conversion failures; HTTP error statuses
                        // arrive in onNext instead.
                        all_trainView.removeWait();
                        all_trainView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void Logout(String token, String access_token, String uuid, String mac, int company) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, access_token, uuid, mac, company,11)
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
                        // Only 201 counts as a successful logout; a 401 and any other status both
                        // go to onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else
                        if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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
        // Disposing the composite cancels every tracked request, and later add calls dispose their
        // subscriptions at once, so requests made after this do not deliver results.
        disposable.dispose();
    }
}
