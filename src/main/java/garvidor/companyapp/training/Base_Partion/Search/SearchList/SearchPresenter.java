/*
 * Presenter for search results and logout requests over Retrofit and RxJava. Each request runs on
 * the io scheduler and reports on the main thread to SearchView or UnauthorizedView, hiding the
 * wait indicator before passing on any result or error. Subscriptions are kept in one
 * CompositeDisposable, which GetSearchList replaces each time, so a new search cancels whatever
 * was still running.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SearchPresenter {

    private SearchView searchView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private Context context;
    private CompositeDisposable compositeDisposable;

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context, UnauthorizedView unauthorizedView){

        this.searchView=searchView;
        this.retrofitApiInterface=retrofitApiInterface;
        this.context=context;
        this.unauthorizedView=unauthorizedView;
        this.compositeDisposable=new CompositeDisposable();

    }

    public void GetSearchList(String token, String text, String type, int userId, int pageNo, int countInPage){

        // Disposing cancels an earlier search or logout still in flight. A fresh composite is then
        // needed because a disposed CompositeDisposable immediately disposes anything added to it.
        if(!compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }

        compositeDisposable=new CompositeDisposable();
        searchView.ShowWait();
        // The final argument 11 is passed with every request in this presenter.
        retrofitApiInterface.get_search(token , text, type,userId, pageNo, countInPage,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> tResponse) {
                        searchView.RemoveWait();
                        // 200 delivers the body, 401 asks the view to log the user out, and any
                        // other code goes to OnServerFailur. For non-2xx codes, Retrofit's body()
                        // is null.
                        if(tResponse.code()==200)
                            searchView.Response(tResponse.body());
                        else
                            if(tResponse.code()==401)
                                unauthorizedView.SetLogOut();
                            else
                                searchView.OnServerFailur(tResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        searchView.RemoveWait();
                        // Network and conversion errors arrive here, and getMessage may be null.
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void Logout(String uid, String fcm_token, String auth_key,String token,int platform) {

        unauthorizedView.showWait_logout();

        // This subscription joins the current composite without replacing it, so a later
        // GetSearchList call disposes it too.
        retrofitApiInterface.logout(uid, fcm_token, auth_key,  token,platform,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> tResponse) {


                        unauthorizedView.removeWait_logout();

                        // Only 201 counts as success; 401 and every other code go to
                        // onServerFailure_logout.
                        if (tResponse.code() == 201)
                            unauthorizedView.Responce_logout(tResponse.body());
                        else
                            if (tResponse.code()==401)
                                unauthorizedView.onServerFailure_logout(tResponse.body());
                        else
                            unauthorizedView.onServerFailure_logout(tResponse.body());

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

}
