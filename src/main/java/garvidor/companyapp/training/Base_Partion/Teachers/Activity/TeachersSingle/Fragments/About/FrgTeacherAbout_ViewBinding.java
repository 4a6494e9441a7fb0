/*
 * Connects a FrgTeacherAbout fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields, and it sends clicks on
 * both the try-connection view and the retry view to the fragment's tvAll_tryconnection. unbind
 * undoes this exactly once: it nulls the fields and detaches both listeners so the fragment stops
 * holding its views.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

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

public class FrgTeacherAbout_ViewBinding implements Unbinder {
  public FrgTeacherAbout target;

  /**
   * Kept only so that unbind can remove the listener set on the tvAll_tryconnection view.
   */
  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public FrgTeacherAbout_ViewBinding(final FrgTeacherAbout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
    // layout must contain all seven of these views.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'cl_main'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps does not start
    // several reloads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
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
    FrgTeacherAbout target = this.target;
    // A second unbind fails immediately instead of nulling the fields again; the first call clears
    // target so this check can catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.cl_main = null;
    target.rvList = null;

    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
  }
}
