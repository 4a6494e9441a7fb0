/*
 * Runs the network calls of the add-address screen and sends each result to a view callback:
 * saving an address, loading provinces, loading the cities of one province, and logging out. Each
 * call first shows a wait indicator on the view. The request runs on the Rx io scheduler, and the
 * response comes back on the Android main thread, where the indicator is removed before the status
 * code is checked. All subscriptions share one CompositeDisposable, so onDestroy must be called
 * when the owning screen goes away to cancel any request still in flight. Codes that mean the
 * session is no longer valid go to UnauthorizedView.SetLogOut, not to the address view.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Add_new_address_Presenter{
    Add_new_addressView all_caretsView;
    UnauthorizedView unauthorizedView;
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every request subscription this presenter makes, so onDestroy can cancel them all at
     * once; in RxJava, anything added after disposal is disposed immediately.
     */
    CompositeDisposable disposable;

    /**
     * The container is created eagerly so every request method can add to it without a null check.
     */
    public Add_new_address_Presenter(RetrofitApiInterface retrofitApiInterface, Add_new_addressView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Saves an address, where provinceid and cityid are ids picked from the province and city
     * lists. Only status 201 counts as success and passes the body to Response; 401 triggers
     * SetLogOut; any other code goes to onServerFailure with the body, which Retrofit returns as
     * null for non-2xx statuses.
     */
    public void set_address(final String api_token, final String uuid, String name, String address, String postalcode, int provinceid, int cityid){
        all_caretsView.showWait();
        // subscribeOn moves the request to io wherever it sits in the chain, while observeOn makes
        // every later callback run on the main thread, which the view calls require.
        retrofitApiInterface.set_address(api_token,uuid,name,address,postalcode,provinceid,cityid,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets onDestroy cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The indicator is cleared before the status check, so it goes away on
                        // every outcome, including the logout path.
                        all_caretsView.removeWait();
                        if (value.code() == 201){
                            all_caretsView.Response(value.body());
                        }else if(value.code() == 401){
                            unauthorizedView.SetLogOut();
                        }else {
                            all_caretsView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, timeouts and body conversion errors arrive here
                        // instead of in onNext, and only the exception message reaches the view.
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same status scheme as set_address but reports only to the UnauthorizedView logout
     * callbacks: 201 goes to Responce_logout, 401 back to SetLogOut, other codes to
     * onServerFailure_logout, and errors to onFailure_logout.
     */
    public void Logout(String api_token, String device_id, String device_name, String device_ip,int platform){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(api_token,device_id,device_name,device_ip,platform,11)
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
                        if (value.code() == 201){
                            unauthorizedView.Responce_logout(value.body());
                        }else if(value.code() == 401){
                            unauthorizedView.onServerFailure_logout(value.body());
                        }else {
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
     * Loads the province list. Unlike the save and logout calls, success here is status 200 and
     * the logout trigger is 203, so a 401 falls through to onServerFailureProvinces.
     */
    public void GetProvinces (){
        all_caretsView.showWaitProvinces();
        retrofitApiInterface.getProvinces(0,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> value) {
                        all_caretsView.removeWaitProvinces();
                        if (value.code() == 200){
                            all_caretsView.GetProvinces(value.body());
                        }else if(value.code() == 203){
                            unauthorizedView.SetLogOut();
                        }else {
                            all_caretsView.onServerFailureProvinces(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWaitProvinces();
                        all_caretsView.onFailureProvinces(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Loads the cities of province provId, with the same 200/203 handling as GetProvinces, and
     * reports to the city-specific callbacks.
     */
    public void GetCities (int provId){
        all_caretsView.showWaitCities();
        retrofitApiInterface.getCities(provId,0,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Provinces_City>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Provinces_City> value) {
                        all_caretsView.removeWaitCities();
                        if (value.code() == 200){
                            all_caretsView.GetCities(value.body());
                        }else if(value.code() == 203){
                            unauthorizedView.SetLogOut();
                        }else {
                            all_caretsView.onServerFailureCities(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWaitCities();
                        all_caretsView.onFailureCities(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Cancels every outstanding request so no callback reaches a view that is gone; call it from
     * the screen's teardown.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
