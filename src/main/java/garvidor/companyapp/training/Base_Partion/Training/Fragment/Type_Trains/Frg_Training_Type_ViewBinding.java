/*
 * Looks up the fragment's views by id, assigns them to its public fields, and wires the retry and
 * try-connection views to clicktvAll_tryconnection. findRequiredViewAsType and findRequiredView
 * throw when an id is missing, and findRequiredViewAsType also throws when a view has the wrong
 * type, so the layout must contain every id used here. unbind reverses the work: it nulls every
 * bound field and detaches both click listeners.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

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

public class Frg_Training_Type_ViewBinding implements Unbinder {
  public Frg_Training_Type target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  public View tryConnectionView;

  public View retryView;

  @UiThread
  public Frg_Training_Type_ViewBinding(final Frg_Training_Type target, View source) {
    this.target = target;

    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a rapid
    // double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Type target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.rv_list_course = null;
    target.rlMain = null;

    // Detaching the listeners releases their references to the fragment, which the anonymous
    // listeners hold through target.
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
