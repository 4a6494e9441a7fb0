/*
 * Connects Adapter_Train.Viewholder to its row layout: the constructor finds four views in the
 * inflated row by id and stores them in the holder's public fields, and unbind sets those fields
 * back to null.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Train$Viewholder_ViewBinding implements Unbinder {
  public Adapter_Train.Viewholder target;

  @UiThread
  public Adapter_Train$Viewholder_ViewBinding(Adapter_Train.Viewholder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, so the
    // row layout must hold all four ids with matching view types.
    target.ivItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'ivItemTrainsAllTrains'", ImageView.class);
    target.tvTitleItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tvTitleItemTrainsAllTrains'", TextView.class);
    // The view with the parent-title id goes into tvTypeItemTrainsAllTrains, which Adapter_Train
    // fills with either a child count or a category title.
    target.tvTypeItemTrainsAllTrains = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tvTypeItemTrainsAllTrains'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train.Viewholder target = this.target;
    // target is cleared before the fields are nulled, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsAllTrains = null;
    target.tvTitleItemTrainsAllTrains = null;
    target.tvTypeItemTrainsAllTrains = null;
    target.cl_item = null;
  }
}
