/*
 * Runs the favorite-blog list request and the logout request on an IO thread and delivers their
 * results on the main thread to the two views given at construction. Each subscription is added to
 * one CompositeDisposable, so onDestroy cancels whatever is still in flight, and anything
 * subscribed after that is disposed at once. The status code picks the callback: a list succeeds
 * on 200, a 401 is handed to UnauthorizedView.SetLogOut, and logout succeeds only on 201.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class FavBlogPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public FavBlogView favBlogView;
    public UnauthorizedView unauthorizedView;
    /**
     * One container shared by both requests; disposing it ends the list and logout calls together.
     */
    public CompositeDisposable disposable;

    public FavBlogPresenter(RetrofitApiInterface retrofitApiInterface, FavBlogView favBlogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.favBlogView = favBlogView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, int page, int is_refresh) {
        // Called before subscribing, so the view shows its wait state before any result can
        // arrive.
        favBlogView.showWait();
        retrofitApiInterface.get_list_fav_blog(api_token, uuid, page, is_refresh, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_FavBlog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_FavBlog> response) {
                // removeWait runs before every outcome callback, so the wait state always ends
                // before data, a logout or an error is shown.
                favBlogView.removeWait();
                // Only 200 counts as success; for any other code, for example 500, the body passed
                // to onServerFailure can be null, because Retrofit keeps no body for unsuccessful
                // responses.
                if (response.code() == 200)
                    favBlogView.Response(response.body());
                else if (response.code() == 401)
                    unauthorizedView.SetLogOut();
                else
                    favBlogView.onServerFailure(response.body());
            }

            @Override
            public void onError(Throwable e) {
                favBlogView.removeWait();
                // Network and conversion errors arrive here as a Throwable, and only its message
                // is passed on.
                favBlogView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void Logout(String id, String api_token, String uniqueid, String macid, int is_refresh) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(id, api_token, uniqueid, macid, is_refresh, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                // Logout uses 201 as its success code, not 200; every other code goes to
                // onServerFailure_logout.
                if (response.code() == 201)
                    unauthorizedView.Responce_logout(response.body());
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
        // After this the composite cannot be reused; any later request is cancelled as soon as it
        // subscribes.
        disposable.dispose();
    }
}
