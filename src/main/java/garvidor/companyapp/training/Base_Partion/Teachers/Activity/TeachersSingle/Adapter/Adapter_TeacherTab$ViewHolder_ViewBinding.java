/*
 * Looks up the tab item's title view inside the source view and stores it on the view holder, then
 * clears it again on unbind. Each lookup is required, so a layout without tv_title or cl_item
 * fails while the binding is built.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_TeacherTab$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_TeacherTab.ViewHolder target;

    @UiThread
    public Adapter_TeacherTab$ViewHolder_ViewBinding(Adapter_TeacherTab.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        ConstraintLayout cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Adapter_TeacherTab.ViewHolder target = this.target;
        // unbind works once, because the first call nulls target and any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

    }
}
