/*
 * Makes the hashtag-search and logout API calls and forwards each result to the view interfaces
 * given at construction. Every call first shows a wait state, subscribes on the io scheduler and
 * observes on the Android main thread, then removes the wait state and chooses a callback by HTTP
 * status. Each subscription's Disposable is added to one shared CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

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

public class HashtagForumPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public HashtagView hashtagView;
    public HashtagView.forum ForumView;
    /**
     * Gathers the Disposable of every request started by this presenter, from both search and
     * logout.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public HashtagForumPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.forum ForumView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.ForumView = ForumView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Any status other than 201 counts as a server failure. Network errors go to onFailure_logout
     * with the exception message.
     */
    public void Logout(String uuid , String api_token , String ip, String access_token, int status_id){
        unauthorizedView.showWait_logout();
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // view callbacks can update widgets directly.
        retrofitApiInterface.logout(uuid,api_token,ip,access_token,status_id,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                unauthorizedView.removeWait_logout();
                if (response.code()==201) {
                    unauthorizedView.Responce_logout(response.body());
                }
                else if ( response.code()==401) {
                    unauthorizedView.onServerFailure_logout(response.body());
                }
                else {
                    unauthorizedView.onServerFailure_logout(response.body());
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
     * page is sent to the API unchanged. The fragment passes 1 for a new search and current_paging
     * for later pages; searchType and sort are also passed through unchanged.
     */
    public void SearchHashtag( String uuid , String api_token , String hashtag, int searchType, int page, int sort){
        hashtagView.showWait();
        retrofitApiInterface.hashtagChannelForumSearch(uuid,api_token,hashtag,searchType,page,sort,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                // The wait state is removed before any callback runs, so a later showWait (for
                // example on retry) starts from a clean state.
                hashtagView.removeWait();
                if (response.code()==200) {


                    // Only a 200 delivers data to the list.
                    ForumView.Response(response.body());

                }else if (response.code() == 401) {
                    // 401 forces a logout and returns to Splash instead of showing an error.
                    unauthorizedView.SetLogOut();

                }else {
                    // Any other status reports the HTTP status message through onServerFailure,
                    // which shows the retry panel.
                    hashtagView.onServerFailure(response.message());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures such as no response follow the same path: remove the wait
                // state, then report the exception message.
                hashtagView.removeWait();
                hashtagView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
