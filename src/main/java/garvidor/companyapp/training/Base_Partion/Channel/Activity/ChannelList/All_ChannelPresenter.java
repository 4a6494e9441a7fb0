/*
 * Runs the channel-list and logout requests with RxJava and reports each outcome to the list view
 * or the logout view. Requests run on the io scheduler and results arrive on the Android main
 * thread. Every subscription is added to one CompositeDisposable, which onDestroy disposes. Each
 * request first shows a wait state and removes it before any result callback runs, so the views
 * always hide their loaders before handling data or errors.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_ChannelPresenter {

    public All_ChannelView all_channelView;
    public UnauthorizedView unauthorizedView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;

    public All_ChannelPresenter(RetrofitApiInterface retrofitApiInterface,All_ChannelView all_channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_channelView = all_channelView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    /**
     * Status 200 passes the body to Response, 401 goes to the logout view's SetLogOut, any other
     * status goes to onServerFailure, and a transport error goes to onFailure with the exception
     * message.
     */
    public void Get_List(String api_token,String uuid,String last_update,int current_paging,int category) {
        all_channelView.showWait();
        // The request carries the fixed values 0 and 11 after the page number.
        retrofitApiInterface.get_channel_list(api_token,uuid,last_update,current_paging,0,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Channel> listResponse) {
                        all_channelView.removeWait();
                        // For a status outside 200 to 299, Retrofit's body() is null, so
                        // onServerFailure then receives null.
                        if (listResponse.code() == 200)
                            all_channelView.Response(listResponse.body());
                        else if(listResponse.code()==401)
                            unauthorizedView.SetLogOut();
                        else
                            all_channelView.onServerFailure(listResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_channelView.removeWait();
                        all_channelView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later straight away, so this
     * presenter cannot run further requests.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Mirrors Get_List, but with the logout view's own wait and result callbacks.
     */
    public void Logout(String lang,String api_token,String device_unuque_id,String Mac,int category) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(lang,api_token,device_unuque_id,Mac,category,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> listResponse) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success; 401 and every other status go to
                        // onServerFailure_logout.
                        if (listResponse.code() == 201)
                            unauthorizedView.Responce_logout(listResponse.body());
                        else if(listResponse.code()==401)
                            unauthorizedView.onServerFailure_logout(listResponse.body());
                        else
                            unauthorizedView.onServerFailure_logout(listResponse.body());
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
