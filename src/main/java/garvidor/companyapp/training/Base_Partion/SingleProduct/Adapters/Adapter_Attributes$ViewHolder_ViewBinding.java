/*
 * Binds an Adapter_Attributes ViewHolder to its views. The constructor finds the title text view
 * and the nested RecyclerView in the item layout by id and assigns them to the holder's fields,
 * and unbind clears those fields again. ButterKnife.bind, called in the holder's constructor,
 * reaches this class through its name.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Attributes$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Attributes.ViewHolder target;

  @UiThread
  public Adapter_Attributes$ViewHolder_ViewBinding(Adapter_Attributes.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view found is
    // not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Attributes.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvAttribute = null;
  }
}
