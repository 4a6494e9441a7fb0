/*
 * Wires the views of one file favorite row into an Adapter_File_Fav.ViewHolder and releases them
 * later. The constructor looks up each required view by id and stores them on the holder, and
 * unbind clears the stored fields.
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

public class Adapter_File_Fav$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_File_Fav.ViewHolder target;

  @UiThread
  public Adapter_File_Fav$ViewHolder_ViewBinding(Adapter_File_Fav.ViewHolder target, View source) {
    // Kept so unbind can reach the holder; null means the binding was already released.
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it to the given type. The quoted
    // name only labels the error raised when the view is absent or has another type.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_Type, "field 'tv_Type'", TextView.class);
    target.iv_type_file = Utils.findRequiredViewAsType(source, R.id.iv_type_file, "field 'iv_type_file'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_File_Fav.ViewHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the holder.
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.cl_item = null;
    target.tv_show = null;
    target.iv_type_file = null;
  }
}
