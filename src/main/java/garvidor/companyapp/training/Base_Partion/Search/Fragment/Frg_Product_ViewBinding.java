/*
 * Binds seven views inside a source view to the fields of a Frg_Product target, and wires two
 * clickable views, tvAll_tryconnection and tvRetry, to the target's tvAll_tryconnection method.
 * The constructor does every lookup at once. unbind reverses the work by nulling the target's
 * fields and removing both click listeners, and a binding can be unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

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

public class Frg_Product_ViewBinding implements Unbinder {
  public Frg_Product target;

  /**
   * The two clickable views are kept here only so that unbind can reach them again to remove their
   * listeners.
   */
  public View view7f0a04e0;

  public View view7f0a0545;

  /**
   * Each findRequired call throws if its id is missing from source, or if the view has the wrong
   * type, so the layout must contain all nine ids.
   */
  @UiThread
  public Frg_Product_ViewBinding(final Frg_Product target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    // DebouncingOnClickListener ignores a burst of rapid taps after the first one, so a double tap
    // triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Both clickable views go to the same target method, so a retry tap and a try-connection tap
    // behave the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Product target = this.target;
    // A second unbind fails here instead of doing nothing, because the target field is cleared
    // first and stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rlMain = null;
    target.rvList = null;

    // Removing the listeners means the views no longer point back to the target through the
    // anonymous classes.
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
