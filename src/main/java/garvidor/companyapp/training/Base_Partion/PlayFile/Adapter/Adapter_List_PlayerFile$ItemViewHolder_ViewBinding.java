/*
 * Connects one list row's views to the fields of an Adapter_List_PlayerFile.ItemViewHolder by
 * looking each one up by id under the row's root view; unbind later nulls the same fields and may
 * be called only once.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import CustomView.Indicator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_PlayerFile$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_PlayerFile.ItemViewHolder target;

  @UiThread
  public Adapter_List_PlayerFile$ItemViewHolder_ViewBinding(Adapter_List_PlayerFile.ItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception naming the quoted field, so the
    // row layout must supply every one of these ids.
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvtrain_name = Utils.findRequiredViewAsType(source, R.id.tvtrain_name, "field 'tvtrain_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    Utils.findRequiredView(source, R.id.view, "field 'h_line'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", Indicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target lets the check reject a repeated call,
    // while the fields are still cleared through the local.
    Adapter_List_PlayerFile.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_Item = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvtrain_name = null;
    target.iv_img = null;
    target.indicator = null;
  }
}
