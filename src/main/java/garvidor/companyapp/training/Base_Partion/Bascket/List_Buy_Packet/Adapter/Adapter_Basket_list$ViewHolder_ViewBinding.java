/*
 * Connects the basket row holder to the views of its row layout and disconnects them again. The
 * constructor looks up each of the eight ids in the source view and assigns the typed view to the
 * matching holder field. unbind clears the target reference and then nulls every field. Both run
 * on the UI thread, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Basket_list$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to mean the bindings
   * are gone.
   */
  public Adapter_Basket_list.ViewHolder target;

  @UiThread
  public Adapter_Basket_list$ViewHolder_ViewBinding(Adapter_Basket_list.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing from the
    // row or the view is not of the requested class.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPlusCount = Utils.findRequiredViewAsType(source, R.id.iv_plus_count, "field 'ivPlusCount'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivMinusCount = Utils.findRequiredViewAsType(source, R.id.iv_minus_count, "field 'ivMinusCount'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Basket_list.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of nulling
    // twice.
    this.target = null;

    target.tvTotalPrice = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.ivPlusCount = null;
    target.tvCount = null;
    target.ivMinusCount = null;
    target.ivDelete = null;
  }
}
