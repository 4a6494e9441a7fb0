/*
 * Finds the four views of an Adapter_Category row by resource id and writes them into the
 * ViewHolder's fields, then nulls them on unbind. Every lookup is typed and required, so a row
 * layout missing one of these ids fails in the constructor. After one unbind the binding is spent,
 * and a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category.ViewHolder target;

  /**
   * Called with the row's root view as source; each view is cast to ImageView, TextView or
   * CardView as its field requires.
   */
  @UiThread
  public Adapter_Category$ViewHolder_ViewBinding(Adapter_Category.ViewHolder target, View source) {
    this.target = target;

    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.iv_image_background = Utils.findRequiredViewAsType(source, R.id.iv_image_background, "field 'iv_image_background'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.ivArrow = null;
    target.iv_image_background = null;
    target.tv_title = null;
    target.cvItem = null;
  }
}
