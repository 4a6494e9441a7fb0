/*
 * Connects Dialog_Codeoffe_wallet's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each id under the source view and fails at once if a required
 * view is missing or has the wrong type. It stores the found views on the target and routes clicks
 * on tvNext, tvOkOff and iv_exit to the methods of the same names. unbind reverses all of this and
 * may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Codeoffe_wallet_ViewBinding implements Unbinder {
  public Dialog_Codeoffe_wallet target;

  public View tvNextView;

  public View tvOkOffView;

  public View ivExitView;

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(Dialog_Codeoffe_wallet target) {
    // The window's decor view is used as the search root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoffe_wallet_ViewBinding(final Dialog_Codeoffe_wallet target, View source) {
    this.target = target;

    View view;
    // root is looked up only to check that it exists with the right type, and the result is
    // discarded. llMain is handled the same way further down.
    Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'tvNext'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops clicks that arrive before its reset runs, so a fast double tap
    // calls tvNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNext(p0);
      }
    });
    target.tvPersentOff = Utils.findRequiredViewAsType(source, R.id.tvPersentOff, "field 'tvPersentOff'", TextView.class);
    target.tvPriceOff = Utils.findRequiredViewAsType(source, R.id.tvPriceOff, "field 'tvPriceOff'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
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
    Dialog_Codeoffe_wallet target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of clearing anything twice.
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

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvOkOffView.setOnClickListener(null);
    tvOkOffView = null;
    ivExitView.setOnClickListener(null);
    ivExitView = null;
  }
}
