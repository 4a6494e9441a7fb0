/*
 * Connects Frg_Forum_Third to its layout. The constructor looks up each required view in source,
 * stores it in the fragment's fields and wires the three clickable views to the fragment's click
 * methods. unbind reverses this by clearing those fields and detaching the listeners, and it may
 * run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.view.View;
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

public class Frg_Forum_Third_ViewBinding implements Unbinder {
  public Frg_Forum_Third target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  public View viewTryConnection;

  public View viewRetry;

  public View viewAddConversation;

  @UiThread
  public Frg_Forum_Third_ViewBinding(final Frg_Forum_Third target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, so a layout without one of
    // these ids fails at binding time rather than later.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.rvmyQuestion = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvmyQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "field 'tv_add_conversation' and method 'tv_add_conversation'");
    target.tv_add_conversation = Utils.castView(view, R.id.tv_add_conversation, "field 'tv_add_conversation'", TextView.class);
    viewAddConversation = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_conversation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The retry button reaches the same method as the no-network button, so both reload from page
    // 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Forum_Third target = this.target;
    // A null target marks a binding that was already cleared, so a second call throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.cl_main = null;
    target.rvmyQuestion = null;
    target.tv_add_conversation = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    viewAddConversation.setOnClickListener(null);
    viewAddConversation = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
