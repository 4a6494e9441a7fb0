/*
 * Binds the title of the tab item layout to a tab view holder and clears it on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_DisscussTab$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_DisscussTab.ViewHolder target;

  @UiThread
  public Adapter_DisscussTab$ViewHolder_ViewBinding(Adapter_DisscussTab.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // This lookup makes cl_item a required view in the item layout, so binding a layout without it
    // throws here.
    ConstraintLayout clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_DisscussTab.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

  }
}
