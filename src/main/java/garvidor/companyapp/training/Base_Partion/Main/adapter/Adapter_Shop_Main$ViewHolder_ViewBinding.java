/*
 * Fills the image, title, category and card fields of Adapter_Shop_Main.ViewHolder by id from an
 * item_shop_main row, and nulls them on unbind. The constructor must finish before the adapter
 * reads these fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Shop_Main$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Shop_Main.ViewHolder target;

  @UiThread
  public Adapter_Shop_Main$ViewHolder_ViewBinding(Adapter_Shop_Main.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // cl_Item must be a CardView in the layout; a missing id or a view of another type stops the
    // lookup with the quoted field text.
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Shop_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_category = null;
    target.cl_Item = null;
  }
}
