/*
 * Builds the profile screen's pages and hands them to a Profile_View. OnCreateOrders reads the
 * config list from shared preferences and creates a payments fragment, a discussion fragment only
 * when the config picked for 10 has status 1, and a profile fragment. It then delivers the list
 * through onNext on the main thread. The fragments stay in fields, the profile fragment's listener
 * forwards its action strings to the view's onClick, and onDestroy disposes the delivery
 * subscription.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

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
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ProfilePresenter{
    public CompositeDisposable compositeDisposable;
    public Frg_Profile frg_profile;
    public Frg_MyPayments frg_myPayments;
    public Frg_MyDiscuss frg_myDiscuss;
    public Profile_View profile_view;
    public Context context;
    public List<Obj_Configs> configs;

    public ProfilePresenter(Profile_View profile_view, Context context) {
        this.profile_view = profile_view;
        this.context = context;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * The activity maps pager indexes to fragments by this order: payments at 0, discussion at 1
     * when present, and profile last (index 1 or 2).
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        setConfigs();
        List<ForumViewPagerModel> framentHeaderModels = new ArrayList<>();
        ForumViewPagerModel pagerModel = new ForumViewPagerModel();
        pagerModel.setTitle(context.getResources().getString(R.string.mypayment));

        frg_myPayments = new Frg_MyPayments();
        pagerModel.setFragment(frg_myPayments);
        framentHeaderModels.add(pagerModel);

        // Only a status of exactly 1 adds the discussion page.
        if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 1) {
            pagerModel = new ForumViewPagerModel();
            pagerModel.setTitle(context.getResources().getString(R.string.mydiscuss));

            frg_myDiscuss = new Frg_MyDiscuss();
            pagerModel.setFragment(frg_myDiscuss);
            framentHeaderModels.add(pagerModel);
        }

        pagerModel = new ForumViewPagerModel();
        pagerModel.setTitle(context.getResources().getString(R.string.user_profie));
        frg_profile = new Frg_Profile();
        // Action strings such as "download", "payment" and "question" reach the activity's onClick
        // through this forwarding.
        frg_profile.setOnListener(s -> {
            profile_view.onClick(s);
        });
        pagerModel.setFragment(frg_profile);
        framentHeaderModels.add(pagerModel);

        return framentHeaderModels;
    }

    /**
     * Any exception while reading is printed and swallowed, which leaves configs unchanged.
     */
    private void setConfigs() {
        try {
            ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
            configs = sharedPreference.getListConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnCreateOrders() {
        // Observable.just receives an already built list, so the fragments are created on the
        // calling thread. The schedulers only decide when and where the list is delivered, and
        // delivery is on the main thread.
        Observable.just(forumViewPagerModels()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> models) {
                        profile_view.OnCreateFrags(models);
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
     * Disposing stops a pending delivery from calling OnCreateFrags on a finished view.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
