/*
 * Sends a registration request for a mobile number through RetrofitApiInterface and turns the HTTP
 * outcome into calls on a LoginView. login shows a wait indicator, subscribes on the IO scheduler
 * and receives the result on the Android main thread. It then hides the indicator and picks
 * exactly one view callback, from the status code or from the error. Every subscription joins a
 * CompositeDisposable that onDestroy disposes, so calling onDestroy when the screen goes away
 * stops late results from reaching the view.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class LoginPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Context context;
    public CompositeDisposable compositeDisposable;
    public final LoginView loginView;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        // Created once per presenter. After onDestroy disposes it, any subscription later added to
        // it is disposed at once, so results of a login started after onDestroy are never
        // delivered.
        this.compositeDisposable = new CompositeDisposable();
    }

    public void login(String name , String mobile, String device, String platform, int reagent_code) {
        loginView.ShowWait();
        // The mobile number is passed before the name, the reverse of this method's parameter
        // order, and a fixed 11 is sent as the last argument.
        retrofitApiInterface.store_number(mobile, name , device , platform ,reagent_code, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onError(Throwable e) {
                        loginView.RemoveWait();
                        loginView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> status_changeResponse) {
                        loginView.RemoveWait();
                        // Only 201 counts as success. Any status not listed, such as 200, falls to
                        // the final branch, which does the same as the 500 branch.
                        if (status_changeResponse.code() == 406)
                        {
                            loginView.IncorrectPhone();
                        }
                        else if (status_changeResponse.code() == 413)
                        {
                            loginView.limitedUser();
                        }
                        else if (status_changeResponse.code() == 401)
                        {
                            loginView.onBlockedUser();
                        }
                        else if(status_changeResponse.code() == 201)
                        {
                            loginView.Response(status_changeResponse.body());
                        }
                        else if(status_changeResponse.code() == 409)
                        {
                            loginView.onBlockedDevice();
                        }
                        else if(status_changeResponse.code() == 502)
                        {
                            loginView.failure_Sending_Sms();
                        }
                        else if(status_changeResponse.code() == 500)
                        {
                            loginView.OnServerFailure(status_changeResponse.body());
                        }
                        else
                        {
                            loginView.OnServerFailure(status_changeResponse.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
