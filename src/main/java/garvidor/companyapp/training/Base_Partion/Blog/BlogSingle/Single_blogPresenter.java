/*
 * Runs the network requests behind the blog detail screen: loading one post, storing a favourite
 * and logging out. Each request shows a wait state, runs on the io scheduler with results
 * delivered on the main thread, clears the wait state, then routes by HTTP status to
 * Single_BlogView or UnauthorizedView. Every subscription joins one CompositeDisposable, and
 * onDestroy must be called when the screen goes away so pending requests stop calling back.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_blogPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public Single_BlogView single_blogView;
    public UnauthorizedView unauthorizedView;

    public Single_blogPresenter(RetrofitApiInterface retrofitApiInterface, Single_BlogView single_blogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_blogView = single_blogView;
        this.unauthorizedView=unauthorizedView;
        // Created once per presenter; after onDestroy disposes it, any subscription added later is
        // disposed at once.
        disposable = new CompositeDisposable();
    }

    public void get_single(String app_id_encrypted, String package_name,String model_type, int blog_id) {
        single_blogView.showWait();
        // The trailing 11 is passed to the API unchanged. A 401 signs the user out through
        // UnauthorizedView instead of reporting a failure; any other non-200 code hands the body
        // to onServerFailure.
        retrofitApiInterface.getsingle(app_id_encrypted,package_name,model_type, blog_id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Single_blog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Single_blog> response) {
                // The wait state is cleared before branching, so it goes away for every status
                // code.
                single_blogView.removeWait();

                if (response.code() == 200)
                    single_blogView.Response(response.body());
                else if (response.code() == 401)
                    unauthorizedView.SetLogOut();
                else
                    single_blogView.onServerFailure(response.body());

            }

            @Override
            public void onError(Throwable e) {
                single_blogView.removeWait();
                // onError covers transport and conversion failures; only the exception message
                // reaches the view, and that message may be null.
                single_blogView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });

    }

    public void set_favotite(String token, String app_id_encrypted, String package_name, int id, int typeFav) {
        single_blogView.showWaitFav();
        // An empty string goes in the slot after id, and typeFav is forwarded as is.
        retrofitApiInterface.favorite_store(token, app_id_encrypted, package_name, id, "",typeFav,11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> response) {
                single_blogView.removeWaitFav();

                // Same status routing as get_single, but to the Fav callbacks.
                if (response.code() == 200)
                    single_blogView.Favorite_Store(response.body());
                else if (response.code() == 401)
                    unauthorizedView.SetLogOut();

                else
                    single_blogView.onServerFailureFav(response.body());

            }

            @Override
            public void onError(Throwable e) {
                single_blogView.removeWaitFav();
                single_blogView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Unlike the other calls, this one reports to UnauthorizedView, treats 201 as success, and
     * sends a 401 to the same failure callback as any other code.
     */
    public void Logout(String token, String app_id_encrypted, String package_name, String model_type, int id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, app_id_encrypted, package_name,model_type, id,11)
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
                     if (response.code() == 201)
                         unauthorizedView.Responce_logout(response.body());
                     else if (response.code() == 401)
                         unauthorizedView.onServerFailure_logout(response.body());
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
        // Cancels every request still in flight so no callback reaches a destroyed view; new
        // requests made afterwards are disposed as soon as they subscribe.
        disposable.dispose();
    }

}
