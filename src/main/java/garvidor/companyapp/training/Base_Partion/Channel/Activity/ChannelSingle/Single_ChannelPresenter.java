/*
 * Drives the single-channel screen by running three server calls through RxJava: loading one
 * channel, sending a vote, and logging out. Each call does its network work on the IO scheduler
 * and delivers its result on the Android main thread. Each call also registers its subscription in
 * one shared CompositeDisposable, so onDestroy can cancel whatever is still in flight. Results go
 * to the Single_ChannelView callbacks, or to the UnauthorizedView for logout, and the matching
 * wait indicator is hidden before success, a server error or a thrown failure is reported.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter {

    public Single_ChannelView all_channelView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscriptions of every request this presenter makes; once onDestroy disposes it,
     * any subscription added later is disposed at once, so requests issued after that point
     * deliver nothing.
     */
    public CompositeDisposable disposable;

    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, Single_ChannelView all_quizView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_quizView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Shows the wait indicator, then fetches one channel; HTTP 200 hands the parsed body to the
     * view, 401 asks the unauthorized view to log the user out, and any other status goes to
     * onServerFailure.
     */
    public void Get_List(String token, String uuid, String lang, int type, int id) {
        all_channelView.showWait();
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, while
        // observeOn moves the callbacks below onto the main thread so they can update views.
        retrofitApiInterface.get_channel_single(token, uuid, lang, type, id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets onDestroy cancel the request before its
                        // callbacks reach the view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Channel> value) {
                        // The indicator is removed before branching so it disappears for every
                        // status code.
                        all_channelView.removeWait();
                        if (value.code() == 200) {
                            all_channelView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_channelView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when no HTTP response arrives, such as a dropped connection or a
                        // body that cannot be parsed; only the exception message is passed on.
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Get_List but for a vote, with its own like/dislike wait indicator and callbacks
     * so a vote is reported independently of the channel load.
     */
    public void submit_like(String token, String uuid, int mode, String lang, int status, int code) {
        all_channelView.showWait_like_dislike();

        retrofitApiInterface.submit_vote(token, uuid, mode, lang, status, code, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        all_channelView.removeWait_like_dislike();
                        if (value.code() == 200) {
                            all_channelView.submit_like_dislike(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_channelView.onServerFailure_like_dislike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_channelView.removeWait_like_dislike();
                        all_channelView.onFailure_like_dislike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Here success is HTTP 201, and a 401 is not turned into a forced logout but reported through
     * onServerFailure_logout like any other status.
     */
    public void Logout(String token, String lang, String deviceId, String playerId, int deviceType) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, lang, deviceId, playerId, deviceType, 11)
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
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(value.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logout feedback, including thrown failures, goes only to the
                        // unauthorized view; the channel view is never told.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
