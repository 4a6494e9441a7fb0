/*
 * Loads a teacher's about data and reports the outcome to a GenericView. getAboutData shows the
 * wait state, runs teacherAbout on the io scheduler and delivers the result on the main thread.
 * There it always clears the wait state, then passes the body to Response on HTTP 200, to
 * onServerFailure on any other code except 401, and the exception message to onFailure on a
 * network or parse error.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.GenericView;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class TeacherAboutPresenter {
    /**
     * Collects the subscription of every request that getAboutData starts.
     */
    public CompositeDisposable disposable;
    public GenericView<ModelTeacherAbout> teacherView;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public RetrofitApiInterface retrofitApiInterface;

    public TeacherAboutPresenter(RetrofitApiInterface retrofitApiInterface, GenericView<ModelTeacherAbout> view, Context act) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teacherView = view;
        sharedPreference = new ClsSharedPreference(act);
        this.contInst = act;
        disposable = new CompositeDisposable();
    }

    public void getAboutData( String uuid, int page, int method) {
        teacherView.showWait();

        // Whatever order observeOn and subscribeOn come in, the request runs on io and the
        // callbacks arrive on the main thread, so the view can touch its widgets.
        retrofitApiInterface.teacherAbout(uuid, page, method, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ModelTeacherAbout>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<ModelTeacherAbout> value) {
                        teacherView.removeWait();
                        if (value.code() == 200) {
                            teacherView.Response(value.body());
                        } else if (value.code() != 401) {
                            teacherView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        teacherView.removeWait();
                        // Covers transport and conversion errors, which never reach onNext.
                        teacherView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
