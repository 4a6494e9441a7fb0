/*
 * Binds the four text views of one history-table row into an Adapter_History_Wallet.ItemViewHolder
 * and clears them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_History_Wallet$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_History_Wallet.ItemViewHolder target;

  @UiThread
  public Adapter_History_Wallet$ItemViewHolder_ViewBinding(
      Adapter_History_Wallet.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view found there is not a
    // TextView.
    target.tv_row_table = Utils.findRequiredViewAsType(source, R.id.tv_row_table, "field 'tv_row_table'", TextView.class);
    target.tv_type_payment = Utils.findRequiredViewAsType(source, R.id.tv_type_payment, "field 'tv_type_payment'", TextView.class);
    // The field tv_price_table is filled from the id tv_price; the names differ, so renaming
    // either one needs this line and the holder's annotation updated together.
    target.tv_price_table = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_table'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_History_Wallet.ItemViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_table = null;
    target.tv_type_payment = null;
    target.tv_price_table = null;
    target.tv_date = null;
  }
}
