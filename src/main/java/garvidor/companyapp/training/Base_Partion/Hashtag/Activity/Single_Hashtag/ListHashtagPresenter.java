/*
 * Builds the list of tabs for the hashtag screen and delivers it to the view. Tabs for the channel
 * and forum are included only when their entries in the stored configuration list have status 1.
 * The file and train tabs are always added, in that order, after them. OnCreateOrders sends the
 * finished list to ListHashtagView.OnCreateFrags on the main thread. The subscription is kept in a
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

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
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ListHashtagPresenter {
    public ListHashtagView hashtagView;
    public Context context;
    /**
     * Holds the subscription made in OnCreateOrders so onDestroy can dispose it.
     */
    public CompositeDisposable compositeDisposable;
    public ClsSharedPreference sharedPreference;
    /**
     * References to the fragments made by the last forumViewPagerModels call; they stay null for
     * optional tabs that were left out. The train fragment is not kept.
     */
    public Frg_Hashtag_channel frg_hashtag_channel;
    public Frg_Hashtag_Forum frg_hashtag_forum;
    public Frg_Hashtag_File frg_hashtag_file;

    public ListHashtagPresenter(ListHashtagView hashtagView, Context context) {
        this.hashtagView = hashtagView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);
    }


    /**
     * Tab order is channel, forum, file, train, so the list holds two to four entries and the
     * train tab is always last.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> models = new ArrayList<>();
        // Finds the config entry for type 9 and adds the channel tab only if its status is exactly
        // 1; type 13 below controls the forum tab the same way.
        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 9)).getStatus() == 1) {
            ForumViewPagerModel model = new ForumViewPagerModel();
            model.setTitle(context.getResources().getString(R.string.channel_post));
            frg_hashtag_channel = new Frg_Hashtag_channel();
            model.setFragment(frg_hashtag_channel);
            model.setImg(R.drawable.ic_channel_tab);
            models.add(model);
        }
        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 13)).getStatus() == 1) {
            ForumViewPagerModel model = new ForumViewPagerModel();
            model.setTitle(context.getResources().getString(R.string.talar));
            frg_hashtag_forum = new Frg_Hashtag_Forum();
            model.setFragment(frg_hashtag_forum);
            model.setImg(R.drawable.ic_bahoosh_tab);
            models.add(model);
        }
        // The file and train tabs are added whatever the configuration says.
        ForumViewPagerModel model = new ForumViewPagerModel();
        model.setTitle(context.getResources().getString(R.string.trains_file));
        frg_hashtag_file = new Frg_Hashtag_File();
        model.setFragment(frg_hashtag_file);
        model.setImg(R.drawable.ic_files_tab);
        models.add(model);

        ForumViewPagerModel model1 = new ForumViewPagerModel();
        model1.setTitle(context.getResources().getString(R.string.train));
        model1.setFragment(new Frg_Hashtag_Train());
        model1.setImg(R.drawable.ic_files_tab);
        models.add(model1);

        return models;
    }

    public void OnCreateOrders() {
        // Observable.just evaluates its argument at once, so the tab list is built on the calling
        // thread before subscribeOn applies; only delivery moves to the main thread.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel a delivery that has not
                        // happened yet.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> configModels) {
                        // Fires once with the full list, and the view builds its pager from it.
                        hashtagView.OnCreateFrags(configModels);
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
     * After this the composite disposes any later additions at once, so this presenter cannot
     * deliver again.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
