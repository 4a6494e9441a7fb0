/*
 * Connects the activity's layout to its fields and click handlers, starting from the views found
 * in the superclass binding. The constructor assigns each view field and wires the back button and
 * two retry views, and unbind reverses this. After unbind, the activity's view fields are null and
 * the listeners are detached. Unbind may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Category_Single_ViewBinding extends ActBase_ViewBinding {
  public Act_Category_Single target;

  public View view7f0a0238;

  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public Act_Category_Single_ViewBinding(Act_Category_Single target) {
    // Uses the window's decor view as the root, so the lookups search the whole screen, including
    // views added to ActBase's frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Single_ViewBinding(final Act_Category_Single target, View source) {
    // The superclass binds ActBase's own views before this class binds the list screen's views.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted text
    // names the field in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view7f0a0238 = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    // The debouncing listener ignores a click that follows too soon after the previous one, so
    // rapid taps on Back call finish only once.
    view7f0a0238.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view7f0a04e0 = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // Both retry views lead to the same method, so either one restarts the list at page 1.
    view7f0a0545 = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0545.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Category_Single target = this.target;
    // A second unbind on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Detaching listeners drops their references to the activity held by the views.
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;

    // The superclass clears its own bindings last, after this class has released its views.
    super.unbind();
  }
}
