/*
 * Verifies an SMS activation code and fetches the user's profile over Retrofit, turning each HTTP
 * outcome into one ActivationView callback. Both requests run on the io scheduler and report on
 * the Android main thread, so view methods are called on the UI thread. Every subscription goes
 * into one CompositeDisposable that onDestroy disposes. After that, new requests are disposed as
 * soon as they subscribe and report nothing.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ActivationPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable compositeDisposable;
    public final ActivationView activationView;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void check_code(String mobile, String code, String device, String platform) {
        // ShowWait is paired with RemoveWait, which both onNext and onError call.
        activationView.ShowWait();
        retrofitApiInterface.check_code(mobile, code, device, platform, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> response) {
                        activationView.RemoveWait();
                        Ser_User_Check_Code body = response.body();
                        // Success needs a 200 or 201 and a body with data. A 200 whose body or
                        // data is null falls through to the last branch and is reported as
                        // OnServerFailure(200). Within a success, isStatus decides between
                        // accepted and wrong code, and newUser is true only for 201.
                        if ((response.code() == 200 || response.code() == 201) && body != null && body.getData() != null) {
                            if (body.getData().isStatus())
                                activationView.Response(body, response.code() == 201);
                            else
                                activationView.WrongCode(body.getData().getMessage());
                        } else if (response.code() == 406) {
                            // wrong code: the message is in the error body
                            String message = null;
                            try {
                                // The error body is read as text and parsed with the same model. A
                                // missing error body, bad JSON or null data throws here, so
                                // message stays null and WrongCode still runs with null.
                                Ser_User_Check_Code error = new Gson().fromJson(response.errorBody().string(), Ser_User_Check_Code.class);
                                message = error.getData().getMessage();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            activationView.WrongCode(message);
                        } else {
                            // Any other status, e.g. 500 or 401, passes just the number to the
                            // view.
                            activationView.OnServerFailure(response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.RemoveWait();
                        // Transport errors such as no connection or a timeout arrive here, and the
                        // throwable's message can be null.
                        activationView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // the signed-in user's profile, so the home page can show the name and photo
    public void GetProfile(String token, String uuid) {
        // Unlike check_code, this request shows no wait indicator; token and uuid are passed
        // through unchanged.
        retrofitApiInterface.show(token, uuid, 0, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> response) {
                        // Any status other than 200 becomes null, so the view sees one null case
                        // for every failure. A 200 with an empty body also yields null.
                        activationView.Profile(response.code() == 200 ? response.body() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.Profile(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Call from the owner's onDestroy. Dispose is final, so the presenter can't be reused
        // after it.
        compositeDisposable.dispose();
    }
}
