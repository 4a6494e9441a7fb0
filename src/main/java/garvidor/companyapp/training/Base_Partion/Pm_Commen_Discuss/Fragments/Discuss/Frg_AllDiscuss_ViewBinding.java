/*
 * Connects a Frg_AllDiscuss instance to its inflated layout. The constructor looks up each
 * required child of source, stores it in the matching public field of the fragment, and wires four
 * clickable views to the fragment's handlers. unbind undoes both steps. It can run only once,
 * after the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_AllDiscuss_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the binding has already been
   * released.
   */
  public Frg_AllDiscuss target;

  /**
   * The clickable views are kept in these fields only so unbind can detach their listeners later.
   */
  public View view7f0a04e0;

  public View view7f0a0545;

  public View view7f0a0233;

  public View view7f0a0574;

  @UiThread
  public Frg_AllDiscuss_ViewBinding(final Frg_AllDiscuss target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. A layout change therefore fails at bind time rather than as a later
    // null.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    // A debounced listener ignores further clicks until the reset it posts after the first click
    // has run on the main thread. A fast double tap therefore triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    // tvRetry shares the tvAll_tryconnection handler, so the no-connection screen and the retry
    // bar restart loading the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Search, "method 'iv_Search'");
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_Search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_AllDiscuss target = this.target;
    // A second call throws instead of silently doing nothing, because the fields below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rvList = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.rl_Main = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // holding the anonymous classes, which capture target.
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
  }
}
