/*
 * Connects the tab view holder to its layout. The constructor fills title from tv_title and throws
 * if the required views are missing, and unbind clears title.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ProfileTab$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_ProfileTab.ViewHolder target;

    @UiThread
    public Adapter_ProfileTab$ViewHolder_ViewBinding(Adapter_ProfileTab.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        // This lookup only requires that cl_item exists in the layout. Nothing is stored.
        ConstraintLayout cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_ProfileTab.ViewHolder target = this.target;
        // A second unbind on the same binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
