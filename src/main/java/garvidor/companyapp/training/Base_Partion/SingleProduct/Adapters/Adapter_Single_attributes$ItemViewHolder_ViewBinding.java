/*
 * Binds an Adapter_Single_attributes ItemViewHolder to its title text view and its rooot
 * RelativeLayout, found by id in the item view. unbind nulls both fields and throws on a second
 * call.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Single_attributes$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Single_attributes.ItemViewHolder target;

  @UiThread
  public Adapter_Single_attributes$ItemViewHolder_ViewBinding(
      Adapter_Single_attributes.ItemViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or the view found is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rooot = Utils.findRequiredViewAsType(source, R.id.rooot, "field 'rooot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_attributes.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rooot = null;
  }
}
