/*
 * Binds an Adapter_Category_Child.ItemViewHolder: tv_title, checkBox and root are looked up in the
 * row view, each required to exist with the stated type, and stored on the holder; unbind clears
 * them.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_Child$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_Child.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Child$ItemViewHolder_ViewBinding(
      Adapter_Category_Child.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Child.ItemViewHolder target = this.target;
    // A second unbind throws because target was nulled on the first; only the three holder fields
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.checkBox = null;
    target.root = null;
  }
}
