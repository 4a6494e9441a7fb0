/*
 * ButterKnife binding for Dialog_Custom: it finds each annotated view by id under the dialog's
 * decor view and assigns it to the matching field, and unbind sets those fields back to null. It
 * must be constructed after setContentView, or the required lookups find nothing.
 */
package garvidor.companyapp.training.Component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Custom_ViewBinding implements Unbinder {
  public Dialog_Custom target;

  @UiThread
  public Dialog_Custom_ViewBinding(Dialog_Custom target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Custom_ViewBinding(Dialog_Custom target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnOk'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnCancel'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogc_desc, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogc_title, "field 'tvTitle'", TextView.class);
    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rlClose, "field 'rlClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Custom target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.tvMessage = null;
    target.tvTitle = null;
    target.rlClose = null;
  }
}
