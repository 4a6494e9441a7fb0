/*
 * Binds the five views of an Adapter_Navigation_Drawer row to the ViewHolder by resource id and
 * clears them on unbind. Two fields differ from their ids: ivIcone comes from iv_icone, and
 * rlMainItem comes from rl_main_item as a LinearLayout. The divider field view is fetched untyped.
 * A missing id fails in the constructor, and a second unbind throws.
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

public class Adapter_Navigation_Drawer$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Navigation_Drawer.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer$ViewHolder_ViewBinding(
      Adapter_Navigation_Drawer.ViewHolder target, View source) {
    this.target = target;

    // The field names do not match the resource ids here; the id argument decides which view is
    // found.
    target.ivIcone = Utils.findRequiredViewAsType(source, R.id.iv_icone, "field 'ivIcone'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item, "field 'rlMainItem'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means only the first unbind reaches the field resets.
    this.target = null;

    target.ivIcone = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlMainItem = null;
    target.view = null;
  }
}
