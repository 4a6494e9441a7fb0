/*
 * Runs the network calls behind the single forum message screen: loading a message's detail for a
 * given page number and size, sending dislike and like votes, and logging out. Each method first
 * shows a wait indicator, then subscribes to a RetrofitApiInterface call. The request runs on the
 * io scheduler, and the result comes back on the main thread to ForumSingleView or
 * UnauthorizedView depending on the HTTP status. Every subscription joins one CompositeDisposable,
 * and onDestroy disposes it so callbacks stop after teardown.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumSinglePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public ForumSingleView forumSingleView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by all calls. After dispose(), anything added to it is disposed at once, so a
     * presenter cannot be reused after onDestroy.
     */
    public CompositeDisposable disposable;

    public ForumSinglePresenter(RetrofitApiInterface retrofitApiInterface, ForumSingleView forumSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumSingleView = forumSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Status 200 passes the body to Responce_forum, and 401 asks the unauthorized view to log out.
     * Any other status passes the body to onServerFailure, and Retrofit leaves that body null for
     * non-2xx responses.
     */
    public void GetSingleData(String token, String lang, String messageUuid, int pageNumber, int pageSize) {
        forumSingleView.showWait();
        // subscribeOn puts the request on an io thread wherever it sits in the chain. observeOn
        // moves onNext and onError to the main thread, so the views are only touched from the UI
        // thread.
        retrofitApiInterface.getSingleData(token, lang, messageUuid, pageNumber, pageSize, 11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Detail> value) {
                // The wait indicator is removed before branching, so it is hidden for every status
                // code, and onError does the same when no response arrives.
                forumSingleView.removeWait();
                if (value.code() == 200) {
                    forumSingleView.Responce_forum(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait();
                // Only the exception message reaches the view, and getMessage() can be null.
                forumSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Logout treats 201 as success, unlike the other calls. Every other status, 401 included, goes
     * to onServerFailure_logout, and all its callbacks go to UnauthorizedView rather than
     * ForumSingleView.
     */
    public void Logout(String token, String lang,String deviceId,String userId,int id) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, lang,deviceId,userId,id, 11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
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
    /**
     * Disposes every pending subscription, so responses that arrive later are not delivered to
     * either view.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Dislike and like call the same submit_vote endpoint with the caller's vote value. They
     * differ only in which wait indicator and callbacks they drive, so both can run at once
     * without one hiding the other's spinner.
     */
    public void submit_dislike(String token, String lang, int serviceId, String usertoken, int model_id,
                           int vote )  {
        forumSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(token,lang, serviceId,usertoken,model_id,vote,11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                forumSingleView.removeWait_dislike();
                // Only 200 counts as success for a vote. Any other code except 401 goes to
                // onServerFailure_dislike with a body that Retrofit leaves null for non-2xx
                // statuses.
                if (value.code() == 200 ) {
                    forumSingleView.submit_dislike(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure_dislike(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_dislike();
                forumSingleView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void submit_like(String token, String lang, int serviceId, String usertoken, int model_id,
                               int vote )  {
        forumSingleView.showWait_like();
        retrofitApiInterface.submit_vote(token,lang, serviceId,usertoken,model_id,vote,11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                forumSingleView.removeWait_like();
                if (value.code() == 200 ) {
                    forumSingleView.submit_like(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure_like(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_like();
                forumSingleView.onFailure_like(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
