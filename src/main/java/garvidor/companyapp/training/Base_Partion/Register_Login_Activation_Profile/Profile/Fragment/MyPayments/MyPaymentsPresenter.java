/*
 * Runs the two network calls for the payments screen and turns their HTTP results into view
 * callbacks. Each call shows a wait state, runs the request on the IO scheduler and delivers
 * results on the main thread. It clears the wait state before routing by status code. All
 * subscriptions collect in one CompositeDisposable, which onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MyPaymentsPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public MyPaymentsView myPaymentsView;
    /**
     * Receives the 401 case and every logout outcome; the fragment passes itself as both views.
     */
    public UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription so onDestroy can cancel any that are still in flight.
     */
    public CompositeDisposable disposable ;


    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView  myPaymentsView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Fetches one page; paging_index starts at 1, and id is passed through to the API unchanged.
     */
    public void GetMyPayments(String api_key,String uuid,int paging_index,int id) {
        myPaymentsView.showWait();

        // subscribeOn moves the request to the IO pool and observeOn delivers the callbacks on the
        // main thread, so the view may touch its widgets.
        retrofitApiInterface.getmyPayments(api_key,uuid,paging_index,id, 11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        myPaymentsView.removeWait();
                        // A 200 delivers the page, a 401 ends the session through SetLogOut, and
                        // any other code is reported as a server failure.
                        if (response.code()==200) {

                            myPaymentsView.GetPayments(response.body());

                        } else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }
                        else
                            myPaymentsView.onServerFailure(response.body());
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors arrive here instead of onNext; removeWait runs first so
                        // the loader does not cover the retry panel.
                        myPaymentsView.removeWait();
                        myPaymentsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes uuid before api_key, the reverse of the order GetMyPayments uses.
     */
    public void Logout(String uuid , String api_key,String Device_id,String Mac_Address,int id) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid,api_key,Device_id,Mac_Address,id,11).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a completed logout; 401 and every other status go to
                        // the same server-failure callback.
                        if (response.code()==201) {

                            unauthorizedView.Responce_logout(response.body());

                        } else if(response.code()==401){
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                        else
                            unauthorizedView.onServerFailure_logout(response.body());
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
     * clear disposes pending requests but leaves the container usable, so the presenter can still
     * start new calls afterwards.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
