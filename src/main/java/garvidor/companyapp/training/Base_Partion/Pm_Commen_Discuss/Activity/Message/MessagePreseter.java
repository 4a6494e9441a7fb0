/*
 * Runs the inbox and logout requests for the activity and sends each reply back through
 * MessageView or UnauthorizedView. Each request first calls the wait callback, then subscribes on
 * the io scheduler and observes on the Android main thread so the callbacks can touch views. Every
 * subscription's Disposable goes into one shared CompositeDisposable. onNext always clears the
 * wait state before checking the HTTP status, and onDestroy cancels every pending request at once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MessagePreseter {
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    private MessageView messageView;
    private UnauthorizedView unauthorizedView;


    public MessagePreseter(RetrofitApiInterface retrofitApiInterface, MessageView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Most arguments are passed straight through; page selects which page of messages comes back.
     */
    public void GetList(String uuid, String api_token, String filter, String transaction, String product, int product_id, int discussable_id, String type, int page, int id) {
        messageView.showWait();
        // The extra "" and the final 11 are fixed values added here, not chosen by the caller.
        retrofitApiInterface.get_question(uuid, api_token, filter, "", transaction, product, product_id, discussable_id, type, page, id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        messageView.removeWait();
                        // Only 200 counts as success; a 401 starts logout, and any other status
                        // goes to onServerFailure.
                        if (response.code() == 200) {
                            messageView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx replies Retrofit's body() is null, so the view receives
                            // null here.
                            messageView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWait();
                        messageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String token, String device_id, String macaddress, int i) {
        unauthorizedView.showWait_logout();
        // Logout counts 201 as success, unlike GetList, which expects 200.
        retrofitApiInterface.logout(uuid, token, device_id, macaddress, i, 11)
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
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());

                        } else if (response.code() == 401) {
                            // A 401 on logout is reported; SetLogOut would send the logout again.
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
    /**
     * Once disposed, the CompositeDisposable also disposes anything added later, so any request
     * started afterwards is cancelled as soon as it subscribes.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
