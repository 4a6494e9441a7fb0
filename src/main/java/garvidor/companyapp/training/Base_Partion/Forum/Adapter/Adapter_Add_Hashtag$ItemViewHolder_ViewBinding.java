/*
 * Binds an Adapter_Add_Hashtag.ItemViewHolder: the constructor looks up edt_phone, iv_del and
 * iv_add in the row view and throws if any is missing or of the wrong type, and unbind nulls them
 * again.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Add_Hashtag$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Add_Hashtag.ItemViewHolder target;

  @UiThread
  public Adapter_Add_Hashtag$ItemViewHolder_ViewBinding(
      Adapter_Add_Hashtag.ItemViewHolder target, View source) {
    this.target = target;

    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", TextView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Add_Hashtag.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target; no other state is kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_phone = null;
    target.iv_del = null;
    target.iv_add = null;
  }
}
