/*
 * Fills an ItemViewHolder's four CustomTextView fields by looking up their ids in the row view,
 * with a check on each view's type. It also requires the v_horizentalLine view to be present but
 * does not store it. unbind clears the holder reference and the fields, and it can succeed only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Factor_List$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Factor_List.ItemViewHolder target;

  @UiThread
  public Adapter_Factor_List$ItemViewHolder_ViewBinding(Adapter_Factor_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or if the view is not
    // a CustomTextView. The quoted field name is used in that error message.
    target.tvTotalPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_total_price_factorList, "field 'tvTotalPriceFactorList'", CustomTextView.class);
    target.tvPriceFactorList = Utils.findRequiredViewAsType(source, R.id.tv_price_factorList, "field 'tvPriceFactorList'", CustomTextView.class);
    target.tvCountFactorList = Utils.findRequiredViewAsType(source, R.id.tv_count_factorList, "field 'tvCountFactorList'", CustomTextView.class);
    target.tvProductNameFactorList = Utils.findRequiredViewAsType(source, R.id.tv_productName_factorList, "field 'tvProductNameFactorList'", CustomTextView.class);
    // Only checks that the divider exists; the holder has no field for it, so nothing is assigned.
    Utils.findRequiredView(source, R.id.v_horizentalLine, "field 'vHorizentalLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Factor_List.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // guard above.
    this.target = null;

    target.tvTotalPriceFactorList = null;
    target.tvPriceFactorList = null;
    target.tvCountFactorList = null;
    target.tvProductNameFactorList = null;
  }
}
