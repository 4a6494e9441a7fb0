/*
 * Runs the three network calls behind the training-type list screen: logout, a paged course
 * listing, and an upload of locally stored watch progress. Each call first shows a wait state,
 * runs the request on the io scheduler and delivers results on the Android main thread. It then
 * clears the wait state and branches on the HTTP status code to the matching view callback. Every
 * subscription is added to one shared CompositeDisposable, so onDestroy cancels whatever is still
 * in flight. After that, any new call is disposed as soon as it subscribes, because a disposed
 * CompositeDisposable disposes anything added later.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_TrainingTypePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three requests; it is created once in the constructor and disposed in
     * onDestroy.
     */
    public CompositeDisposable disposable;
    /**
     * Receives the course-list and watch-upload results, but a 401 on either of those calls goes
     * to unauthorizedView instead.
     */
    public Frg_TrainingTypeView courseInformationView;
    public ClsSharedPreference sharedPreference;
    public UnauthorizedView unauthorizedView;
    public Context contInst;

    public Frg_TrainingTypePresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingTypeView courseInformationView, Context contInst,    UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }
    /**
     * Only status 201 counts as success here. A 401 and every other code both reach
     * onServerFailure_logout with the body, and a transport error reaches onFailure_logout with
     * the exception message.
     */
    public void Logout(String api_token, String uuid, String UserID, String DeviceID, int num_tryconnect) {
        unauthorizedView.showWait_logout();
        // subscribeOn sends the request to the io scheduler wherever it sits in the chain.
        // observeOn makes every callback below run on the main thread, which the view methods need
        // because they change widgets.
        retrofitApiInterface.logout(api_token, uuid,UserID, DeviceID, num_tryconnect,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The wait state is cleared before any result callback, in both the error
                        // and the response path.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        }else if (response.code() == 401)
                            unauthorizedView.onServerFailure_logout(response.body());
                        else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets onDestroy cancel the request before a
                        // late onNext reaches a view that is gone.
                        disposable.add(d);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Status 200 passes the body to Response, and 401 skips the list view and calls SetLogOut. Any
     * other code goes to onServerFailure. The page number is forwarded as given, so the caller
     * owns the paging state.
     */
    public void get_list_course(String api_token, String type, String favorite_file, int current_paging, int category, String category_slug, int num_tryconnect) {
        courseInformationView.showWait();
        retrofitApiInterface.get_course(api_token, type, favorite_file, current_paging, category,category_slug,num_tryconnect,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        courseInformationView.removeWait();
                        if (response.code() == 200) {
                            courseInformationView.Response(response.body());

                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            courseInformationView.onServerFailure(response.body());
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Success for the watch upload is status 201, not 200. A 401 triggers SetLogOut, and anything
     * else goes to onServerFailure_setwatch.
     */
    public void file_watch(String api_token, String uuid, String favoriteFile, int num_tryconnect) {
        courseInformationView.showWait_setwatch();
        retrofitApiInterface.setfile_watch(api_token, uuid,favoriteFile, num_tryconnect,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait_setwatch();
                        courseInformationView.onFailure_setwatch(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        courseInformationView.removeWait_setwatch();
                        if (response.code() == 201) {
                            courseInformationView.Response_setwatch(response.body());
                        } else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            courseInformationView.onServerFailure_setwatch(response.body());
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Called from the fragment's onDestroyView, so responses that arrive afterwards are dropped
     * instead of updating unbound views.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
