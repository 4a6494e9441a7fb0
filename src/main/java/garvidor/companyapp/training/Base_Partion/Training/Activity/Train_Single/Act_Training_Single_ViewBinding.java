/*
 * Wires the training detail screen's views into Act_Training_Single's fields and routes taps on
 * seven views to the activity's handler methods. This sits on top of what ActBase_ViewBinding
 * binds for the shared base layout. The constructor looks up each id in the source hierarchy and
 * fails at once on any id that is missing or of the wrong type. Each clickable view is also kept
 * in a field of its own. unbind then clears the activity's fields, detaches every click listener
 * and lets the base binding release its part.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

public class Act_Training_Single_ViewBinding extends ActBase_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks this binding as already released.
   */
  public Act_Training_Single target;

  /**
   * The seven View fields below exist only so unbind can remove the click listeners set on them.
   */
  public View tvTrainView;

  public View tvCommentView;

  public View ivFavView;

  public View ivBackView;

  public View tvAllTryConnectionView;

  public View tvRetryView;

  public View tvAddConversationView;

  @UiThread
  public Act_Training_Single_ViewBinding(Act_Training_Single target) {
    // With no source given, the window's decor view is searched, so any id in the activity's whole
    // window can be found, base layout included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Training_Single_ViewBinding(final Act_Training_Single target, View source) {
    // The base binding attaches its own views first; this constructor then adds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // the AsType and castView variants also throw when the view is not of the stated class, so a
    // layout mismatch surfaces at bind time instead of as a later null.
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
    // A view that is both a field and a click target is found once, cast into the activity's
    // field, and kept in tvTrainView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
    target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
    tvTrainView = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, so tv_train
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_train(p0);
      }
    });
    target.tv_train_all = Utils.findRequiredViewAsType(source, R.id.tv_train_all, "field 'tv_train_all'", TextView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'tv_comment'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comment(p0);
      }
    });
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
    target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // Field names and ids differ in places: pager comes from viewpager, mViewPager from
    // view_pager_slider and rl_comment from rl_comment_c.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment'", RelativeLayout.class);
    target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    // The cast result is discarded because the activity has no ivBack field; the call only checks
    // that the view is an ImageView before back() is wired to it.
    Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.flName = Utils.findRequiredViewAsType(source, R.id.flName, "field 'flName'", FrameLayout.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
    // tvAll_tryconnection and tvRetry have no fields in the activity, and both call
    // clicktvAll_tryconnection, so the no-network and retry panels share one handler.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Training_Single target = this.target;
    // A second unbind throws because the first one nulled target; a released binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields set by this binding are cleared here; the base binding clears its own in
    // super.unbind.
    target.toolbar_layout = null;
    target.view_train = null;
    target.tv_train = null;
    target.tv_train_all = null;
    target.view_comment = null;
    target.tv_comment = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rlLoading = null;
    target.rl_train = null;
    target.rl_descreption = null;
    target.rl_comments = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.indicator = null;
    target.pager = null;
    target.cl_add_conversation = null;
    target.rl_comment = null;
    target.rl_train_all = null;
    target.rl_fav = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_name2 = null;
    target.flName = null;
    target.rlFree = null;

    // The anonymous listeners capture the activity, so they are detached before the view
    // references are dropped; otherwise the views would keep the activity reachable.
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;

    // The base unbind runs last, after this binding has released everything it set.
    super.unbind();
  }
}
