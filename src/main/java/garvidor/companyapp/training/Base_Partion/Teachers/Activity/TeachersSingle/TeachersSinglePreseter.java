/*
 * Presenter for the single-teacher screen. It builds the three tab pages, fetches the teacher
 * record and sends logout requests, and reports each result to a TeachersSingleView or an
 * UnauthorizedView. Each request is subscribed on the io scheduler with results delivered on the
 * Android main thread. Every subscription is added to one CompositeDisposable. onDestroy disposes
 * that container, which cancels pending work and immediately disposes any subscription made
 * afterwards, so it should be the last call.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About.FrgTeacherAbout;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains.Frg_Teacher_Trains;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products.FrgTeacherProducts;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Model.TeacherViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class TeachersSinglePreseter {
    public Context context;
    public RetrofitApiInterface retrofitApiInterface;
    public TeachersSingleView teachersSingleView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public TeachersSinglePreseter(RetrofitApiInterface retrofitApiInterface, TeachersSingleView teachersSingleView, UnauthorizedView unauthorizedView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teachersSingleView = teachersSingleView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;

        disposable = new CompositeDisposable();
    }

    /**
     * List order fixes tab order: about, trains, products. Each call creates new fragment
     * instances.
     */
    private List<TeacherViewPagerModel> teacherViewPagerModels() {
        List<TeacherViewPagerModel> models = new ArrayList<>();
        models.add(new TeacherViewPagerModel(context.getResources().getString(R.string.teacherAbout), new FrgTeacherAbout()));
        models.add(new TeacherViewPagerModel(context.getResources().getString(R.string.trains), new Frg_Teacher_Trains()));
        models.add(new TeacherViewPagerModel(context.getResources().getString(R.string.teacherProducts), new FrgTeacherProducts()));
        return models;
    }


    public void Logout(String token, String username, String password, String device_id, int logout_type) {
        unauthorizedView.showWait_logout();

        // observeOn before subscribeOn still works: subscribeOn moves the request to io wherever
        // it sits in the chain, and observeOn moves delivery to the main thread.
        retrofitApiInterface.logout(token, username, password, device_id, logout_type,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The wait indicator is removed before branching, so every reply, good or
                        // bad, ends the wait.
                        unauthorizedView.removeWait_logout();
                        // Logout success is status 201. Status 401 and every other status take the
                        // same failure path, with a body that Retrofit leaves null for non-2xx
                        // replies.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        // Covers transport errors and exceptions; getMessage may be null.
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void OnCreateOrders() {
        // Observable.just takes an already built list, so the fragments are created on the calling
        // thread before any scheduler applies; only delivery is scheduled.
        Observable.just(teacherViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<TeacherViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<TeacherViewPagerModel> viewPagerModels) {
                        // The page list arrives on the main thread, where the view can set up its
                        // pager and fragments.
                        teachersSingleView.OnCreateFrags(viewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * current_paging and order_id are forwarded unchanged to the request.
     */
    public void get_Teacher(String teacher_uuid, int current_paging, int order_id) {
        teachersSingleView.showWait();

        retrofitApiInterface.teachersingle(teacher_uuid, current_paging, order_id,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher_Single> response) {
                        teachersSingleView.removeWait();
                        // Success here is 200, not 201 as in logout. A 401 forces a logout through
                        // UnauthorizedView instead of a failure callback. Other statuses pass the
                        // body, null for non-2xx replies, to onServerFailure.
                        if (response.code() == 200) {
                            teachersSingleView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            teachersSingleView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        teachersSingleView.removeWait();
                        teachersSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // dispose rather than clear, so the container refuses new work after this.
        disposable.dispose();
    }

}
