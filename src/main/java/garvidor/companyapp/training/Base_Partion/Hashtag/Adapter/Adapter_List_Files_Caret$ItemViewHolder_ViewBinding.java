/*
 * Binds the views of an Adapter_List_Files_Caret item holder by resource ID and releases them
 * again, in the binding class form that ButterKnife.bind looks up for that holder. The constructor
 * stores the target and fills its five fields; unbind clears them and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Files_Caret$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_Files_Caret.ItemViewHolder target;

  @UiThread
  public Adapter_List_Files_Caret$ItemViewHolder_ViewBinding(Adapter_List_Files_Caret.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the ID is missing
    // from the item layout or the view is not of the given class.
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    ImageView iv_type_file = Utils.findRequiredViewAsType(source, R.id.iv_type_file, "field 'iv_type_file'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Files_Caret.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_file = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_category = null;
    target.cl_item = null;
  }
}
