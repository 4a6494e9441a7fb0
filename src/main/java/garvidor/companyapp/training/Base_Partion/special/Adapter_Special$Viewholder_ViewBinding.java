/*
 * Looks up the views of one Adapter_Special.Viewholder in its item view and stores them in the
 * holder's fields; unbind later clears them.
 */
package garvidor.companyapp.training.Base_Partion.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Special$Viewholder_ViewBinding implements Unbinder {
  public Adapter_Special.Viewholder target;

  @UiThread
  public Adapter_Special$Viewholder_ViewBinding(Adapter_Special.Viewholder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the item view or has another view
    // type, so item_special must contain all five ids, tvBtn and ivIcon included.
    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    TextView button = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    ImageView icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Special.Viewholder target = this.target;
    // target is nulled after the first unbind, so a second call throws; unbind may run at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsAllTrains = null;
    target.tvTitle = null;
    target.cl_item = null;
  }
}
