/*
 * Wires the discussion activity's layout to its fields and click handlers at construction, and
 * undoes that in unbind. The constructor looks up each view by id in the source hierarchy, stores
 * it on the target, and attaches debouncing listeners to five views: dislike, like, back, and two
 * retry buttons that share one handler. Those five views are also kept in this object's own fields
 * so unbind can detach their listeners. unbind then clears every target field and hands over to
 * the parent binding.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_DiscussSingle_ViewBinding extends ActBase_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect bindings that were
   * already cleared.
   */
  public Act_DiscussSingle target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the four view fields
   * below.
   */
  public View tvDislikeView;

  public View tvLikeView;

  public View ivBackView;

  public View tvAllTryconnectionView;

  public View tvRetryView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before binding or the required lookups fail.
   */
  @UiThread
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    // Lets the parent binding handle its own views before this class binds the rest.
    super(target, source);
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and a listener, unlike the
    // plain lookups.
    View view;
    // Each required lookup throws if the id is missing from the layout, so a layout that drops any
    // of these ids fails here at creation rather than later; iv_user and tv_name are stored under
    // fields with different names.
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_user_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    // Looked up as a plain View first because the same view serves as a field and as a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_dislike, "field 'tv_dislike' and method 'OnclickDisLike'");
    target.tv_dislike = Utils.castView(view, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    tvDislikeView = view;
    // A debouncing listener lets only the first of several rapid taps through, so repeated taps do
    // not call OnclickDisLike several times in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickDisLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'OnclickLike'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickLike();
      }
    });
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.clBottomView = Utils.findRequiredViewAsType(source, R.id.clBottomView, "field 'clBottomView'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tv_contentAdmin = Utils.findRequiredViewAsType(source, R.id.tv_contentAdmin, "field 'tv_contentAdmin'", TextView.class);
    target.tvNameAdmin = Utils.findRequiredViewAsType(source, R.id.tvNameAdmin, "field 'tvNameAdmin'", TextView.class);
    target.tvDateAdmin = Utils.findRequiredViewAsType(source, R.id.tvDateAdmin, "field 'tvDateAdmin'", TextView.class);
    target.tvTitleImageAdmin = Utils.findRequiredViewAsType(source, R.id.tvTitleImageAdmin, "field 'tvTitleImageAdmin'", TextView.class);
    target.tvTypeFileAdmin = Utils.findRequiredViewAsType(source, R.id.tvTypeFileAdmin, "field 'tvTypeFileAdmin'", TextView.class);
    target.tvPlayAdmin = Utils.findRequiredViewAsType(source, R.id.tvPlayAdmin, "field 'tvPlayAdmin'", TextView.class);
    target.tvTimeFileAdmin = Utils.findRequiredViewAsType(source, R.id.tvTimeFileAdmin, "field 'tvTimeFileAdmin'", TextView.class);
    target.clBottomViewAdmin = Utils.findRequiredViewAsType(source, R.id.clBottomViewAdmin, "field 'clBottomViewAdmin'", ConstraintLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.ivIconAdmin = Utils.findRequiredViewAsType(source, R.id.ivIconAdmin, "field 'ivIconAdmin'", ImageView.class);
    target.llAnswers = Utils.findRequiredViewAsType(source, R.id.llAnswers, "field 'llAnswers'", LinearLayout.class);
    // The back button has no field on the target; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // tvAll_tryconnection and tvRetry both route to tvAll_tryconnection, which receives the
    // clicked view p0.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_DiscussSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above still holds even if a later step throws.
    this.target = null;

    // Drops every view reference on the activity, so any use of these fields after unbind sees
    // null.
    target.rlLike = null;
    target.rlNoWifi = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_content = null;
    target.tv_date_question_user = null;
    target.tv_title = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.tv_dislike = null;
    target.tv_like = null;
    target.tvTitleImage = null;
    target.clBottomView = null;
    target.ivIcon = null;
    target.ivImage = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.tvPlay = null;
    target.tv_contentAdmin = null;
    target.tvNameAdmin = null;
    target.tvDateAdmin = null;
    target.tvTitleImageAdmin = null;
    target.tvTypeFileAdmin = null;
    target.tvPlayAdmin = null;
    target.tvTimeFileAdmin = null;
    target.clBottomViewAdmin = null;
    target.iv_admin = null;
    target.ivIconAdmin = null;
    target.llAnswers = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target and would otherwise keep it reachable from the views.
    tvDislikeView.setOnClickListener(null);
    tvDislikeView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;

    // The parent's unbind runs last, after this class has cleared its own state.
    super.unbind();
  }
}
