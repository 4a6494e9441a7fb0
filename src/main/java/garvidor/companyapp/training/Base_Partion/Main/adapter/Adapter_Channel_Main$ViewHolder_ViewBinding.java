/*
 * Connects the four views of an Adapter_Channel_Main row to the ViewHolder's fields by resource
 * id, and releases them on unbind. Every lookup is a required, typed lookup, so a layout without
 * one of these ids fails as soon as the binding is built. unbind works once; a second call throws
 * IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Channel_Main$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Channel_Main.ViewHolder target;

  @UiThread
  public Adapter_Channel_Main$ViewHolder_ViewBinding(Adapter_Channel_Main.ViewHolder target,
      View source) {
    // Every field is assigned here, before the holder is used in onBindViewHolder.
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Channel_Main.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeat unbind trips the guard.
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_count = null;
    target.rl_click = null;
  }
}
