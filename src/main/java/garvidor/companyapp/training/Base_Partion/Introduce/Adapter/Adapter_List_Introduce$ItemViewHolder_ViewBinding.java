/*
 * Binds the three views of an item row into an Adapter_List_Introduce.ItemViewHolder and clears
 * them again: the constructor looks each view up by id in the given row, and unbind nulls the
 * holder's fields and drops the held target.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Introduce$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_Introduce.ItemViewHolder target;

  @UiThread
  public Adapter_List_Introduce$ItemViewHolder_ViewBinding(Adapter_List_Introduce.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the stated class,
    // so the item layout must contain all three views with these types.
    target.tv_phoneuser = Utils.findRequiredViewAsType(source, R.id.tv_phoneuser, "field 'tv_phoneuser'", TextView.class);
    target.tv_nameuser = Utils.findRequiredViewAsType(source, R.id.tv_nameuser, "field 'tv_nameuser'", TextView.class);
    target.rl_ban = Utils.findRequiredViewAsType(source, R.id.rl_ban, "field 'rl_ban'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Introduce.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phoneuser = null;
    target.tv_nameuser = null;
    target.rl_ban = null;
  }
}
