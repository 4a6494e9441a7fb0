/*
 * Connects Dialog_Codeoff's layout to its fields and click handlers for ButterKnife. The
 * constructor looks up each required view in the source view, assigns the activity fields and
 * attaches debounced listeners that call tvNext, tvOkOff and iv_exit. It keeps the three clickable
 * views in fields of its own, so unbind can detach their listeners after the activity fields are
 * nulled. A second unbind call throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  public Dialog_Codeoff target;

  public View tvNextView;

  public View tvOkOffView;

  public View ivExitView;

  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    // Binding to the decor view lets every id in the activity's content view be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    View view;
    // Checks only that the root view exists. The result is not stored, because the activity has no
    // field for it.
    Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // which keeps a double tap from sending the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNext(p0);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
    target.edtOff = Utils.findRequiredViewAsType(source, R.id.edtOff, "field 'edtOff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvOkOff, "field 'tvOkOff' and method 'tvOkOff'");
    target.tvOkOff = Utils.castView(view, R.id.tvOkOff, "field 'tvOkOff'", TextView.class);
    tvOkOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOkOff(p0);
      }
    });
    target.pb_do = Utils.findRequiredViewAsType(source, R.id.pb_do, "field 'pb_do'", AVLoadingIndicatorView.class);
    // iv_exit is bound only as a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'iv_exit'");
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_exit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Codeoff target = this.target;
    // target doubles as the bound flag, and nulling it below makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvNext = null;
    target.tvPersentOff = null;
    target.tvPriceOff = null;
    target.pb_payment = null;
    target.edtOff = null;
    target.tvOkOff = null;
    target.pb_do = null;

    // Listeners are removed through the cached views because the matching activity fields were
    // already nulled above.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvOkOffView.setOnClickListener(null);
    tvOkOffView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
  }
}
