/*
 * Connects Act_UsersResults to its layout. The base views are bound first, then each annotated
 * field is assigned and the back and retry clicks are wired to the activity's methods. unbind
 * clears all of these in reverse so the activity no longer holds views or listeners.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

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

public class Act_UsersResults_ViewBinding extends ActBase_ViewBinding {
  /**
   * Non-null only until unbind. A null value marks the bindings as already cleared.
   */
  public Act_UsersResults target;

  public View ivBack;

  public View tvAllTryconnection;

  public View tvRetry;

  @UiThread
  public Act_UsersResults_ViewBinding(Act_UsersResults target) {
    // The decor view is used as the search root, so ids from both the base screen and the list
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UsersResults_ViewBinding(final Act_UsersResults target, View source) {
    // The base class binds its shared views before this class binds the list screen's views.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different class, so
    // layout changes fail as soon as the screen opens.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // This view has no field in the activity; it is kept here only so unbind can remove its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Both retry views pass the clicked view to tvAll_tryconnection, which ignores it and reloads
    // from page 1.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_UsersResults target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;

    // The listeners are detached because each one holds the activity through the captured target.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvAllTryconnection.setOnClickListener(null);
    tvAllTryconnection = null;
    tvRetry.setOnClickListener(null);
    tvRetry = null;

    super.unbind();
  }
}
