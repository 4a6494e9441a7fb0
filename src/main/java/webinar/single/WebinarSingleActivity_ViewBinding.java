/*
 * ButterKnife-style view binding for WebinarSingleActivity. The constructor looks up each required
 * view in the layout by its resource id, casts it and stores it in the matching activity field. It
 * also attaches debounced click listeners that call the activity's handler methods. The superclass
 * binds the views shared with other activities first. unbind reverses the work: it clears every
 * field, detaches the listeners and then lets the superclass release its own views. After unbind,
 * neither the activity fields nor the bound views may be used.
 */
package webinar.single;

import CustomView.WebinarInfoView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class WebinarSingleActivity_ViewBinding extends ActBase_ViewBinding {
    /**
     * The activity being bound. It is set to null by unbind, and that is how a second unbind call
     * is detected.
     */
    public WebinarSingleActivity target;

    /**
     * These keep the views that own click listeners, so unbind can detach those listeners even
     * after the activity fields are cleared.
     */
    public View ivDiscussView;
    public View ivFavView;
    public View ivBackView;
    public View tvAllTryConnectionView;
    public View tvRetryView;
    public View tvMoreResultView;

    /**
     * This overload binds against the activity window's decor view, which contains the whole
     * inflated layout. It must run only after setContentView, or the lookups fail.
     */
    @UiThread
    public WebinarSingleActivity_ViewBinding(WebinarSingleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebinarSingleActivity_ViewBinding(final WebinarSingleActivity target, View source) {
        // The superclass binds its own views from the same source before this class binds the
        // webinar-specific ones.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the quoted field when
        // the id is missing from the layout or the view has the wrong type. Each entry in the
        // layout must therefore match the field type exactly.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", NestedScrollView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
        target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
        // When one view serves as both a field and a click target, it is looked up once as a plain
        // View. castView then types it for the field, and the untyped reference keeps the
        // listener.
        View view = Utils.findRequiredView(source, R.id.ivDiscuss, "field 'ivDiscuss' and method 'ivDiscuss'");
        target.ivDiscuss = Utils.castView(view, R.id.ivDiscuss, "field 'ivDiscuss'", ImageView.class);
        ivDiscussView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls ivDiscuss only once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivDiscuss();
            }
        });
        // Looked up only to verify the view exists; not stored on the target
        RelativeLayout rlFav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_favorite' and method 'iv_fav'");
        target.iv_favorite = Utils.castView(view, R.id.iv_fav, "field 'iv_favorite'", ImageView.class);
        ivFavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_fav();
            }
        });
        // ivBack is cast only to check its type. The view is kept just in ivBackView, because the
        // activity has no field to receive it.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'Back'");
        // The cast result goes unused; the call still fails fast if the layout view is not an
        // ImageView.
        ImageView ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Back();
            }
        });
        // The progress indicator for the favourite action is bound separately from iv_favorite.
        // The activity can then toggle the icon and the spinner independently.
        target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_favorite'", AVLoadingIndicatorView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rlFree = Utils.findRequiredViewAsType(source, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.flName = Utils.findRequiredViewAsType(source, R.id.flName, "field 'flName'", FrameLayout.class);

        // Each WebinarInfoView shows one row of webinar details, such as the teacher, category,
        // capacity, participant count, status, location, type and training. They are all bound
        // together so the activity can fill them from one ObjWebinarSingle.
        target.webinarInfoTeacher = Utils.findRequiredViewAsType(source, R.id.webinarInfoTeacher, "field 'webinarInfoTeacher'", WebinarInfoView.class);
        target.webinarInfoCat = Utils.findRequiredViewAsType(source, R.id.webinarInfoCat, "field 'webinarInfoCat'", WebinarInfoView.class);
        target.webinarInfoCapacity = Utils.findRequiredViewAsType(source, R.id.webinarInfoCapacity, "field 'webinarInfoCapacity'", WebinarInfoView.class);
        target.webinarInfoCount = Utils.findRequiredViewAsType(source, R.id.webinarInfoCount, "field 'webinarInfoCount'", WebinarInfoView.class);
        target.webinarInfoStatus = Utils.findRequiredViewAsType(source, R.id.webinarInfoStatus, "field 'webinarInfoStatus'", WebinarInfoView.class);
        target.webinarInfoLocation = Utils.findRequiredViewAsType(source, R.id.webinarInfoLocation, "field 'webinarInfoLocation'", WebinarInfoView.class);
        target.webinarInfoType = Utils.findRequiredViewAsType(source, R.id.webinarInfoType, "field 'webinarInfoType'", WebinarInfoView.class);
        target.webinarInfoTrain = Utils.findRequiredViewAsType(source, R.id.webinarInfoTrain, "field 'webinarInfoTrain'", WebinarInfoView.class);

        target.llMeeting = Utils.findRequiredViewAsType(source, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
        target.llBtnStart = Utils.findRequiredViewAsType(source, R.id.llBtnStart, "field 'llBtnStart'", LinearLayout.class);
        target.rlFreeRezerve = Utils.findRequiredViewAsType(source, R.id.rlFreeRezerve, "field 'rlFreeRezerve'", RelativeLayout.class);
        target.llListTickets = Utils.findRequiredViewAsType(source, R.id.llListTickets, "field 'llListTickets'", LinearLayout.class);
        target.llCountDowner = Utils.findRequiredViewAsType(source, R.id.llCountDowner, "field 'llCountDowner'", LinearLayout.class);
        target.llListUserResult = Utils.findRequiredViewAsType(source, R.id.llListUserResult, "field 'llListUserResult'", LinearLayout.class);
        target.rvListResult = Utils.findRequiredViewAsType(source, R.id.rvListResult, "field 'rvListResult'", RecyclerView.class);


        // These four text views make up the countdown display for days, hours, minutes and
        // seconds. The activity has to keep all four in step when it updates them.
        target.tvCounterRoz = Utils.findRequiredViewAsType(source, R.id.tvCounterRoz, "field 'tvCounterRoz'", TextView.class);
        target.tvCounterHours = Utils.findRequiredViewAsType(source, R.id.tvCounterHours, "field 'tvCounterHours'", TextView.class);
        target.tvCounterMin = Utils.findRequiredViewAsType(source, R.id.tvCounterMin, "field 'tvCounterMin'", TextView.class);
        target.tvCounterSec = Utils.findRequiredViewAsType(source, R.id.tvCounterSec, "field 'tvCounterSec'", TextView.class);
        target.tvFreeRezerve = Utils.findRequiredViewAsType(source, R.id.tvFreeRezerve, "field 'tvFreeRezerve'", TextView.class);
        target.avlFree = Utils.findRequiredViewAsType(source, R.id.avlFree, "field 'avlFree'", AVLoadingIndicatorView.class);

        target.llSectionInstagram = Utils.findRequiredViewAsType(source, R.id.llSectionInstagram, "field 'llSectionInstagram'", LinearLayout.class);
        target.tvInstagramLink = Utils.findRequiredViewAsType(source, R.id.tvInstagramLink, "field 'tvInstagramLink'", TextView.class);
        target.tvBtnStart = Utils.findRequiredViewAsType(source, R.id.tvBtnStart, "field 'tvBtnStart'", TextView.class);
        target.avlBtnStart = Utils.findRequiredViewAsType(source, R.id.avlBtnStart, "field 'avlBtnStart'", AVLoadingIndicatorView.class);

        target.rvListSuggestion = Utils.findRequiredViewAsType(source, R.id.rvListSuggestion, "field 'rvListSuggestion'", RecyclerView.class);
        target.llListSuggestion = Utils.findRequiredViewAsType(source, R.id.llListSuggestion, "field 'llListSuggestion'", LinearLayout.class);

        // This view gets only a click handler and no field, so the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tvAllTryConnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        // Both the connection-error view and the retry view call clicktvAll_tryconnection, so
        // either one re-runs the same reload.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMoreResult, "method 'tvMoreResult'");
        tvMoreResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvMoreResult();
            }
        });
    }

    /**
     * unbind must be called at most once per binding. The null check on target turns a second call
     * into an IllegalStateException instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        WebinarSingleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are released, so even a partly finished unbind
        // counts as done.
        this.target = null;

        // Nulling every activity field drops the activity's references to the view tree. Any later
        // access to these fields will then throw a NullPointerException rather than touch a
        // detached view.
        target.rvList = null;
        target.rlNoWifi = null;
        target.rlLoading = null;
        target.rlRetry = null;
        target.rlMain = null;
        target.indicator = null;
        target.rlLp_slider = null;
        target.mViewPager = null;
        target.rt_desc = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.tvbutton_toggle = null;
        target.button_toggle = null;
        target.ll_desc = null;
        target.ivDiscuss = null;
        target.iv_favorite = null;
        target.pb_favorite = null;
        target.tv_title = null;
        target.rlFree = null;
        target.toolbar_layout = null;
        target.tv_name2 = null;
        target.flName = null;
        target.webinarInfoTeacher = null;
        target.webinarInfoCat = null;
        target.webinarInfoCapacity = null;
        target.webinarInfoCount = null;
        target.webinarInfoStatus = null;
        target.webinarInfoLocation = null;
        target.webinarInfoType = null;
        target.webinarInfoTrain = null;
        target.llMeeting = null;
        target.llBtnStart = null;
        target.rlFreeRezerve = null;
        target.llListTickets = null;
        target.llCountDowner = null;
        target.llListUserResult = null;
        target.rvListResult = null;
        target.tvCounterRoz = null;
        target.tvCounterHours = null;
        target.tvCounterMin = null;
        target.tvCounterSec = null;
        target.tvFreeRezerve = null;
        target.avlFree = null;
        target.llSectionInstagram = null;
        target.tvInstagramLink = null;
        target.tvBtnStart = null;
        target.avlBtnStart = null;
        target.rvListSuggestion = null;
        target.llListSuggestion = null;


        // Listeners are detached because each anonymous listener holds the activity. Without this,
        // a view that outlives the activity would keep the activity from being released.
        ivDiscussView.setOnClickListener(null);
        ivDiscussView = null;
        ivFavView.setOnClickListener(null);
        ivFavView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAllTryConnectionView.setOnClickListener(null);
        tvAllTryConnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        tvMoreResultView.setOnClickListener(null);
        tvMoreResultView = null;

        // The superclass is unbound last, which releases the shared views only after this class
        // has finished with its own.
        super.unbind();
    }
}
