/*
 * Runs the webinar list and logout requests on an IO thread and reports the results to the view on
 * the main thread. Get_List drives the TView callbacks: showWait before the request, removeWait
 * once any reply or error arrives, then Response for 200, SetLogOut for 401 and onServerFailure
 * otherwise. Logout follows the same pattern through UnauthorizedView and treats 201 as success.
 * All subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package webinar.list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.model.SerWebinar;

public class WebinarPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    /**
     * This is a raw TView, so the body passed to Response and onServerFailure is not type-checked
     * against SerWebinar.
     */
    public TView tView;
    public UnauthorizedView unauthorizedView;
    /**
     * Every request's subscription is added here. Once this container is disposed, RxJava disposes
     * anything added later at once, so requests made after onDestroy deliver nothing.
     */
    public CompositeDisposable disposable;

    public WebinarPresenter(RetrofitApiInterface retrofitApiInterface,
                            TView tView, UnauthorizedView unauthorizedView) {


        this.retrofitApiInterface = retrofitApiInterface;
        this.tView = tView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    public void Get_List(String uuit, String api, String category_uuid,
                         String product_uuid, int paging, int first) {

        tView.showWait();

        // paging and first come straight from the caller; the activity always passes first as 0.
        retrofitApiInterface.webinar(api, uuit, category_uuid, product_uuid, paging, first, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerWebinar>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerWebinar> response) {
                        // The loading state is cleared before the result is dispatched, so the
                        // spinner is hidden even after a 401 or a server error.
                        tView.removeWait();

                        if (response.code() == 200) {
                            tView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for non-2xx replies, so the view receives
                            // null here.
                            tView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        tView.removeWait();
                        tView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void Logout(String uuit, String api, String did, String pushid, int first) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuit, api, did, pushid, first, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> body) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; any other code, 401 too, goes to
                        // onServerFailure_logout.
                        if (body.code() == 201) {
                            unauthorizedView.Responce_logout(body.body());
                        } else if (body.code() == 401) {
                            unauthorizedView.onServerFailure_logout(body.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(body.body());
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

    public void onDestroy() {
        // Cancels pending requests so that their results are not delivered to a destroyed view.
        disposable.dispose();
    }
}
