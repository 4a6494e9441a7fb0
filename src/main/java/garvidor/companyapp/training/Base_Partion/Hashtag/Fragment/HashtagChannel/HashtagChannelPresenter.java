/*
 * Sends the channel hashtag search and logout requests through RetrofitApiInterface and reports
 * results to the views given at construction. Each request runs on the IO scheduler, delivers
 * results on the Android main thread and adds its subscription to the shared CompositeDisposable.
 * The HTTP status picks the callback: a search returns data on 200, triggers SetLogOut on 401 and
 * reports the message otherwise, while a logout succeeds only on 201. The wait callbacks bracket
 * each request, so views always see show before any result.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class HashtagChannelPresenter {

    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private HashtagView hashtagView;
    private HashtagView.channel ChannelView;
    private UnauthorizedView unauthorizedView;


    /**
     * The fragment passes itself for all three views; they are kept as separate fields so each
     * callback goes through the interface that declares it.
     */
    public HashtagChannelPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.channel channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        ChannelView = channelView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    public void Logout(String uuid, String apitoken, String device_id, String device_mac, int All_flag) {

        unauthorizedView.showWait_logout();

        // observeOn moves callbacks to the main thread, while subscribeOn runs the network work on
        // an IO thread wherever it appears in the chain.
        retrofitApiInterface.logout(uuid, apitoken, device_id, device_mac, All_flag, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; 401 and every other code go to
                        // the same server-failure callback with the body, which Retrofit leaves
                        // null for non-success codes.
                        if (response.code() == 201) unauthorizedView.Responce_logout(response.body());
                        else if (response.code() == 401) unauthorizedView.onServerFailure_logout(response.body());
                        else unauthorizedView.onServerFailure_logout(response.body());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * caret carries the search text from initi_list; the fragment passes 0 for sort and filter.
     */
    public void SearchHashtag(String uuid, String apitoken, String caret, int sort, int page, int filter) {
        hashtagView.showWait();
        retrofitApiInterface.hashtagChannelForumSearch(uuid, apitoken, caret, sort, page, filter, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onError(Throwable e) {
                        hashtagView.removeWait();
                        hashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // removeWait runs before dispatch so the fragment's failure handlers can
                        // then show the retry panel over the restored list.
                        hashtagView.removeWait();
                        // A 401 here ends the session through SetLogOut; any other non-200 code,
                        // such as a 500, passes Retrofit's status message to onServerFailure.
                        if (response.code() == 200) ChannelView.Response(response.body());
                        else if (response.code() == 401) unauthorizedView.SetLogOut();
                        else hashtagView.onServerFailure(response.message());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
