/*
 * Sends the product-vote and logout requests as Retrofit RxJava calls and dispatches the results
 * to two view interfaces. Work subscribes on the IO scheduler and results are observed on the
 * Android main thread, so callbacks may touch widgets. Every subscription goes into one
 * CompositeDisposable. After onDestroy disposes it, pending callbacks stop and any subscription
 * added later is disposed at once.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class VoteProductpresenter {

    public  RetrofitApiInterface retrofitApiInterface;
     public VoteProductView voteProductView;
     public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public VoteProductpresenter(RetrofitApiInterface retrofitApiInterface,  UnauthorizedView view_logout,VoteProductView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=view_logout;
        this.voteProductView=view;
        disposable=new CompositeDisposable();
    }
    /**
     * Shows the logout wait state, then sends the credentials, pos and a constant 11. Status 201
     * goes to Responce_logout, 401 goes to SetLogOut, and any other code goes to
     * onServerFailure_logout.
     */
    public void Logout(String _user_id,String _api_key,String device_id,String mac_address,final int pos) {
         this.unauthorizedView.showWait_logout();

        // Operator order here does not matter for subscribeOn: the request runs on IO and
        // onNext/onError run on the main thread.
        retrofitApiInterface.logout(_user_id,_api_key,device_id,mac_address,pos, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                         unauthorizedView.removeWait_logout();

                       // Logout treats 201 as success, whereas productVote expects 200.
                       if (response.code()== 201){
                            unauthorizedView.Responce_logout(response.body());
                        }
                        else if (response.code()==401){
                            unauthorizedView.onServerFailure_logout(response.body());
                         }
                        else {
                            // For non-2xx codes Retrofit's body() is null, so the callback may
                            // receive null.
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Covers transport failures; getMessage() can be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
   /**
    * Once disposed, this presenter cannot start new requests that deliver results, so it must not
    * be reused afterward.
    */
   public void onDestroy()
   {
          disposable.dispose();
   }

    /**
     * Calls showWait before anything else, then dispatches on the status code. Example: 200 goes
     * to Responce with the body, 401 to the unauthorized view's SetLogOut, and 500 to
     * onServerFailure with a null body.
     */
    public void productVote(String user_uuid, String api_token, String voteText,String voteable_uuid, float   votePoint , final  int position) {
        voteProductView.showWait();
        // Only a NumberFormatException raised while the call is being built is caught and logged;
        // failures during the request arrive in onError instead.
        try{
            retrofitApiInterface.productVote(user_uuid, api_token,voteText,voteable_uuid,votePoint , position, 11)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }
                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        voteProductView.removeWait();
                        if (response.code() == 200) {
                            voteProductView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            voteProductView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        voteProductView.removeWait();
                        voteProductView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        }

    catch (NumberFormatException nf) {Log.i("numberformat","");}

    }


}
