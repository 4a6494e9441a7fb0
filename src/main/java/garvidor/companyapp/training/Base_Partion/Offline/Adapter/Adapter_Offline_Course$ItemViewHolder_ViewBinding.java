/*
 * Connects the five views of an offline-course row to an ItemViewHolder's fields and later clears
 * them. The constructor finds each view by id inside source and casts it to the field's type.
 * unbind sets the same fields back to null. It works only once per binding, because the first call
 * drops the target reference.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Offline_Course$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Offline_Course.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Course$ItemViewHolder_ViewBinding(Adapter_Offline_Course.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if source has no view with that id or
    // the view is not of the given class.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Course.ItemViewHolder target = this.target;
    // A second unbind on the same binding ends here, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count = null;
    target.cl_item = null;
    target.iv_fav = null;
  }
}
