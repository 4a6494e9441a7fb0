/*
 * Loads one page of a teacher's trainings and reports it to a GenericView. get_Teacher shows the
 * wait state first, runs teachersingle on the io scheduler and handles the result on the main
 * thread. There it always removes the wait state, then hands the body to Response on HTTP 200, to
 * onServerFailure on any other code except 401, and the error message to onFailure when the
 * request or its parsing throws. Frg_Teacher_Trains passes the teacher's uuid as getCat.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.GenericView;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class TeacherTrainPresenter {

    /**
     * Holds the subscription of every page request that get_Teacher starts.
     */
    public CompositeDisposable disposable;
    public GenericView<Ser_Teacher_Single> teacherView;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public RetrofitApiInterface retrofitApiInterface;

    public TeacherTrainPresenter(RetrofitApiInterface retrofitApiInterface, GenericView<Ser_Teacher_Single> tranview, Context act) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.teacherView = tranview;
        sharedPreference = new ClsSharedPreference(act);
        this.contInst = act;
        disposable = new CompositeDisposable();
    }

    public void get_Teacher( String getCat, int page, int method) {
        // Called before the request so the view can choose the full-screen or the small loader
        // from its own current page.
        teacherView.showWait();

        // The io scheduler carries the network call, and the main thread receives the callbacks so
        // the view can update its widgets.
        retrofitApiInterface.teachersingle(getCat, page, method, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher_Single> value) {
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
                        teacherView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
