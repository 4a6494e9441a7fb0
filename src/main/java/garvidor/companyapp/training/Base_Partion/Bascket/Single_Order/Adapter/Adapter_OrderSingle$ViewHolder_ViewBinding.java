/*
 * Holds the view references that a single-order row's ViewHolder uses, and clears them again. The
 * constructor fills four text fields on the target holder from the inflated row. It also requires
 * a divider view to exist in the row layout. unbind() then drops those references, and it may run
 * only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_OrderSingle$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_OrderSingle.ViewHolder target;

  @UiThread
  public Adapter_OrderSingle$ViewHolder_ViewBinding(Adapter_OrderSingle.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field when the id is absent or
    // the view is not a CustomTextView, so a layout mismatch fails here at bind time and not later
    // at setText.
    target.tvTotalPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_total_price_orderSingle, "field 'tvTotalPriceOrderSingle'", CustomTextView.class);
    target.tvPriceOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_price_orderSingle, "field 'tvPriceOrderSingle'", CustomTextView.class);
    target.tvCountOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_count_orderSingle, "field 'tvCountOrderSingle'", CustomTextView.class);
    target.tvProductNameOrderSingle = Utils.findRequiredViewAsType(source, R.id.tv_productName_orderSingle, "field 'tvProductNameOrderSingle'", CustomTextView.class);
    Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderSingle.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind() call hit this check and
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPriceOrderSingle = null;
    target.tvPriceOrderSingle = null;
    target.tvCountOrderSingle = null;
    target.tvProductNameOrderSingle = null;
  }
}
