/*
 * Fills the five view fields of a delivery-option row holder from the row's layout, and clears
 * them on unbind. Each lookup goes through ButterKnife's Utils, which throws when an id is absent
 * or the view has another type, so the layout must contain all five ids. unbind may run once; a
 * second call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_SendType$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the binding as cleared.
   */
  public Adapter_SendType.ItemViewHolder target;

  @UiThread
  public Adapter_SendType$ItemViewHolder_ViewBinding(Adapter_SendType.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_info = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'iv_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_SendType.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail the check above.
    this.target = null;

    target.iv_check = null;
    target.rb_check = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_info = null;
  }
}
