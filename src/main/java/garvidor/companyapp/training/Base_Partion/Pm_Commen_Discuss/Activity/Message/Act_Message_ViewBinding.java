/*
 * Binds Act_Message's annotated fields and click methods to the views under a given root. The
 * constructor first lets ActBase_ViewBinding bind the base views. It then looks up each required
 * id, failing if a view is missing or has the wrong type, and attaches debouncing click listeners.
 * The three clicked views are kept so unbind can detach their listeners; unbind nulls every field,
 * may run only once, and ends by unbinding the base part.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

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

public class Act_Message_ViewBinding extends ActBase_ViewBinding {
  private Act_Message target;

  private View ivBackView;

  private View tvAllTryConnectionView;

  private View tvRetryView;

  @UiThread
  public Act_Message_ViewBinding(Act_Message target) {
    // With no explicit root, the search uses the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Message_ViewBinding(final Act_Message target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description string names the bound method and appears in the error raised if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry goes to the same method as tvAll_tryconnection, so both buttons reload the list.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Message target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;

    super.unbind();
  }
}
