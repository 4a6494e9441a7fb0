/*
 * Binds the views of the forum layout to Frg_Forum_First and routes their clicks to the fragment's
 * handler methods, as ButterKnife's binding for that fragment. The constructor looks up every id
 * in the inflated source view. Required lookups throw if an id is missing or has the wrong type,
 * so the layout must keep all these ids, even for views the fragment never stores. Views with
 * click handlers are also kept in fields here so that unbind can detach their listeners. unbind
 * releases everything once and cannot be called twice.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Frg_Forum_First_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a second unbind is caught.
   */
  public Frg_Forum_First target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  public View viewBack;

  public View viewFilter;

  public View viewSearch;

  public View viewTryConnection;

  public View viewRetry;

  public View viewSendQuestion;

  @UiThread
  public Frg_Forum_First_ViewBinding(final Frg_Forum_First target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextViewBold.class);
    // iv_back is not stored on the fragment; it is looked up only to wire its click to back().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
    ImageView ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so rapid taps don't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'iv_filter'");
    target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_filter();
      }
    });
    // Views held only in locals here, such as the toolbar and the loading indicators, are checked
    // for presence and type, and their references are then discarded.
    Toolbar toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'ivSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    ConstraintLayout clToolbar = Utils.findRequiredViewAsType(source, R.id.clToolbar, "field 'clToolbar'", ConstraintLayout.class);
    FrameLayout flSendQuestion = Utils.findRequiredViewAsType(source, R.id.flSendQuestion, "field 'flSendQuestion'", FrameLayout.class);
    Utils.findRequiredView(source, R.id.horizontalLine, "field 'horizontalLine'");
    AVLoadingIndicatorView pbSubmit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pbSubmit'", AVLoadingIndicatorView.class);
    CustomTextView tvLoadingText = Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoadingText'", CustomTextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    CustomTextView tvAllNetconnection = Utils.findRequiredViewAsType(source, R.id.tvAll_netconnection, "field 'tvAllNetconnection'", CustomTextView.class);
    // tvAll_tryconnection and tvRetry both call the same fragment method and pass it the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAllTryconnection' and method 'tvAll_tryconnection'");
    CustomTextView tvAllTryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAllTryconnection'", CustomTextView.class);
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvAll_tryconnection'");
    CustomTextView tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", CustomTextView.class);
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    LinearLayout llBtnRetry = Utils.findRequiredViewAsType(source, R.id.ll_btn_retry, "field 'llBtnRetry'", LinearLayout.class);
    AVLoadingIndicatorView pbRetry = Utils.findRequiredViewAsType(source, R.id.pb_retry, "field 'pbRetry'", AVLoadingIndicatorView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvForum = Utils.findRequiredViewAsType(source, R.id.rvForum, "field 'rvForum'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", CustomTextView.class);
    target.pvLoadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pvLoadingbt'", ProgressView.class);
    // tvSendQuestion is found by a plain lookup with no type check, because only its click is
    // used.
    view = Utils.findRequiredView(source, R.id.tvSendQuestion, "method 'tv_add_conversation'");
    viewSendQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Forum_First target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvForum = null;
    target.tvNoitem = null;
    target.pvLoadingbt = null;

    // Listeners are removed before the stored views are dropped; each listener holds the fragment,
    // so a listener left in place would keep the fragment reachable from its view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewSendQuestion.setOnClickListener(null);
    viewSendQuestion = null;
  }
}
