/*
 * Fills PermissionDialog's four bound view fields from its view tree and clears them again on
 * unbind, after which a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionDialog_ViewBinding implements Unbinder {
    public PermissionDialog target;

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target) {
        // The single-argument form searches the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDialog_ViewBinding(PermissionDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", CustomTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvMessage'", CustomTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.ll_complete_permission = Utils.findRequiredViewAsType(source, R.id.ll_complete_permission, "field 'll_complete_permission'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionDialog target = this.target;
        // Clearing target first makes a repeated unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubmit = null;
        target.tvMessage = null;
        target.tvTitle = null;
        target.ll_complete_permission = null;
    }
}
