/*
 * Connects a Dialog_SendPhone to the views inside its window. The constructor looks up each
 * required view by resource id and stores it in the dialog's fields. It also wires four clickable
 * views to dialog methods through debouncing click listeners. unbind reverses this by clearing the
 * dialog fields and detaching the listeners. The binding must therefore be created after the
 * dialog's content view exists, and unbound only once.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_SendPhone_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  public Dialog_SendPhone target;

  /**
   * Kept only so unbind can remove the listener from the submit view; the three view fields below
   * serve the same purpose for their views.
   */
  public View viewSubmit;

  public View viewTryConnection;

  public View viewCancel;

  public View viewAdd;

  @UiThread
  public Dialog_SendPhone_ViewBinding(Dialog_SendPhone target) {
    // Uses the dialog window's decor view as the root, so every id below must be found somewhere
    // in the dialog's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendPhone_ViewBinding(final Dialog_SendPhone target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'",
        RelativeLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'",
        LinearLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'",
        RelativeLayout.class);
    // tv_submit is both a bound field and a click target, so the view is looked up once, cast to
    // TextView for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'",
        AVLoadingIndicatorView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtPhone'", EditText.class);
    // This view and the two after it are click targets only; no dialog field holds them, so the
    // view fields here keep them for unbind.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'tvCancle'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvCancle and tvadd take no view argument, unlike the two handlers above.
        target.tvCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'tvadd'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvadd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendPhone target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.llInformation = null;
    target.rl_main = null;
    target.tv_submit = null;
    target.tvName = null;
    target.tvPhone = null;
    target.AVLoading = null;
    target.spinner = null;
    target.tvCode = null;
    target.edtPhone = null;

    // Listeners are detached before the references are dropped; all four view fields are set
    // because the constructor either assigns them or throws.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
