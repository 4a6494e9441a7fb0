/*
 * Fetches one page of a teacher's products and reports the result to a GenericView. getData shows
 * the wait state, runs the request on the IO scheduler and delivers results on the main thread.
 * There, removeWait always runs before the result callback. Each subscription is added to
 * disposable, which the owner clears to cancel pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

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

public class TeacherProductPresenter {

    public RetrofitApiInterface             retrofitApiInterface;
    public GenericView<ModelTeacherProduct> teacherView;
    public Context                          contInst;
    public CompositeDisposable              disposable;
    public ClsSharedPreference              sharedPreference;

    public TeacherProductPresenter(RetrofitApiInterface retrofitApiInterface, GenericView<ModelTeacherProduct> view, Context instance) {

        this.retrofitApiInterface = retrofitApiInterface;

        this.teacherView = view;

        sharedPreference = new ClsSharedPreference(instance);

        this.contInst = instance;

        disposable = new CompositeDisposable();
    }

    public void getData(final String uuid,final int page_paging,final int status) {

        teacherView.showWait();

        // status and the fixed last argument are passed through as given; the fragment always
        // sends status 0.
        retrofitApiInterface.teacherProducts(uuid,page_paging,status,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ModelTeacherProduct>>() {
                     @Override
                    public void onError(Throwable e) {
                        teacherView.removeWait();
                        teacherView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ModelTeacherProduct> modelTeacherProductResponse) {
                        teacherView.removeWait();
                        // Only code 200 counts as success. A 401 produces no result callback, so
                        // the screen is left with just the wait state removed. Any other code goes
                        // to onServerFailure.
                        if (modelTeacherProductResponse.code() == 200) teacherView.Response(modelTeacherProductResponse.body());
                        else if (modelTeacherProductResponse.code()!=401) teacherView.onServerFailure(modelTeacherProductResponse.body());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets disposable.clear() in the fragment's onDestroyView
                        // stop delivery to a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
