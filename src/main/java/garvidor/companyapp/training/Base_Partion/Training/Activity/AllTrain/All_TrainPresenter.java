/*
 * Fetches a page of training files and records in shared preferences whether the fetch for the
 * given file type succeeded. It also sends a logout request for an UnauthorizedView. Each request
 * shows a wait state first, runs on an io thread, and delivers its result on the main thread,
 * where the wait state is removed before any outcome callback. All subscriptions share one
 * CompositeDisposable, so onDestroy cancels every request still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_TrainPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public All_TrainView all_trainView;
    /**
     * Holds every subscription started here; once onDestroy disposes it, a subscription added
     * later is disposed at once, so calls made after onDestroy deliver nothing.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;

    public All_TrainPresenter(RetrofitApiInterface retrofitApiInterface, All_TrainView all_trainView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference=new ClsSharedPreference(context);
        disposable = new CompositeDisposable();
    }

    /**
     * fileType picks the status flag to write: 1 video, 2 voice, 3 pdf. Any other value still
     * fetches the list but writes no flag. The third query argument is always an empty string.
     */
    public void Get_List(String api_token, String uuid, final int fileType, int page, int flag) {
        all_trainView.showWait();
        // subscribeOn takes effect wherever it sits, so the request still runs on an io thread
        // while the callbacks below run on the main thread and may touch views.
        retrofitApiInterface.get_trains(api_token,uuid,"", page,flag, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        all_trainView.removeWait();
                        // Only 200 counts as success; other 2xx codes fall to the generic failure
                        // branch.
                        if (value.code()== 200){
                            all_trainView.Get_List_Files(value.body());
                            // The flag is set only after the view has the list, e.g. fileType 2
                            // with a 200 sets the voice flag true.
                            if (fileType==1)
                                sharedPreference.SetStatusVideoFile(true);
                            else if (fileType==2)
                                sharedPreference.SetStatusVoiceFile(true);
                            else if (fileType==3)
                                sharedPreference.SetStatusPdfFile(true);

                        }  else if (value.code()== 401){
                            // A 401 is not reported through onServerFailure; the unauthorized view
                            // handles it, and the type's flag is cleared as for any failure.
                            unauthorizedView.SetLogOut();
                            if (fileType==1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (fileType==2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (fileType==3)
                                sharedPreference.SetStatusPdfFile(false);
                        }else{
                            // Retrofit leaves body() null for unsuccessful responses, so
                            // onServerFailure receives null here.
                            all_trainView.onServerFailure(value.body());
                            if (fileType==1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (fileType==2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (fileType==3)
                                sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait();
                        // Thrown errors skip onNext, so removeWait is repeated here before the
                        // failure is reported and the flag cleared.
                        all_trainView.onFailure(e.getMessage());
                        if (fileType==1)
                            sharedPreference.SetStatusVideoFile(false);
                        else if (fileType==2)
                            sharedPreference.SetStatusVoiceFile(false);
                        else if (fileType==3)
                            sharedPreference.SetStatusPdfFile(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void Logout(String api_token,String uuid, String device_name, String device_version, int flag) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(api_token,uuid, device_name,device_version,flag, 11)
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

                        // Logout success is 201, not 200; a 200 is handled as a server failure.
                        if (value.code()== 201){
                            unauthorizedView.Responce_logout(value.body());

                        } else if (value.code()== 401){
                            // 401 and every other code reach the same callback, so the receiver
                            // cannot tell them apart by method.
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

    public void onDestroy(){
        disposable.dispose();
    }
}
