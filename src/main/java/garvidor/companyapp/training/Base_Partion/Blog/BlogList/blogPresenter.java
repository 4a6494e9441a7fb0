/*
 * Runs the blog list and logout requests on an IO thread and reports back on the main thread to
 * the views it was given. Each request first calls the matching wait callback. A reply then
 * removes the wait and is routed by HTTP status, while a thrown error removes the wait and passes
 * on its message. Every subscription is added to one CompositeDisposable, so onDestroy cancels all
 * pending requests at once.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class blogPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public BlogView blogView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public blogPresenter(RetrofitApiInterface retrofitApiInterface, BlogView blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogView = blogView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(int page, final int is_refresh) {
        blogView.showWait();
        // subscribeOn moves the network call onto the IO scheduler, and observeOn delivers every
        // callback on the Android main thread, so the view can change widgets directly.
        retrofitApiInterface.GetList(page, is_refresh,11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_blog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_blog> Response) {
                blogView.removeWait();
                // Only 200 counts as success; 401 hands over to the logout flow without any list
                // callback, and any other code goes to onServerFailure.
                if (Response.code() == 200) {

                    blogView.Response(Response.body());
                } else if (Response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else
                    blogView.onServerFailure(Response.body());
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors arrive here instead of onNext, so the wait is removed on this
                // path as well.
                blogView.removeWait();
                blogView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Logout treats only 201 as success; 401 and every other code both go to
     * onServerFailure_logout.
     */
    public void Logout(String id, String api_token, String uniqueid, String macid, int is_refresh) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(id, api_token, uniqueid, macid, is_refresh,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> Response) {
                        unauthorizedView.removeWait_logout();
                        if (Response.code() == 201) {
                            unauthorizedView.Responce_logout(Response.body());
                        } else if (Response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(Response.body());
                        } else
                            unauthorizedView.onServerFailure_logout(Response.body());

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
     * Disposing cancels pending requests so their callbacks no longer reach the view; any later
     * request on this presenter is disposed as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
