/*
 * Connects a favourite-product row's views to the fields of Adapter_ShopProduct.ViewHolder and
 * later releases them. The constructor looks up eight views in the row by resource id and stores
 * each in the holder, and unbind nulls those same eight fields so the holder stops referencing the
 * row's views.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ShopProduct$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  public Adapter_ShopProduct.ViewHolder target;

  @UiThread
  public Adapter_ShopProduct$ViewHolder_ViewBinding(Adapter_ShopProduct.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_discount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tv_price_discount'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.tv_takhfif = Utils.findRequiredViewAsType(source, R.id.tv_takhfif, "field 'tv_takhfif'", TextView.class);
    target.iv_discount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'iv_discount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ShopProduct.ViewHolder target = this.target;
    // Unbinding twice is rejected rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_price_discount = null;
    target.cl_item = null;
    target.tv_takhfif = null;
    target.iv_discount = null;
  }
}
