/*
 * Sends the registration update request and turns its outcome into RegisterView callbacks. Update
 * shows the wait state, runs the Retrofit call on the io scheduler and receives the result on the
 * main thread. Every outcome first removes the wait state, then picks a callback. Each
 * subscription is added to compositeDisposable, so onDestroy can cancel a request still in flight.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class RegisterPresenter {
    public final RetrofitApiInterface retrofitApiInterface;
    public RegisterView registerView;
    public CompositeDisposable compositeDisposable;

    public RegisterPresenter(RegisterView registerView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = registerView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    public void Update(String api_token, String uuid, String name, String family, String reagent, int gender, int role) {

        registerView.ShowWaitRegister();
        // observeOn sends the callbacks to the main thread, which the view's toasts and visibility
        // changes need, while subscribeOn keeps the network call off it.
        retrofitApiInterface.update(api_token, uuid, name, family, reagent, gender, "", role, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
						registerView.RemoveWaitRegister();
                        // With a Response wrapper, HTTP errors arrive here and not in onError. A
                        // 200 goes to Register and a 203 to OnFailureReagentCode. Any other code,
                        // such as 500, goes to OnServerFailureRegister, usually with a null body,
                        // because Retrofit does not parse non-2xx bodies.
                        if (response.code() == 200) {
                            registerView.Register(response.body());
                        } else if (response.code() == 203) {
                            registerView.OnFailureReagentCode(response.body());
                        } else
                            registerView.OnServerFailureRegister(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
						registerView.RemoveWaitRegister();
                        // This path covers only transport or parsing failures, for example having
                        // no network connection.
                        registerView.OnFailureRegister(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    public void onDestroy() {
        // After dispose, any disposable added later is disposed at once, so an Update called after
        // this point delivers nothing.
        compositeDisposable.dispose();
    }



}
