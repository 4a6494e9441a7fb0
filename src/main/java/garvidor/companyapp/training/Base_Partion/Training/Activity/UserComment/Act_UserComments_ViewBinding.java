/*
 * Connects the user-comments screen's layout to its Act_UserComments activity using ButterKnife's
 * lookup helpers. The constructor first lets ActBase_ViewBinding bind the shared base views. It
 * then writes the screen's views into the activity's fields and attaches debounced click listeners
 * that call the activity's handler methods. unbind reverses this: it nulls those fields, detaches
 * each listener and then lets the base class clean up. After unbind, the instance cannot be used
 * again.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Act_UserComments_ViewBinding extends ActBase_ViewBinding {
  /**
   * The activity being bound. It is non-null only between construction and unbind, and unbind uses
   * null to detect a second call.
   */
  public Act_UserComments target;

  /**
   * The clickable views are kept in fields only so unbind can remove their listeners, since the
   * activity does not store them.
   */
  public View ivBack;

  public View tvSendQuestion;

  public View tvAllTryconnection;

  public View tvRetry;

  @UiThread
  public Act_UserComments_ViewBinding(Act_UserComments target) {
    // Passing the window's decor view as the root means every id is searched across the whole
    // activity window, including the base layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UserComments_ViewBinding(final Act_UserComments target, View source) {
    // The base class must bind its views first, because this layout is placed inside the base
    // screen and depends on it.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given class, and
    // the quoted text names the field in that error. A layout change that removes or retypes a
    // view therefore fails when the screen opens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextViewBold.class);
    View view;
    // The lookup and the cast are separate steps here because this view needs both a typed check
    // and the raw View reference for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'iv_back'");
    ImageView ivBackView = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBack = view;
    // The debouncing listener ignores extra taps that arrive while a previous click is still
    // pending, so iv_back runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    ImageView ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    ImageView ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The send control calls tv_add_conversation on the activity; the typed local only verifies
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvSendQuestion, "field 'tvSendQuestion' and method 'tv_add_conversation'");
    TextView tvSendQuestionView = Utils.castView(view, R.id.tvSendQuestion, "field 'tvSendQuestion'", TextView.class);
    tvSendQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
    FrameLayout flSendComment = Utils.findRequiredViewAsType(source, R.id.flSendComment, "field 'flSendComment'", FrameLayout.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    AVLoadingIndicatorView pbSubmit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pbSubmit'", AVLoadingIndicatorView.class);
    CustomTextView tvLoadingText = Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoadingText'", CustomTextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    CustomTextView tvAllNetconnection = Utils.findRequiredViewAsType(source, R.id.tvAll_netconnection, "field 'tvAllNetconnection'", CustomTextView.class);
    // Both this control and tvRetry below call clicktvAll_tryconnection, so either retry view
    // starts the same reconnect logic.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAllTryconnection' and method 'clicktvAll_tryconnection'");
    CustomTextView tvAllTryconnectionView = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAllTryconnection'", CustomTextView.class);
    tvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // Same handler as tvAll_tryconnection. Each view still gets its own listener and field so both
    // can be detached separately.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'clicktvAll_tryconnection'");
    CustomTextView tvRetryView = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", CustomTextView.class);
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    LinearLayout llBtnRetry = Utils.findRequiredViewAsType(source, R.id.ll_btn_retry, "field 'llBtnRetry'", LinearLayout.class);
    AVLoadingIndicatorView pbRetry = Utils.findRequiredViewAsType(source, R.id.pb_retry, "field 'pbRetry'", AVLoadingIndicatorView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", CustomTextView.class);
    target.pvLoadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pvLoadingbt'", ProgressView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Act_UserComments target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after unbinding.
    target.tvTitle = null;
    target.rvComments = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNoitem = null;
    target.pvLoadingbt = null;
    target.clMain = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity as target.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvSendQuestion.setOnClickListener(null);
    tvSendQuestion = null;
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;

    // The base cleanup runs last, which reverses the order used in the constructor.
    super.unbind();
  }
}
