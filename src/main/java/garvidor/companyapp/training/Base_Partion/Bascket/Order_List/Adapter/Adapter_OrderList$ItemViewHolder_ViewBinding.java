/*
 * Connects the six view fields of an order-list row holder to the views with matching ids under a
 * source view, and clears them again. The constructor fills the fields. unbind nulls them and
 * works only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_OrderList$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_OrderList.ItemViewHolder target;

  @UiThread
  public Adapter_OrderList$ItemViewHolder_ViewBinding(Adapter_OrderList.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with that id exists under source or if it is not
    // the given type. The quoted text names the field in that error.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_status_my_order_item = Utils.findRequiredViewAsType(source, R.id.tv_status_my_order_item, "field 'tv_status_my_order_item'", TextView.class);
    // The field cl_item is filled from the view with id cl_main, not from an id matching its own
    // name.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_OrderList.ItemViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails fast here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordercode = null;
    target.tv_price = null;
    target.tv_date = null;
    target.tv_address = null;
    target.tv_status_my_order_item = null;
    target.cl_item = null;
  }
}
