/*
 * Binds a Frg_MyDiscuss to its layout. The constructor stores each required child view in the
 * fragment's public fields and attaches debounced click listeners that call tv_add_conversation
 * and tvAll_tryconnection. unbind nulls those fields, detaches the listeners, and may be called
 * only once. The fragment's view fields stay null until this constructor has run.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_MyDiscuss_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the binding has been released.
   */
  public Frg_MyDiscuss target;

  public View view7f0a0574;

  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public Frg_MyDiscuss_ViewBinding(final Frg_MyDiscuss target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // tv_add_conversation is looked up only for its click handler. The cast just checks that the
    // view is a TextView, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_add_conversation();
      }
    });
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    // This binding fills cl_add_conversation and binds no search field or search click.
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
    // The retry bar reuses the same handler, so both buttons reload from page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvAll_tryconnection(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_MyDiscuss target = this.target;
    // A second call throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rl_Main = null;
    target.rvList = null;
    target.rlSearch = null;
    target.cl_add_conversation = null;

    // Detaching the listeners removes the views' references to the anonymous classes, which
    // capture the fragment.
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
