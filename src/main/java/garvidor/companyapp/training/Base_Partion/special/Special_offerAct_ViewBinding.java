/*
 * Binds the views of a Special_offerAct screen into the activity's fields and wires three click
 * handlers, then undoes all of it in unbind. The second constructor lets the superclass bind its
 * own views first. It then looks up eight required views by id and casts each to the type of its
 * field. The back button and the two retry views each get a debounced listener that forwards to a
 * method on the activity. unbind may run only once, and it clears fields and listeners before
 * handing off to the superclass.
 */
package garvidor.companyapp.training.Base_Partion.special;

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

public class Special_offerAct_ViewBinding extends ActBase_ViewBinding {
  public Special_offerAct target;

  public View viewIvBack;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Special_offerAct_ViewBinding(Special_offerAct target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity layout. The activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Special_offerAct_ViewBinding(final Special_offerAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType fails if the id is absent or the view has the wrong
    // type, and the quoted description appears in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The clickable view is kept in a field only so unbind can detach its listener later.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // tvRetry and tvAll_tryconnection share one handler, and the clicked view is passed in so that
    // method can tell them apart.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  public void unbind() {
    Special_offerAct target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of dereferencing
    // null fields.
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

    // Removing the anonymous listeners drops their captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    // The superclass is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
