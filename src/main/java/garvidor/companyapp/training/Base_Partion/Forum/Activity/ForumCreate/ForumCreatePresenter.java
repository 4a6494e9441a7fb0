/*
 * Sends new forum posts, forum-specific posts, answers and logout requests through the Retrofit
 * API interface and routes each HTTP outcome to a view callback. Each public method shows a wait
 * state and builds an Observable from the API interface. The request runs on the IO scheduler and
 * results are delivered on the Android main thread, so every view callback runs on the UI thread.
 * All subscriptions go into one shared CompositeDisposable. The three message methods share one
 * status handling: 201 passes the body to the view, 401 triggers logout on the UnauthorizedView,
 * and any other status is decoded from the error body; Logout reports only to the
 * UnauthorizedView.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;

import app.core.net.response.ResponseHandler;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ForumCreatePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ForumCreateView forumCreateView;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds the subscription of every request started by the methods below, so they can be
     * cancelled together.
     */
    public CompositeDisposable disposable;
    public Context contInst;

    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface, ForumCreateView forumCreateView, Context context, UnauthorizedView un_authorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.unauthorizedView = un_authorizedView;
        this.sharedPreference = new ClsSharedPreference(context);
        this.contInst = context;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Posts a general message by passing the arguments to Submit in order, with an empty string
     * inserted after tags and the constant 11 appended. The wait state shown here is cleared in
     * onNext or onError, whichever fires.
     */
    public void Create_Message(String user_uuid, String forum_sub, String forum_uuid, String title, String body, String tags, String pm_uuid, String group_uuid, int kind, int move, String type, int s) {
        forumCreateView.showWait();
        Observable<Response<Ser_Message_Store>> ser_Message_storeObservable = retrofitApiInterface.Submit(user_uuid, forum_sub, forum_uuid, title, body, tags, "", pm_uuid, group_uuid, kind, move, type, s, 11);
        // subscribeOn affects the whole upstream wherever it sits in the chain, so the request
        // runs on IO; observeOn moves delivery to the main thread before the observer sees it.
        ser_Message_storeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets the shared CompositeDisposable
                        // cancel this in-flight request and suppress its callbacks.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        // Cleared before branching so that every status code, including 401,
                        // removes the wait state.
                        forumCreateView.removeWait();
                        switch (response.code()) {
                            // 201 is the only status treated as success; a 200 reply would fall to
                            // the default branch and reach onServerFailure.
                            case 201: {
                                forumCreateView.Response(response.body());
                                break;
                            }
                            case 401: {
                                // On 401 the create view receives no Response or failure call,
                                // only the removeWait above.
                                unauthorizedView.SetLogOut();
                                break;
                            }
                            default: {
                                // Any other status, for example 400 or 500, is decoded from the
                                // error body into a Ser_Message_Store by ResponseHandler and
                                // handed to onServerFailure.
                                forumCreateView.onServerFailure(ResponseHandler.parseErrorBody(response, Ser_Message_Store.class));
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        // onError covers transport failures and exceptions thrown upstream;
                        // Throwable.getMessage() can be null, so the view may receive null.
                        forumCreateView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Same flow as Create_Message but sends through SubmitForum, passing the nine arguments in the
     * same order and appending 11. Callers must keep that order, since s, move and kind are all
     * ints and a swap would compile unnoticed.
     */
    public void Create_Message_Forum(String user_uuid, String forum_sub, String forum_uuid, String title, String body, int s, int move, String tags, int kind) {
        forumCreateView.showWait();
        Observable<Response<Ser_Message_Store>> ser_Message_storeObservable = retrofitApiInterface.SubmitForum(user_uuid,forum_sub,forum_uuid, title, body, s,move,tags,kind, 11);
        ser_Message_storeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        // Uses the same status rules as Create_Message: 201 succeeds, 401 logs
                        // out, and anything else is decoded from the error body.
                        switch (response.code()) {
                            case 201: {
                                forumCreateView.Response(response.body());
                                break;
                            }
                            case 401: {
                                unauthorizedView.SetLogOut();
                                break;
                            }
                            default: {
                                forumCreateView.onServerFailure(ResponseHandler.parseErrorBody(response, Ser_Message_Store.class));
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Posts an answer through SubmitAnswer, passing the arguments unchanged, attach included, and
     * appending 11; the result reaches the same three view callbacks as the other message methods.
     */
    public void Answer_Message(String user_uuid, String answer_sub, String answer_uuid, String title, String body, String attach, int s, int s2) {
        forumCreateView.showWait();
        Observable<Response<Ser_Message_Store>> ser_Message_storeObservable = retrofitApiInterface.SubmitAnswer(user_uuid, answer_sub, answer_uuid, title, body, attach, s, s2, 11);
        ser_Message_storeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        forumCreateView.removeWait();
                        // Same three-way status handling as the other message methods.
                        switch (response.code()) {
                            case 201: {
                                forumCreateView.Response(response.body());
                                break;
                            }
                            case 401: {
                                unauthorizedView.SetLogOut();
                                break;
                            }
                            default: {
                                forumCreateView.onServerFailure(ResponseHandler.parseErrorBody(response, Ser_Message_Store.class));
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state is cleared before reporting, so a failed request does not
                        // leave the indicator on screen.
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Sends the logout request, using the UnauthorizedView's own logout wait and result callbacks,
     * so forumCreateView is never touched here.
     */
    public void Logout(String token, String Pm_p_uuid, String p_tag, String language, int off) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> serChangeStatusObservable = this.retrofitApiInterface.logout(token, Pm_p_uuid, p_tag, language, off, 11);
        serChangeStatusObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Logout subscriptions share the same CompositeDisposable as the message
                        // requests.
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // This switch has only a 201 case, so a 401 takes the default branch like
                        // any other non-201 status.
                        switch (response.code()) {
                            case 201: {
                                unauthorizedView.Responce_logout(response.body());
                                break;
                            }
                            default: {
                                // A non-201 reply with a parsed body goes to
                                // onServerFailure_logout; with no body the view gets the code and
                                // HTTP reason phrase, for example "500 Internal Server Error".
                                if (response.body() != null) {
                                    unauthorizedView.onServerFailure_logout(response.body());
                                } else {
                                    unauthorizedView.onFailure_logout(response.code() + " " + response.message());
                                }
                                break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Transport failures are reported as the exception message through the
                        // same onFailure_logout used for body-less replies.
                        unauthorizedView.onFailure_logout(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
