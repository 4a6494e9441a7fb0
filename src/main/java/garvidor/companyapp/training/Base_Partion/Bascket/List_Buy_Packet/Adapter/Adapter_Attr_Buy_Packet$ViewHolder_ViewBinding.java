/*
 * Binds an attribute row holder's title and value views by id from the row view, and clears them
 * again on unbind. Both must be CustomTextView instances; a missing or mistyped view makes the
 * lookup throw.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Adapter_Attr_Buy_Packet$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Attr_Buy_Packet.ViewHolder target;

  @UiThread
  public Adapter_Attr_Buy_Packet$ViewHolder_ViewBinding(Adapter_Attr_Buy_Packet.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Attr_Buy_Packet.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
