/*
 * Runs the vote and logout network calls for the vote dialog and turns each HTTP result into a
 * callback on the view interfaces. Requests run on the io scheduler, and results arrive on the
 * Android main thread, so the callbacks may touch views. Each subscription's Disposable goes into
 * one CompositeDisposable. onDestroy disposes it, which cancels pending requests and drops any
 * later callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class VotePresenter {
    public VoteView voteView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;

    public VotePresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, VoteView voteView) {

        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.voteView = voteView;
        disposable = new CompositeDisposable();
    }

    /**
     * Logout counts only 201 as success. A 401 triggers SetLogOut, and any other code goes to
     * onServerFailure_logout with the body, which Retrofit leaves null for non-2xx responses.
     */
    public void Logout(String uuid,String api_token, String imei,String mac_address,int source) {
        unauthorizedView.showWait_logout();
        // subscribeOn applies wherever it appears in the chain, so the request still runs on io
        // even though it is listed after observeOn.
        retrofitApiInterface.logout(uuid,api_token, imei,mac_address,source,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> returnResponse) {
                        // The wait indicator is removed before branching, so every reply code
                        // hides it.
                        unauthorizedView.removeWait_logout();
                        if (returnResponse.code()==201) {

                            unauthorizedView
                                    .Responce_logout(returnResponse.body());
                        } else {
                            if (returnResponse.code() == 401) {
                                unauthorizedView.onServerFailure_logout(returnResponse.body());
                            } else {
                                unauthorizedView.onServerFailure_logout(returnResponse.body());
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
     * Unlike Logout, a vote succeeds only on 200, so a 201 reply reaches onServerFailure. A 401
     * goes to unauthorizedView.SetLogOut rather than to voteView.
     */
    public void SetVote(String uuid, String api_token, String story_uuid, String content,int point,int reset) {
        voteView.showWait();
        // Only a NumberFormatException thrown while building or subscribing is caught and logged
        // here. Network errors arrive through onError instead.
        try {
         Observable<Response<Ser_Status_Change>> test =   retrofitApiInterface.productVote(uuid, api_token, content, story_uuid,point,reset, 11);
        test
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Status_Change>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Status_Change> returnResponse) {
                            // removeWait runs before any result callback, so the submit button
                            // returns even when the dialog stays open after a failure.
                            voteView.removeWait();
                            if (returnResponse.code() == 200) {
                                voteView.Responce(returnResponse.body());
                            } else if (returnResponse.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                voteView.onServerFailure(returnResponse.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            voteView.removeWait();
                            voteView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }


                    });

        } catch (NumberFormatException ife) {
            Log.i("numberformat", "");
        }
    }

    /**
     * The owner must call this to cancel requests still in flight. After dispose, the
     * CompositeDisposable disposes anything added later at once, so this presenter cannot be
     * reused.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
