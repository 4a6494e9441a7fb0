/*
 * Runs the hashtag file search and logout requests through RxJava, doing the network call on the
 * io scheduler and delivering results on the Android main thread. It turns HTTP status codes into
 * calls on the view callbacks. A search calls showWait before the request and removeWait before
 * any outcome: 200 leads to Response, 401 to SetLogOut, and other codes to onServerFailure. A
 * logout counts only 201 as success; every other code, or an error, goes to the logout failure
 * callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class HashtagFilePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public HashtagView hashtagView;
    public UnauthorizedView unauthorizedView;
    public HashtagView.file FileView;

    /**
     * Collects every subscription this presenter makes, through each onSubscribe.
     */
    public CompositeDisposable disposable;

    /**
     * The same object may be passed as all three callbacks, as the fragment does.
     */
    public HashtagFilePresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.file FileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.unauthorizedView = unauthorizedView;
        this.FileView = FileView;
        disposable = new CompositeDisposable();
    }

    /*Call Api*/
    public void SearchHashtag(String uuid_user, String api_token, String tags, int tags_type, int current_paging, final int type) {
        // Runs at once on the caller's thread, before the request is subscribed.
        hashtagView.showWait();
        retrofitApiInterface.hashtagFileSearch(uuid_user, api_token, tags, tags_type, current_paging, type, 11).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        hashtagView.removeWait();
                        // Only 200 counts as success; the parsed body is passed on unchanged.
                        if (value.code() == 200) {
                            FileView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            hashtagView.onServerFailure(value.message());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // removeWait hides the retry panel, so it must run before onFailure shows
                        // it again.
                        hashtagView.removeWait();
                        hashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * showWait_logout runs first, and removeWait_logout runs before any outcome callback.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_ads, final int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_ads, type, 11)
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
                        // Any other code, 401 included, goes to onServerFailure_logout; for
                        // non-2xx replies Retrofit's body() is null.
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
}
