/*
 * Presenter that links a discussion screen to the REST interface: each public method shows a
 * loading state, runs one Retrofit call on the io scheduler and sends the reply back on the
 * Android main thread. Four methods report to DiscussView and Logout reports to UnauthorizedView.
 * A 401 from the list, search or either vote call goes to UnauthorizedView.SetLogOut instead of
 * the screen. Every subscription joins one shared CompositeDisposable, and the methods need no
 * call order after construction.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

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

public class DiscussPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public DiscussView discussView;
    public UnauthorizedView unauthorizedView;
    /**
     * onSubscribe adds each request's Disposable here before any result arrives, so disposing this
     * container cancels every pending call and drops its callbacks.
     */
    public CompositeDisposable disposable;
    public ClsSharedPreference sharedPreference;
    public Context contInst;

    /**
     * Builds the preference helper from the same Context it keeps. The CompositeDisposable is
     * created fresh, so each presenter tracks only its own requests.
     */
    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context inst
                                        ,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView            = discussView;
        this.unauthorizedView     = unauthorizedView;
        sharedPreference            = new ClsSharedPreference(inst);
        contInst                      = inst;
        disposable                     = new CompositeDisposable();
    }

    /**
     * Loads the question list. All parameters pass straight to get_question in the same order, and
     * the fixed 11 is appended as the last argument.
     */
    public void Get_Discuss(String Authorization,String Accept,String Accept_Language,String user_id, String Accept_Encoding
    , String App_language,int Api_In,int training_id,String roll_id,int store_id,int scroll_id){

        discussView.showWait();
        // subscribeOn moves the request onto the io scheduler wherever it stands in the chain.
        // observeOn runs the callbacks below on the main thread, so the view methods may touch the
        // UI.
        retrofitApiInterface.get_question(Authorization,Accept,Accept_Language,user_id,Accept_Encoding, App_language,Api_In,training_id,roll_id
                ,store_id,scroll_id, 11).

                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable.add(d);
            }

            // With a Response<T> wrapper, Retrofit delivers every HTTP status here rather than to
            // onError. The wait indicator is cleared first, so it disappears whatever the status.
            @Override
            public void onNext(Response<Ser_Message> ser) {
                discussView.removeWait();
                if(ser.code()==200){
                    discussView.Response(ser.body());
                }else if (ser.code()==401){
                    unauthorizedView.SetLogOut();
                }else{
                    // Any status other than 200 or 401 lands here, including another 2xx such as
                    // 201. For codes outside 2xx Retrofit leaves body() null, so the view receives
                    // null, as with a 404 or 500.
                    discussView.onServerFailure(ser.body());
                }
            }

            // Only transport or conversion failures reach this point, such as no network or
            // malformed JSON. The wait indicator is cleared here too, so it is not left showing.
            @Override
            public void onError(Throwable e) {

                discussView.removeWait();
                discussView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same flow as Get_Discuss, but against get_discuss_search with the search text s. It drives
     * the serch-suffixed view methods, which keeps the search wait and error state apart from the
     * main list.
     */
    public void Get_Search_list(String Authorization,String Accept,String Accept_Language,String s
            , int training_id,int store_id) {

     discussView.showWaitserch();
        retrofitApiInterface.get_discuss_search(Authorization, Accept, Accept_Language, s, training_id
                , store_id, 11).

                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> ser) {
                discussView.removeWaitserch();
                if (ser.code() == 200) {
                    discussView.Responseserch(ser.body());
                } else if (ser.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussView.onServerFailureserch(ser.body());
                }
            }

            @Override
            public void onError(Throwable e) {

                discussView.removeWaitserch();
                discussView.onFailureserch(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports only to UnauthorizedView. Success here is 201, not 200. A 401 is handled by
     * onServerFailure_logout, the same as any other non-201 status.
     */
    public void Logout(String Authorization, String Accept, String Accept_Language, String user_id, int store_id){

        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(Authorization,Accept,Accept_Language,user_id, store_id, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change>ser) {

                unauthorizedView.removeWait_logout();
                if(ser.code()==201){
                    unauthorizedView.Responce_logout(ser.body());
                }else if (ser.code()==401){
                    unauthorizedView.onServerFailure_logout(ser.body());
                }else{
                    unauthorizedView.onServerFailure_logout(ser.body());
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
     * Makes the same submit_vote API call, with the same arguments, as submit_vote. Only the
     * _dislike view callbacks set it apart.
     */
    public void submit_dislike(String Authorization, String Accept, int store_id, String Accept_Language, int id_question, int users_id) {

        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(Authorization, Accept, store_id, Accept_Language, id_question, users_id,11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {

                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> ser_vote) {

                discussView.removeWait_dislike();
                if (ser_vote.code() == 200) {
                    discussView.submit_dislike(ser_vote.body());

                } else if (ser_vote.code() == 401) {

                    unauthorizedView.SetLogOut();
                } else {
                    discussView.onServerFailure_dislike(ser_vote.body());
                }
            }

            @Override
            public void onError(Throwable e) {

                discussView.removeWait_dislike();
                discussView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Votes on id_question for users_id through the Like-suffixed callbacks. A 200 passes the
     * parsed Ser_Vote to discussView.submit_vote, and a 401 logs the user out.
     */
    public void submit_vote(String Authorization,String Accept,int store_id,String Accept_Language,int id_question,int users_id) {

        discussView.showWaitLike();
            retrofitApiInterface.submit_vote(Authorization, Accept, store_id, Accept_Language, id_question, users_id,11).
                    observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
                @Override
                public void onSubscribe(Disposable d) {

                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Vote> ser_vote) {

                    discussView.removeWaitLike();
                    if (ser_vote.code() == 200) {
                        discussView.submit_vote(ser_vote.body());

                    } else if (ser_vote.code() == 401) {

                        unauthorizedView.SetLogOut();
                    } else {
                        discussView.onServerFailureLike(ser_vote.body());
                    }
                }

                @Override
                public void onError(Throwable e) {

                    discussView.removeWaitLike();
                    discussView.onFailureLike(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }

}
