/*
 * Runs the special offer and logout requests and turns each outcome into a view callback. Each
 * request shows a wait state first, runs on the io scheduler and reports on the Android main
 * thread, where the wait state is removed before any result or error callback. Both subscriptions
 * join one CompositeDisposable, so onDestroy cancels whatever is still pending.
 */
package garvidor.companyapp.training.Base_Partion.special;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SpecialPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public SpecialView specialView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;
    public SpecialPresenter(RetrofitApiInterface retrofitApiInterface, SpecialView specialView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.specialView = specialView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }
    public void Logout(String uuid, String api_token, String deviceid, String macaddress,int flag){
        unauthorizedView.showWait_logout();
        // flag and the 11 are sent as given; subscribeOn chooses the thread the request runs on
        // wherever it sits in the chain.
        retrofitApiInterface.logout(uuid,api_token,deviceid,macaddress,flag,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as success; 401 and any other code both call
                        // onServerFailure_logout, with a body that Retrofit leaves null for
                        // non-2xx responses.
                        if (response.code() == 201){
                            unauthorizedView.Responce_logout(response.body());
                        }else if (response.code()==401){
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else {

                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection and parsing errors come here instead of onNext, so the wait
                        // state must be removed on this path too.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void getSpecialOffer(){
        specialView.showWait_special_offer();
        try {


            retrofitApiInterface.Get_Special_Offer(0,11)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            specialView.removeWait_special_offer();
                            // For example, 200 delivers the parsed body, 401 calls blockUser, 409
                            // calls blockDevice, and a 500 falls through to
                            // onServerFailure_special_offer with a null body.
                            if (response.code() == 200){
                                specialView.Responce_special_offer(response.body());
                            }else if (response.code()==401) {
                                specialView.blockUser();
                            } else if (response.code()==409) {
                                specialView.blockDevice();
                            } else {

                                specialView.onServerFailure_special_offer(response.body());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            specialView.removeWait_special_offer();
                            specialView.onFailure_special_offer(e.getMessage());
                        }


                        @Override
                        public void onComplete() {

                        }
                    });
        }catch(NumberFormatException e){Log.i("numberformat","");}
    }
    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later at once, so requests
        // started after onDestroy never report back.
        disposable.dispose();
    }
}
