/*
 * Loads pages of the user's trainings and sends logout requests, reporting wait states and results
 * to the two views given at construction. Requests run on an io thread and report on the main
 * thread, where removeWait comes before the outcome callback. Subscriptions share one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MyTrainsPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public MyTrainsView myTrainsView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public MyTrainsPresenter(RetrofitApiInterface retrofitApiInterface, MyTrainsView myTrainsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myTrainsView = myTrainsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * A 200 delivers the body to Response; a 401 triggers SetLogOut without any failure callback;
     * other codes go to onServerFailure, where Retrofit's body() is null.
     */
    public void Get_mytrains_list(String api_token,String uuid, int page, int flag) {
        myTrainsView.showWait();
        retrofitApiInterface.get_mytraining_list(api_token,uuid, page, flag, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        myTrainsView.removeWait();
                        if (value.code()== 200){
                            myTrainsView.Response(value.body());
                        }  else if (value.code()== 401){
                            unauthorizedView.SetLogOut();
                        }else{
                            myTrainsView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Thrown errors skip onNext, so the wait state is removed here too, and
                        // the activity then shows its retry panel.
                        myTrainsView.removeWait();
                        myTrainsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 201 is success, every other code goes to onServerFailure_logout, and thrown errors go to
     * onFailure_logout; Act_MyTrains handles all three by clearing the session.
     */
    public void Logout(String api_token,String uuid, String device_name, String device_version, int flag) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(api_token, uuid,device_name,device_version, flag, 11)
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

                        if (value.code()== 201){
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code()== 401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else{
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
    /**
     * Disposes every pending request; subscriptions added afterwards are disposed at once, so the
     * presenter cannot be reused.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}
