/*
 * Runs the teacher-list and logout requests on an IO thread and delivers their results on the main
 * thread to the callbacks given in the constructor. Every subscription goes into one
 * CompositeDisposable, and onDestroy disposes it, which drops any pending callbacks. For both
 * requests, a 401 status goes to UnauthorizedView.SetLogOut, any other non-success status goes to
 * a server-failure callback, and a thrown error goes to a failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {

    RetrofitApiInterface retrofitApiInterface;
    MoreTeacherView moreTeacherView;
    @NonNull
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;


    public MoreTeacherPresenter(@NonNull RetrofitApiInterface retrofitApiInterface,
                                @NonNull MoreTeacherView moreTeacherView,
                                @NonNull UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;

        disposable = new CompositeDisposable();
    }

    void onDestroy() {
        // Once disposed, the CompositeDisposable also disposes any subscription added to it later.
        disposable.dispose();
    }

    public void Get_Teacher(int page, int is_feature) {
        // This runs synchronously before the request starts, so the view reads its current page
        // number at this point.
        moreTeacherView.showWait();
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back so the view can update widgets.
        retrofitApiInterface.moreteacher(page,is_feature,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Teacher> response) {
                        // The wait state is cleared before branching, so every outcome starts from
                        // the same visible layout.
                        moreTeacherView.removeWait();
                        // Only 200 counts as success for the list request.
                        if(response.code()==200){
                            moreTeacherView.Responce(response.body());
                        }else if(response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            // For an unsuccessful status, Retrofit's body() is null, so
                            // onServerFailure receives null in that case.
                            moreTeacherView.onServerFailure(response.body());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        moreTeacherView.removeWait();
                        moreTeacherView.onFailure(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void Logout(String Str_uuid,String Str_token, String Str_deviceId,
                       String Str_macAddress, int firebase_type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(Str_uuid,Str_token,Str_deviceId,Str_macAddress ,firebase_type,11)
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

                        // The logout request counts only 201 as success, so a 200 response goes to
                        // onServerFailure_logout.
                        if (response.code() == 201){
                            unauthorizedView.Responce_logout(response.body());

                        }else if(response.code()==401){
                            unauthorizedView.onServerFailure_logout(response.body());
                        }else {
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
}
