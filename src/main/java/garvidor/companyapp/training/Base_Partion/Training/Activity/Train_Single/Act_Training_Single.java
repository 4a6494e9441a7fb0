/*
 * Screen for one training product, keyed by the "product_uuid" intent extra. It has an
 * auto-advancing image slider in a collapsing toolbar, a two-page non-swipeable pager (training
 * page 0, comments page 1) switched by tab clicks, and a favorite toggle. onCreate builds the
 * layout, injects the Retrofit interface, creates the presenter, shows the loading panel and
 * builds the fragments. get_slider_comment then hides loading, fills the slider and applies
 * comment and config visibility. The slider's handler, runnable and stopSliding flag are shared by
 * the touch listener, runnable() and onDestroy. Favorite clicks go through the presenter, which
 * reports back through the *Fav callbacks and Favorite_Store.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_TrainingView;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Interface_Fav;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements three view contracts, but only the favorite, title, free-badge and logout callbacks
 * do visible work here; most others are empty.
 */
public class Act_Training_Single extends ActBase implements Frg_TrainingView, Interface_Fav, UnauthorizedView {
    public Context context;
    /**
     * Replaced with a new Handler on every runnable() call; onDestroy removes whatever is still
     * posted on the latest one.
     */
    public Handler handler;
    public Runnable animateViewPager;
    public Frg_TrainingPresenter frg_trainingPresenter;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.rlFree)
    public RelativeLayout rlFree;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.tv_train_all)
    public TextView tv_train_all;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rl_train_all)
    public RelativeLayout rl_train_all;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.rl_descreption)
    public RelativeLayout rl_descreption;
    @BindView(R.id.view_comment)
    public View view_comment;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.flName)
    public FrameLayout flName;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;

    /**
     * True while the user drags the slider; the runnable checks it and stops rescheduling itself,
     * which ends the auto-slide loop until release.
     */
    public boolean stopSliding = false;
    public List<Obj_Slider> ListSlider;
    /**
     * Becomes pager page 0 in initiFragments; it receives this activity in its constructor.
     */
    public Frg_Training trainingFragment = new Frg_Training(this);
    /**
     * Becomes pager page 1; its list loads lazily the first time the comment tab opens.
     */
    public Frg_Comments commentsFragment = new Frg_Comments();
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    public String productUuid;
    /**
     * Set in onCreate, so getInstance returns null before the first onCreate and otherwise the
     * most recently created screen.
     */
    public static Act_Training_Single act_trainingSingel;
    /**
     * Milliseconds between automatic slide steps (5 s), as passed to Handler.postDelayed.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Milliseconds before auto-slide resumes after the user lifts a finger (10 s).
     */
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    public static Act_Training_Single getInstance() {
        return act_trainingSingel;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping with ViewPump lets its inflation interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSlider(final List<Obj_Slider> obj_sliders) {
        try {
            ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
            // Height is the Global.getSizeScreen value minus the 80mdp dimension, scaled by 0.75
            // and truncated; for example, 1080 and 80 px give (1080 - 80) * 0.75 = 750.
            int heightSlider = (int) (((Global.getSizeScreen(context) - getResources().getDimension(R.dimen._80mdp)) * 0.75f));
            lp.height = heightSlider;
            rlLp_slider.setLayoutParams(lp);
            // One image needs no page dots; callers only reach here with a non-empty list.
            if ( (obj_sliders.size() == 1) )
                indicator.setVisibility(View.GONE);
            else
                indicator.setVisibility(View.VISIBLE);

                ImageSlideAdapter adapter = new ImageSlideAdapter(context, obj_sliders);

            adapter.registerDataSetObserver(indicator.getDataSetObserver());
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            // dragging pauses the auto slide, releasing resumes it after a longer delay
            mViewPager.setOnTouchListener((v, event) -> {
                // Stops parents such as the collapsing layout from stealing the gesture, so
                // horizontal drags reach the pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The stopSliding check makes the pending step be removed only once per
                        // drag, not on every move event.
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Even a tap with no move reaches here: runnable() drops the pending 5 s
                        // step and the loop restarts after the longer 10 s delay.
                        if (!(obj_sliders == null || obj_sliders.size() == 0)) {
                            stopSliding = false;
                            runnable(obj_sliders.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false leaves the event to ViewPager, so manual swiping still works.
                return false;
            });
            mViewPager.setAdapter(new ImageSlideAdapter(context, obj_sliders));
            indicator.setViewPager(mViewPager);
            // Builds the loop for this list size and posts its first step; runnable() only builds
            // it, so the post is needed to start it.
            runnable(obj_sliders.size());
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void SetLogOut() {
        // Logout handling is delegated to the training fragment.
        trainingFragment.SetLogOut();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int i) {
        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Filled by Dagger through inject_train_single in onCreate; it must be set before the
     * presenter is built with it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Starts empty in onCreate and is filled from shared preferences by setConfig.
     */
    public List<Obj_Configs> configs;

    private void setAnimationForToolbar() {
        AppBarLayout myAppbar = findViewById(R.id.appbar);
        myAppbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // maxScroll is the collapsible distance. With height 600 and minimum 150 it is 450:
            // offset -430 gives 43000 / 450 = 95 (title hidden), and offset -450 gives 100 (title
            // shown).
            int maxScroll = toolbar_layout.getHeight() - ViewCompat.getMinimumHeight(toolbar_layout);
            // A zero range gives 0 instead of dividing by zero.
            int percentage = maxScroll != 0 ? ((-verticalOffset) * 100 / maxScroll) : 0;
            // On Lollipop and later, each offset change fades the title in or out instead of
            // toggling it abruptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Transition transition = new Fade();
                transition.setDuration(300);
                transition.addTarget(tv_name2);
                TransitionManager.beginDelayedTransition(flName, transition);
            }
            // The collapsed title appears only once the bar is more than 95 percent collapsed.
            if (percentage > 95) {
                tv_name2.setVisibility(View.VISIBLE);
            } else {
                tv_name2.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page layout goes inside the frame provided by ActBase, and ActBase's whole screen
        // view becomes the content; ButterKnife binding must follow setContentView so the bound
        // views exist.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_training_single, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context = this;
        ((Global) getApplication()).getGitHubComponent().inject_train_single(this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApiInterface, this, Act_Training_Single.this, this);
        act_trainingSingel = this;
        sharedPreference = new ClsSharedPreference(context);
        // Clears the comments-loaded flag so the first comment-tab open on this screen triggers
        // the comment list load.
        sharedPreference.SetStatusComments(false);
        // May be null if the extra is absent; it is passed to both fragments, the favorite call
        // and the conversation screen.
        productUuid = getIntent().getStringExtra("product_uuid");
        show_wait();
        // The toolbar stays hidden until get_slider_comment knows there are slides.
        toolbar_layout.setVisibility(View.GONE);
        configs = new ArrayList<>();
        // Must follow the productUuid read, because the fragments receive it here.
        initiFragments();
        setAnimationForToolbar();
    }

    private void setConfig() {
        try {
            // Appends to the list, so each call adds the stored configs again; lookups then use
            // Global.getPositionTypeConfig.
            configs.addAll(sharedPreference.getListConfigs());

            // config type 22 disabled: hide the comment tab
            if (configs.get(Global.getPositionTypeConfig(configs, 22)).getStatus() == 0) {
                rl_comment.setVisibility(View.GONE);
                rl_train.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
            }
            // config type 4 disabled: hide the favorite button
            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showdialogin() {
        // The first listener (OK) dismisses and opens the login screen; the second (cancel) only
        // dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
			startActivity(new Intent(context, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Builds but does not post the auto-slide step; callers post it. The old callback is removed
     * first so two loops never run on different handlers.
     */
    public void runnable(final int size) {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                // Wraps from the last page to the first without animation; with size 3 the
                // sequence is 0, 1, 2, 0.
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                // The step reposts itself only while stopSliding is false, so setting the flag
                // ends the loop after the current step.
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * Applies loaded slider data and the comment flag: hides loading, shows and fills the slider
     * only if there are slides, then applies configs. A null list throws at size() and is caught,
     * which skips the comment and config steps.
     */
    public void get_slider_comment(List<Obj_Slider> obj_sliders, int comments) {
        try {
            rlLoading.setVisibility(View.GONE);
            ListSlider = new ArrayList<>();
            ListSlider = obj_sliders;
            // An empty list keeps the toolbar hidden and starts no slide loop.
            if (ListSlider.size() == 0)
                toolbar_layout.setVisibility(View.GONE);
            else {
                toolbar_layout.setVisibility(View.VISIBLE);
                initSlider(ListSlider);
            }
            // Only the value 1 shows the comment tab; any other value hides it and shows the
            // single highlighted training tab.
            if (comments == 1) {
                rl_comment.setVisibility(View.VISIBLE);
            } else {
                rl_comment.setVisibility(View.GONE);
                rl_train_all.setVisibility(View.VISIBLE);
                rl_train.setVisibility(View.GONE);
                tv_train_all.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            // Runs after the comment flag, so a disabled type-22 config hides the comment tab even
            // when comments is 1.
            setConfig();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fragments are added in a fixed order that gives the page indices the tab handlers use:
     * training 0, comments 1.
     */
    public void initiFragments() {
        try {
            Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
            adapter.addFragments(trainingFragment);
            trainingFragment.set_product_uuid(productUuid);
            adapter.addFragments(commentsFragment);
            commentsFragment.set_product_uuid(productUuid);
            pager.setAdapter(adapter);
            pager.setCurrentItem(0, false);
            // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
            pager.setOffscreenPageLimit(1);
            ChangeBtn(tv_train);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns to the training page and hides the add-conversation bar, which belongs to the
     * comments page.
     */
    @OnClick(R.id.tv_train)
    public void tv_train(View view) {
        ChangeBtn(tv_train);
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(0);
    }

    /**
     * Comments require login; otherwise only the login prompt appears and the tab does not change.
     */
    @OnClick(R.id.tv_comment)
    public void tv_comment(View view) {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            ChangeBtn(tv_comment);
            cl_add_conversation.setVisibility(View.VISIBLE);
            pager.setCurrentItem(1);
            boolean statuscomments = sharedPreference.getSetStatusComments();
            // The flag stored in preferences makes the comment list load only once after onCreate
            // clears it.
            if (!statuscomments) {
                sharedPreference.SetStatusComments(true);
                commentsFragment.initi_list();
            }
        }
    }

    /**
     * Both the retry text and the retry panel reload the training fragment's list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        trainingFragment.initi_list();
    }

    /**
     * Compares views by reference; any view other than the two tabs changes nothing.
     */
    public void ChangeBtn(TextView tv_select) {
        if (tv_select == tv_train) {
            AppUtils.setTextColorRes(Act_Training_Single.this, R.color.colorPrimary, tv_train);
            AppUtils.setTextColorRes(Act_Training_Single.this, R.color.gray_aaaaaa, tv_comment);
            rl_comments.setVisibility(View.GONE);
            rl_descreption.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.GONE);
        } else if (tv_select == tv_comment) {
            AppUtils.setTextColorRes(Act_Training_Single.this, R.color.gray_aaaaaa, tv_train);
            AppUtils.setTextColorRes(Act_Training_Single.this, R.color.colorPrimary, tv_comment);
            rl_descreption.setVisibility(View.GONE);
            rl_comments.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.GONE);
            view_comment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The interface wait callbacks are empty; this screen's loading panel is driven by show_wait
     * and remove_wait.
     */
    @Override
    public void showWait() {

    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the loading panel and both error panels together, so a success after an error leaves
     * none showing.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {

    }

    /**
     * Shows the no-connection panel when Global.NetworkConnection reports no network, otherwise
     * the generic retry panel.
     */
    public void try_again() {
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
        } else
            rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products_Single obj_products_single) {
        Log.i("TAG", "Response:  ");
    }

    @Override
    public void Response_resultUser(Ser_Products obj_resultUser) {

    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change){}

    /**
     * Acts only when the status is true: it records the favorite flag, then bookmark 1 shows the
     * filled icon, and any other value shows the outline icon, each with a toast. A false status
     * changes nothing.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        try {
            if (ser_favorite_store.isStatus()) {
                sharedPreference.setfav_train(true);

                try {
                    if (ser_favorite_store.getBookmark() == 1) {
                        setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark_full));
                        Toast.makeText(context, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                    } else {
                        setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark));
                        Toast.makeText(context, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {

                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void Response_setwatch(Ser_Status_Change ser_status_change) {

    }

    @Override
    public void Response_comment(Ser_Message message) {

    }

    @Override
    public void onFailure(String sErrorre) {

    }

    /**
     * A request failure on the favorite call shows the generic server-error toast.
     */
    @Override
    public void onFailureFav(String sErrorre) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String sErrorre) {

    }

    @Override
    public void onFailure_comment(String sErrorre) {

    }

    @Override
    public void onFailure_logout(String errorStr) {

    }

    @Override
    public void onFailure_resultUser(String sErrorre) {

    }

    @Override
    public void onFailure_setwatch(String sErrorre) {

    }

    @Override
    public void onServerFailure(Ser_Products_Single obj_products_single) {

    }

    /**
     * A server-reported failure on the favorite call shows its own toast.
     */
    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {

    }

    @Override
    public void onServerFailure_comment(Ser_Message Ser_Message) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {

    }

    @Override
    public void onServerFailure_resultUser(Ser_Products obj_resultUser) {

    }

    @Override
    public void onServerFailure_setwatch(Ser_Status_Change ser_status_change) {

    }


    @Override
    public void showWait_resultUser() {

    }

    @Override
    public void removeWait_resultUser() {

    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the spinner replaces it without
     * shifting the layout.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void showWait_setwatch() {

    }

    @Override
    public void removeWait_setwatch() {

    }

    @Override
    public void showWait_logout() { }

    @Override
    public void removeWait_logout() { }

    @Override
    public void showWait_comment() { }

    @Override
    public void removeWait_comment() { }

    @Override
    public void setImageDrawable(Drawable drawable) {
        iv_fav.setImageDrawable(drawable);
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Needs both login and a network connection; otherwise it shows the login prompt or a
        // check-network toast, and the presenter is not called.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 1, 0);
            } else {
                try {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            showdialogin();
        }
    }

    /**
     * Zero hides the free badge; any other value shows it.
     */
    public void setFreeData(int data) {
        rlFree.setVisibility(data == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(String title) {
        tv_name2.setText(title);
    }

    @Override
    public void showFav(boolean isFav) {
        rl_fav.setVisibility(isFav ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes the pending slide step so it cannot run against this screen's views after
        // destruction.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Requires login, then opens the type-selection screen with the product uuid and type_product
     * 1.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            Intent intent = new Intent(context, Dialog_SelectType.class);
            intent.putExtra("product_uuid", productUuid);
            intent.putExtra("type_product", 1);
            startActivity(intent);
        }
    }
}
