/*
 * Wires the views of one course favorite row into an Adapter_Course_Fav.ViewHolder and releases
 * them later. The constructor fills all five view fields from the row view, and unbind clears them
 * so the holder no longer points at the row.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Course_Fav$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Course_Fav.ViewHolder target;

  @UiThread
  public Adapter_Course_Fav$ViewHolder_ViewBinding(Adapter_Course_Fav.ViewHolder target,
      View source) {
    // Kept so unbind can reach the holder; a null target marks the binding as already released.
    this.target = target;

    // Each lookup searches the row view by id and casts the result to the stated widget type. The
    // quoted field name only labels the error raised when the view is missing or has another type.
    target.iv_course = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'iv_course'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_file_count = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tv_file_count'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Course_Fav.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the holder afterwards.
    this.target = null;

    target.iv_course = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_file_count = null;
    target.cl_item = null;
  }
}
