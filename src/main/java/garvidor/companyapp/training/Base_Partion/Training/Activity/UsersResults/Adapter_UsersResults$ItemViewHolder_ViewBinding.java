/*
 * Looks up the item views in the inflated row by id and assigns them to the holder's image, card
 * and name fields; unbind later nulls those fields so the row no longer holds them. Each lookup
 * throws if its view is missing or has the wrong type, and unbind may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_UsersResults$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_UsersResults.ItemViewHolder target;

  @UiThread
  public Adapter_UsersResults$ItemViewHolder_ViewBinding(
      Adapter_UsersResults.ItemViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText'");
    view = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_UsersResults.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.cl_root = null;
    target.tvName = null;
  }
}
