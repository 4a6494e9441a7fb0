/*
 * Fills the four view fields of Adapter_Ads.ViewHolder from an item view and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which fails at bind time if the id is missing
 * or the view has another type, so a layout change shows up as soon as a holder is created rather
 * than at first use. unbind may run only once; a second call throws because target has already
 * been cleared.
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

public class Adapter_Ads$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Ads.ViewHolder target;

  @UiThread
  public Adapter_Ads$ViewHolder_ViewBinding(Adapter_Ads.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field 'llClick'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Ads.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.llClick = null;
    target.tv_name = null;
    target.ivIcon = null;
  }
}
