/*
 * Presenter that runs the introduced-users list request and the logout request with RxJava. Each
 * request is subscribed on the IO scheduler and delivered on the Android main thread, and its
 * disposable goes into one shared CompositeDisposable. It reports to the view by HTTP status: 200
 * (list) or 201 (logout) counts as success, and 401 from either triggers the unauthorized view's
 * SetLogOut. Anything else is handed over as a server failure.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ListIntroducePresenter {


    /**
     * Holds every subscription made by this presenter so onDestroy can cancel them all at once;
     * once disposed, it disposes any later subscription as soon as it is added.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public ListIntroduceView actFavoriteView;
    public UnauthorizedView unauthorizedView;

    public ListIntroducePresenter(RetrofitApiInterface retrofitApiInterface, ListIntroduceView actFavoriteView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.actFavoriteView = actFavoriteView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * Shows the wait state before the request starts; status is forwarded unchanged, and the
     * activity always passes 0.
     */
    public void Get_Introduce_list(String api_token, String uuid, String product_uuid, int status) {

        actFavoriteView.showWait();
        Observable<Response<Ser_Introduce_List>> observable = retrofitApiInterface.list_introduce(api_token, uuid, product_uuid, status, 11);

        Observer<Response<Ser_Introduce_List>> my_observer = new Observer<Response<Ser_Introduce_List>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription here ties it to onDestroy, so a response arriving
                // after disposal reaches no view.
                disposable.add(d);

            }

            // Network and parsing errors end up here and never reach onNext; the wait state is
            // cleared before failure is reported.
            @Override
            public void onError(Throwable e) {
                actFavoriteView.removeWait();
                actFavoriteView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Response<Ser_Introduce_List> response) {

                actFavoriteView.removeWait();

                // Only exactly 200 is treated as success; other 2xx codes go to onServerFailure.
                if (response.code() == 200) {
                    actFavoriteView.Get_Introduce_list(response.body());

                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();

                } else {
                    // For non-2xx replies Retrofit's body() is null, so the view receives null
                    // here.
                    actFavoriteView.onServerFailure(response.body());
                }
            }
        };

        // subscribeOn moves the call to the IO pool and observeOn brings every callback back to
        // the main thread, where the view changes widgets.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(my_observer);
    }

    /**
     * Same flow as the list request, but success is exactly 201 and every callback goes to the
     * unauthorized view.
     */
    public void Logout(String uuid, String api_token, String androi_does, String device_mac, int service_get_type) {

        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.logout(uuid, api_token, androi_does, device_mac, service_get_type, 11);

        Observer<Response<Ser_Status_Change>> my_observer = new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {

                unauthorizedView.removeWait_logout();

                if (response.code() == 201) {
                    unauthorizedView.Responce_logout(response.body());

                } else if (response.code() == 401) {
                    // A 401 on logout is reported; SetLogOut would send the logout again.
                    unauthorizedView.onServerFailure_logout(response.body());
                } else {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
            }
        };

        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(my_observer);
    }


    /**
     * Cancels all pending requests.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
