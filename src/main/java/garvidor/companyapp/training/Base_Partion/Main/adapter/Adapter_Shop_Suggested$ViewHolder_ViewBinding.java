/*
 * Fills ivImage, tvTitle, view and llClick of Adapter_Shop_Suggested.ViewHolder by id from an
 * item_shop_suggested row, and nulls them again on unbind, which may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Shop_Suggested$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Shop_Suggested.ViewHolder target;

  @UiThread
  public Adapter_Shop_Suggested$ViewHolder_ViewBinding(Adapter_Shop_Suggested.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // view is looked up with no type check because the field is a plain View, but the id must
    // still exist in the row.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field 'llClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Shop_Suggested.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind throws rather than touching the holder again.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.view = null;
    target.llClick = null;
  }
}
