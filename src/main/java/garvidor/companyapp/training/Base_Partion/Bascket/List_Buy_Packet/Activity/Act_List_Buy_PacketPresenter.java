/*
 * Runs the two network calls behind the basket list screen: checking the bought packet list and
 * logging out. Each call shows a wait indicator and runs the request on the io scheduler. The
 * Response is delivered on the Android main thread, where its HTTP status picks which view
 * callback runs. Basket results go to Act_List_Buy_PacketView, while logout results and the 203
 * case go to UnauthorizedView. Both subscriptions join one CompositeDisposable, so onDestroy
 * cancels any request still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_List_Buy_PacketPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Act_List_Buy_PacketView listBuyPacketView;
    public UnauthorizedView unauthorizedView;


    /**
     * Shared by both requests. Once onDestroy disposes it, RxJava disposes any subscription added
     * later at once, so the presenter can't be reused after that.
     */
    public CompositeDisposable disposable;

    public Act_List_Buy_PacketPresenter(RetrofitApiInterface retrofitApi, Act_List_Buy_PacketView listBuyPacketView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApi;
        this.listBuyPacketView = listBuyPacketView;
        disposable = new CompositeDisposable();
        this.unauthorizedView=unauthorizedView;
    }

    /**
     * The wait indicator goes up before the request and comes down in whichever of onNext or
     * onError runs, always before the outcome callback.
     */
    public void Check_Packet_List(String Token, String Id, String bascketId, int mojVersion) {
        listBuyPacketView.showWait();

        // subscribeOn applies to the upstream call wherever it sits in the chain. The request
        // therefore runs on io, while the observer methods below run on the main thread and may
        // touch views.
        retrofitApiInterface.check_packet(Token, Id, bascketId, mojVersion, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Check_BascketList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Check_BascketList> response) {
                        listBuyPacketView.removeWait();
                        // With the Response wrapper, non-2xx statuses arrive here rather than in
                        // onError. A 200 hands the body to the view, and a 203 skips the view and
                        // triggers logout. Any other code reports a server failure, and for codes
                        // outside 2xx Retrofit's body() is null.
                        if (response.code() == 200) {
                            listBuyPacketView.Get_CheckPacket_Response(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listBuyPacketView.onCheckPacketServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only for failures with no HTTP response, such as a dropped
                        // connection or a body that can't be converted. Only the exception message
                        // reaches the view.
                        listBuyPacketView.removeWait();
                        listBuyPacketView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void Logout(String Token, String Id, String DEVICEID, String DEVICENAME, int OSVERSION) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(Token, Id, DEVICEID, DEVICENAME, OSVERSION, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; 401 and every other status go to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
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

    public void onDestroy() {
        disposable.dispose();
    }
}
