/*
 * Builds three tab models, each a title plus a new fragment, and passes the list to a ForumView on
 * the main thread. OnCreateOrders wraps the list in Observable.just and delivers it through
 * onNext. The list order is Third, Second, First, which fixes which fragment sits at each pager
 * index in Act_Forum. The fragment instances are also kept in fields, and onDestroy disposes the
 * pending delivery.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.R;

public class ForumPresenter {
    public ForumView actForumView;
    public Context context;
    public CompositeDisposable compositeDisposable;
    public Frg_Forum_Third frg_forum_third;
    public Frg_Forum_First frg_forum_first;
    public Frg_Forum_Second frg_forum_second;


    public ForumPresenter(ForumView actForumView, Context context) {
        this.actForumView = actForumView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void OnCreateOrders() {
        // Observable.just takes a ready value, so forumViewPagerModels() runs immediately on the
        // calling thread; the fragments are created here, not on the IO scheduler.
        Observable<List<ForumViewPagerModel>> listObservable = Observable.just(forumViewPagerModels());
        listObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> forumViewPagerModelList) {
                        // Receives the whole list in a single onNext call on the main thread.
                        actForumView.OnCreateFrags(forumViewPagerModelList);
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
     * Builds a list that puts Frg_Forum_Third at index 0, Frg_Forum_Second at 1 and
     * Frg_Forum_First at 2, each with a title from string resources, so context must be valid when
     * this runs.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> modelList = new ArrayList<>();

        ForumViewPagerModel model1 = new ForumViewPagerModel();
        model1.setTitle(context.getResources().getString(R.string.forum_page_three));
        frg_forum_third = new Frg_Forum_Third();
        model1.setFragment(frg_forum_third);
        modelList.add(model1);
        ForumViewPagerModel model2 = new ForumViewPagerModel();
        model2.setTitle(context.getResources().getString(R.string.forum_page_two));
        frg_forum_second = new Frg_Forum_Second();
        model2.setFragment(frg_forum_second);
        modelList.add(model2);
        ForumViewPagerModel model3 = new ForumViewPagerModel();
        model3.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_forum_first = new Frg_Forum_First();
        model3.setFragment(frg_forum_first);
        modelList.add(model3);
        return modelList;
    }


    public void onDestroy() {
        // Drops a list not yet delivered; a disposed CompositeDisposable disposes anything added
        // later, so calling OnCreateOrders after this delivers nothing.
        compositeDisposable.dispose();
    }
}
