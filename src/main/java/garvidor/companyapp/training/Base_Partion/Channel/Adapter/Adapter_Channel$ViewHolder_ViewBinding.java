/*
 * Connects the adapter's row ViewHolder to its layout: the constructor looks up five views by id
 * and stores them in the holder's fields, and unbind clears them again. Each lookup is required,
 * so a missing id or a view of the wrong class makes construction throw, and the quoted field name
 * appears in the message.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Adapter_Channel$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Channel.ViewHolder target;

  @UiThread
  public Adapter_Channel$ViewHolder_ViewBinding(Adapter_Channel.ViewHolder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextViewBold.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", CustomTextViewBold.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", CustomTextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel.ViewHolder target = this.target;
    // A second unbind is rejected; because target is cleared first, a repeat call fails here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_count = null;
    target.tv_dec = null;
    target.rl_item = null;
  }
}
