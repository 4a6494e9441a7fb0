/*
 * Supplies the discussion screen with its tab list. OnCreateOrders builds two page models, each
 * pairing a title with a new fragment, and hands the list to the view through OnCreateFrags on the
 * main thread. The subscription is kept in a CompositeDisposable, which onDestroy disposes. The
 * built fragments also stay in fields of the presenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.R;

public class DiscussPresenter {
    public Disscuss_View disscuss_view;
    public Context context;
    public CompositeDisposable compositeDisposable;
    public Frg_MyDiscuss frg_myDiscuss;
    public Frg_AllDiscuss frg_allDiscuss;

    public DiscussPresenter(Disscuss_View disscuss_view, Context context) {
        this.disscuss_view = disscuss_view;
        this.context = context;
        compositeDisposable = new CompositeDisposable();

    }


    /**
     * Index 0 is Frg_MyDiscuss and index 1 is Frg_AllDiscuss, and Act_Discuss casts pages by these
     * positions. Each call makes fresh fragments and replaces the stored ones.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> consultantViewPagerModelList = new ArrayList<>();
        ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
        forumViewPagerModel.setTitle(context.getResources().getString(R.string.mydiscuss));
        frg_myDiscuss = new Frg_MyDiscuss();
        forumViewPagerModel.setFragment(frg_myDiscuss);
        consultantViewPagerModelList.add(forumViewPagerModel);
        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_allDiscuss = new Frg_AllDiscuss();
        forumViewPagerModel2.setFragment(frg_allDiscuss);
        consultantViewPagerModelList.add(forumViewPagerModel2);


        return consultantViewPagerModelList;
    }

    public void onDestroy() {
        // After dispose, any pending delivery is dropped and any disposable added later is
        // disposed at once.
        compositeDisposable.dispose();
    }

    public void OnCreateOrders() {
        // just evaluates forumViewPagerModels() at once on the calling thread, so subscribeOn does
        // not move that work to the io scheduler. observeOn posts onNext to the main thread, where
        // it runs after the caller returns.
        Observable
                .just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroy cancel a delivery still queued
                        // for the main thread.
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> value) {
                        disscuss_view.OnCreateFrags(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
