/*
 * Runs the caret-list and logout requests on an IO thread and delivers the results on the Android
 * main thread to the view interfaces given at construction. Each subscription is added to a shared
 * CompositeDisposable, so onDestroy cancels requests still in flight. Any subscription made after
 * that is disposed at once. Get_List sends HTTP 200 to Response, 401 to SetLogOut and any other
 * code to onServerFailure. Logout sends 201 to Responce_logout and every other code to
 * onServerFailure_logout. Thrown errors go to onFailure or onFailure_logout.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_CaretsPresenter {


    public RetrofitApiInterface retrofitApiInterface;
    public All_CaretsView all_caretsView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public All_CaretsPresenter(RetrofitApiInterface retrofitApiInterface, All_CaretsView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * showWait runs synchronously before the request starts, so the view reads its current page
     * state at that moment. removeWait comes first in every outcome.
     */
    public void Get_List(String api_token, String uuid, int page, int offset) {
        all_caretsView.showWait();

        Observable<Response<Ser_Carets>> responseObservable = retrofitApiInterface.get_carets_list(api_token, uuid, page, offset, 11);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> response) {
                        all_caretsView.removeWait();
                        if (response.code() == 200) {
                            all_caretsView.Response(response.body());

                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_caretsView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public void Logout(String uuid, String api_token, String deviceId, String macAddress, int is_remember) {//log out
        unauthorizedView.showWait_logout();

        Observable<Response<Ser_Status_Change>> responseObservable = retrofitApiInterface.logout(uuid, api_token, deviceId, macAddress, is_remember, 11);
        responseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success. 401 and every other code take the same
                        // onServerFailure_logout path, with a null body for non-2xx codes.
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
                        unauthorizedView.onFailure_logout(e.getMessage());//log out
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
