/*
 * Connects a Frg_Training instance to the views of an inflated layout and wires its click
 * handlers, then undoes all of it on unbind. The constructor looks up each view by resource id in
 * source and stores it straight into the fragment's fields. For clickable views it also attaches a
 * debouncing listener that calls a fragment method, and keeps those views in this object's own
 * fields. unbind must run once, after the constructor: it nulls the fragment's view fields and
 * removes every listener, and a second call fails.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Frg_Training_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  public Frg_Training target;

  /**
   * Each of the following fields keeps a view that received a click listener, so unbind can detach
   * that listener; views bound only as fragment fields are not kept here.
   */
  public View view7f0a0503;

  public View view7f0a02b8;

  public View view7f0a04e0;

  public View view7f0a0545;

  public View view7f0a0572;

  public View view7f0a051c;

  public View view7f0a051b;

  public View view7f0a051d;

  public View view7f0a0547;

  public View view7f0a0549;

  /**
   * Must run on the UI thread because it touches views. Every lookup is required, so a layout
   * lacking any listed id fails here rather than leaving a null field. This includes views used
   * only for clicks and rlFree, which is looked up but not stored.
   */
  @UiThread
  public Frg_Training_ViewBinding(final Frg_Training target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // Field and id names do not always match: rv_list_course comes from rvList, tvNotItem from
    // tvNoitem and tvbutton_toggle from tvexpandview, so renaming either side needs care.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    target.rvListResult = Utils.findRequiredViewAsType(source, R.id.rvListResult, "field 'rvListResult'", RecyclerView.class);
    target.rvListComment = Utils.findRequiredViewAsType(source, R.id.rvListComment, "field 'rvListComment'", RecyclerView.class);
    target.rvListHashtag = Utils.findRequiredViewAsType(source, R.id.rvListHashtag, "field 'rvListHashtag'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // rl_payment is checked as a LinearLayout despite its rl prefix; the layout's view type must
    // match the class given here or the lookup fails.
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", LinearLayout.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.llOffer, "field 'llOffer'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", LinearLayout.class);
    target.llResultUser = Utils.findRequiredViewAsType(source, R.id.llResultUser, "field 'llResultUser'", LinearLayout.class);
    target.llHashtag = Utils.findRequiredViewAsType(source, R.id.llHashtag, "field 'llHashtag'", LinearLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.pbPercent = Utils.findRequiredViewAsType(source, R.id.pbPercent, "field 'pbPercent'", ProgressBar.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.tvNoitemComment = Utils.findRequiredViewAsType(source, R.id.tvNoitemComment, "field 'tvNoitemComment'", TextView.class);
    // tvFirstComment is both a field and a click target, so it is found untyped first, cast for
    // the field, then kept in view7f0a0503 to receive the listener.
    view = Utils.findRequiredView(source, R.id.tvFirstComment, "field 'tvFirstComment' and method 'tvFirstComment'");
    target.tvFirstComment = Utils.castView(view, R.id.tvFirstComment, "field 'tvFirstComment'", TextView.class);
    view7f0a0503 = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so a
    // quick double tap calls tvFirstComment once. This anonymous class captures target, which
    // keeps the fragment reachable from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvFirstComment();
      }
    });
    target.rlRetryComment = Utils.findRequiredViewAsType(source, R.id.rlRetryComment, "field 'rlRetryComment'", RelativeLayout.class);
    target.rlLoadingComment = Utils.findRequiredViewAsType(source, R.id.rlLoadingComment, "field 'rlLoadingComment'", RelativeLayout.class);
    target.tvNoitemResult = Utils.findRequiredViewAsType(source, R.id.tvNoitemResult, "field 'tvNoitemResult'", TextView.class);
    target.rlLoadingUserResults = Utils.findRequiredViewAsType(source, R.id.rlLoadingUserResults, "field 'rlLoadingUserResults'", RelativeLayout.class);
    target.rlRetryUserResults = Utils.findRequiredViewAsType(source, R.id.rlRetryUserResults, "field 'rlRetryUserResults'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The view is looked up only to require its presence; the result is not kept
    Utils.findRequiredViewAsType(source, R.id.rlFree, "field 'rlFree'", RelativeLayout.class);
    target.rlNoAccess = Utils.findRequiredViewAsType(source, R.id.rlNoAccess, "field 'rlNoAccess'", RelativeLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tvOfferPrice, "field 'tvOfferPrice'", TextView.class);
    // llOnClickPayment is only a click target: it has no fragment field, just this binding's
    // view7f0a02b8.
    view = Utils.findRequiredView(source, R.id.llOnClickPayment, "method 'llOnClickPayment'");
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llOnClickPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so a change to that
    // method affects both retry buttons.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    view7f0a0572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add();
      }
    });
    // Handler names differ from ids here too: tvMoreDetailsComment calls allComment, and the retry
    // views below call getDataComments and getDataUserResult.
    view = Utils.findRequiredView(source, R.id.tvMoreDetailsComment, "method 'allComment'");
    view7f0a051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreCourse, "method 'tvMoreCourse'");
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvMoreCourse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreDetailsResult, "method 'tvMoreDetailsResult'");
    view7f0a051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvMoreDetailsResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetryComment, "method 'getDataComments'");
    view7f0a0547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDataComments();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetryUserResults, "method 'getDataUserResult'");
    view7f0a0549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getDataUserResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are reset, so the binding no longer holds the fragment even if a
    // later step throws.
    this.target = null;

    // Nulls every field set in the constructor, letting the fragment drop its view references; the
    // fragment must not use these fields after unbind.
    target.rv_list_course = null;
    target.rvListResult = null;
    target.rvListComment = null;
    target.rvListHashtag = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.llOffer = null;
    target.llComment = null;
    target.llResultUser = null;
    target.llHashtag = null;
    target.rl_add = null;
    target.tv_user_access_count = null;
    target.rt_desc = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.tvPercent = null;
    target.pbPercent = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.tvNoitemComment = null;
    target.tvFirstComment = null;
    target.rlRetryComment = null;
    target.rlLoadingComment = null;
    target.tvNoitemResult = null;
    target.rlLoadingUserResults = null;
    target.rlRetryUserResults = null;
    target.rlRetry = null;
    target.rlNoAccess = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.tvOfferPrice = null;

    // Removing each listener breaks the link from the view to the anonymous listener and so to the
    // fragment, and the view field is then nulled. These calls assume the constructor completed,
    // since a null view field here would throw.
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0572.setOnClickListener(null);
    view7f0a0572 = null;
    view7f0a051c.setOnClickListener(null);
    view7f0a051c = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a051d.setOnClickListener(null);
    view7f0a051d = null;
    view7f0a0547.setOnClickListener(null);
    view7f0a0547 = null;
    view7f0a0549.setOnClickListener(null);
    view7f0a0549 = null;
  }
}
