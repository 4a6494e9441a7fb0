/*
 * Fills the four view fields of Adapter_Navigation_Drawer_Sub_Item.ViewHolder by id from a row
 * view, and nulls them again on unbind. The constructor must finish before any of these fields is
 * read, and unbind may be called only once after it.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Navigation_Drawer_Sub_Item.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding(Adapter_Navigation_Drawer_Sub_Item.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field text if source lacks the id or the view found is of
    // another class, so the row layout must hold all four ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.h_line = Utils.findRequiredViewAsType(source, R.id.h_line, "field 'h_line'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", CustomTextView.class);
    target.cl_parent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'cl_parent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer_Sub_Item.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call stops here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.h_line = null;
    target.tvContent = null;
    target.cl_parent = null;
  }
}
