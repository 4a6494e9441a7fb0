/*
 * Runs the comment screen's three network calls (loading a page of comments, casting a vote and
 * logging out) and routes each answer to the matching view callbacks. Every call is subscribed on
 * the IO scheduler and observed on the Android main thread, so the callbacks can touch views
 * directly. Each subscription goes into one shared CompositeDisposable, and onDestroy disposes it;
 * RxJava then disposes anything added later at once, so the presenter cannot start new requests
 * afterwards. A 401 on the list or vote call hands control to UnauthorizedView.SetLogOut, and in
 * the fragment that method calls Logout back on this presenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Keeps no per-request state beyond the disposables; every outcome goes to the two views passed
 * in, and the fragment passes itself as both.
 */
public class CommentsPresenter {

  public   RetrofitApiInterface  retrofitApiInterface;
public    Context contInst;

    public ClsSharedPreference sharedPreference;
    /**
     * Collects every in-flight subscription so onDestroy can cancel them together.
     */
    public CompositeDisposable disposable;
    public CommentsView  commentsView;

public UnauthorizedView unauthorizedView;
    public CommentsPresenter(RetrofitApiInterface retrofitApiInterface, CommentsView commentsView, Context context,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.commentsView = commentsView;
this.unauthorizedView=unauthorizedView;
        // The preference store records whether the last list load succeeded, through
        // SetStatusComment.
        sharedPreference = new ClsSharedPreference(context);
        contInst = context;
        disposable = new CompositeDisposable();

    }



    /**
     * Shows the wait state, requests one page and resolves it: 200 delivers the body and marks
     * comment status true, 401 starts logout, and any other code or a transport error reports
     * failure and marks status false. The wait state is removed first in each delivered outcome.
     */
    public void Get_comments_list(
            String user_uuid
            , String api_token
            ,String product_uuid
            ,String softtype
            ,String filter
            ,int ordertype
            ,int orderdir
            ,String search
            ,int page
            , int size) {

        commentsView.showWait();
        // the empty string fills the request's amount field
        retrofitApiInterface.get_question(user_uuid ,api_token,product_uuid ,"" ,softtype,filter,ordertype, orderdir,search,page,size ,11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result can arrive, so disposing the composite also
                        // cancels a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        commentsView.removeWait();
                        if (value.code() == 200) {
                            commentsView.Get_List_Comments(value.body());
                            sharedPreference.SetStatusComment(true);
                        }

                        else {
                            if (value.code() == 401) {
                                unauthorizedView.SetLogOut();
                                sharedPreference.SetStatusComment(false);
                            } else {
                                // Retrofit leaves body() null for codes outside 2xx, so this
                                // argument is null except for 2xx codes other than 200.
                                commentsView.onServerFailure(value.body());
                                sharedPreference.SetStatusComment(false);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWait();
                        // Reached for transport-level failures such as no connection or a body
                        // that cannot be parsed; no HTTP code is available here.
                        commentsView.onFailure(e.getMessage());
                        sharedPreference.SetStatusComment(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Unlike the other calls, success here is code 201; every other code, 401 included, ends in
     * onServerFailure_logout, and transport errors end in onFailure_logout.
     */
    public void Logout(String user_uuid, String api_token, String device_id, String device_model,int reminder_status) {
unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(user_uuid,api_token, device_id , device_model, reminder_status,11)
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

                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else {
                            if (value.code() == 401) {
                                unauthorizedView.onServerFailure_logout(value.body());
                            } else {
                                unauthorizedView.onServerFailure_logout(value.body());
                            }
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

    /**
     * Drops pending answers so no callback reaches the view, and after this the composite refuses
     * new subscriptions.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Follows the same flow as the list load but uses the like-specific wait and failure
     * callbacks, and leaves the comment-status preference alone.
     */
    public void submit_vote(
            String api_token
            , String user_uuid
            , int status_id
            , String uuid
            , int vote
            , int type
    ) {
       commentsView.showWaitLike();
        retrofitApiInterface.submit_vote(
                api_token
                , user_uuid
                , status_id
                , uuid
                , vote
                , type ,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        commentsView.removeWaitLike();
                        if (value.code() == 200) {
                            commentsView.submit_vote(value.body());
                        }

                        else {
                            if (value.code() == 401) {
                                // A 401 skips the like failure callback and goes straight to
                                // logout.
                                unauthorizedView.SetLogOut();
                            } else {
                                commentsView.onServerFailureLike(value.body());
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commentsView.removeWaitLike();
                        commentsView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
