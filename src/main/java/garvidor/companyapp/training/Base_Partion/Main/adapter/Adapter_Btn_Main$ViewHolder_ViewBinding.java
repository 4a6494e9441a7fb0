/*
 * Looks up each view of an Adapter_Btn_Main row by resource id, stores it in the matching
 * ViewHolder field, and clears those fields again on unbind. The constructor does every lookup at
 * once. ButterKnife's required-view lookups fail at once if an id is missing from the inflated
 * row, so the holder's fields are set together or not at all. unbind can succeed only once per
 * binding.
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

public class Adapter_Btn_Main$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Btn_Main.ViewHolder target;

  /**
   * Runs on the UI thread with the freshly inflated row as source. vBadge is fetched as a plain
   * View because its holder field is untyped; the other five are cast to the class named in each
   * call.
   */
  @UiThread
  public Adapter_Btn_Main$ViewHolder_ViewBinding(Adapter_Btn_Main.ViewHolder target, View source) {
    this.target = target;

    target.vBadge = Utils.findRequiredView(source, R.id.vBadge, "field 'vBadge'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llOnClick = Utils.findRequiredViewAsType(source, R.id.llOnClick, "field 'llOnClick'", LinearLayout.class);
  }

  /**
   * Detaches the holder's views so they can be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    Adapter_Btn_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call reaches the guard above and
    // throws instead of clearing twice.
    this.target = null;

    target.vBadge = null;
    target.ivIcon = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.llItem = null;
    target.llOnClick = null;
  }
}
