/*
 * Fills imageView and parent of Adapter_RecyclerOffers.ViewHolder by id from an offer item view,
 * and nulls them on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_RecyclerOffers$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_RecyclerOffers.ViewHolder target;

  @UiThread
  public Adapter_RecyclerOffers$ViewHolder_ViewBinding(Adapter_RecyclerOffers.ViewHolder target, View source) {
    this.target = target;

    // Both ids must be in the inflated item with these view types, or the lookup fails and the
    // holder is never built.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_recycler_offer, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_offers, "field 'parent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_RecyclerOffers.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.imageView = null;
    target.parent = null;
  }
}
