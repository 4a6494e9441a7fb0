/*
 * Fills the ivImage, tvTitle and llItem fields of an Adapter_ProductTrains_Category.ViewHolder
 * from its item view, and clears them in unbind. It is constructed through ButterKnife.bind in the
 * holder, and a missing or wrong-typed view makes the lookup throw.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ProductTrains_Category$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_ProductTrains_Category.ViewHolder target;

  @UiThread
  public Adapter_ProductTrains_Category$ViewHolder_ViewBinding(
      Adapter_ProductTrains_Category.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ProductTrains_Category.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.llItem = null;
  }
}
