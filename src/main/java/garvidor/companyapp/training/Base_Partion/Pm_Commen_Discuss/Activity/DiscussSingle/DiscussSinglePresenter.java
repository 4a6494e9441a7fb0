/*
 * Drives the single-discussion screen's network calls: loading a discussion page, logging out, and
 * sending like and dislike votes. Each method shows a wait state, runs a Retrofit call on the io
 * scheduler, and delivers the outcome on the main thread. Results go to DiscussSingleView, or to
 * UnauthorizedView for logout and for 401 answers. Every subscription is added to one
 * CompositeDisposable, and onDestroy disposes them all, so pending callbacks stop reaching a
 * destroyed view.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public DiscussSingleView discussSingleView;
    /**
     * Shared by all four requests; after dispose, anything later added to it is disposed at once,
     * so this presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView discussSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleView = discussSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The wait state is shown before subscribing and removed in onNext or onError, whichever ends
     * the request; a response with any HTTP status arrives through onNext.
     */
    public void GetSingleData(String authToken, String lang, String disscussId, int page, int pageSize) {
        discussSingleView.showWait();
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain, and
        // observeOn makes the callbacks run on the main thread, where the view may be touched.
        retrofitApiInterface.getSingledisscuss(authToken, lang, disscussId, page, pageSize, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Deatil_Disscuss> value) {
                        discussSingleView.removeWait();
                        // Only 200 counts as success; 401 triggers a logout through
                        // UnauthorizedView, and any other code passes body() to onServerFailure.
                        // For a non-2xx response Retrofit's body() is null, and a 201 also lands
                        // in onServerFailure.
                        if (value.code() == 200) {
                            discussSingleView.Response(value.body());
                        } else  if (value.code() ==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussSingleView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussSingleView.removeWait();
                        discussSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    clear disposable
    public void onDestroy() {
        // Disposes every pending request at once; the callbacks for those requests no longer run.
        disposable.dispose();
    }


    /**
     * Uses unauthorizedView's logout wait and result callbacks rather than the discussion view.
     */
    public void Logout(String authToken, String lang, String device_id, String model, int os) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(authToken,lang,device_id,model,os, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Logout succeeds only on 201, unlike the other calls here, which expect
                        // 200; every other code, 401 included, goes to onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        }  else if (value.code() ==401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else {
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


    //    Call Api to submit a dislike vote
    public void submit_dislike(String authToken, String lang, int id, String name, int id_commen, int like_dislike) {
        // Shares the submit_vote endpoint with the like method below; the two differ only in which
        // wait and result callbacks of the view they use, while the vote type travels in
        // like_dislike.
        discussSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(authToken, lang, id, name, id_commen, like_dislike, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        discussSingleView.removeWait_dislike();
                        // Same status split as GetSingleData: 200 goes to submit_dislike, 401 to
                        // logout, and anything else to onServerFailure_dislike.
                        if (value.code() == 200) {
                            discussSingleView.submit_dislike(value.body());
                        } else  if (value.code() ==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussSingleView.onServerFailure_dislike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussSingleView.removeWait_dislike();
                        discussSingleView.onFailure_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //    Call Api to submit a like vote
    public void submit_vote(String authToken, String lang, int id, String name, int id_commen, int like_dislike) {
        // Separate like-side wait callbacks let a like request and a dislike request run side by
        // side, each with its own indicator.
        discussSingleView.showWaitLike();
        retrofitApiInterface.submit_vote(authToken, lang, id, name, id_commen, like_dislike, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        discussSingleView.removeWaitLike();
                        if (value.code() == 200) {
                            discussSingleView.submit_vote(value.body());
                        } else  if (value.code() ==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            discussSingleView.onServerFailureLike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors clear only the like wait state, leaving any dislike request's
                        // indicator untouched.
                        discussSingleView.removeWaitLike();
                        discussSingleView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
