/*
 * Fills the eight view fields of an Adapter_Courses.ItemViewHolder from its inflated item view,
 * and clears them again in unbind. ButterKnife.bind in the holder's constructor creates this
 * object, so the lookups run once per holder. Each view is found by id in source, and unbind nulls
 * the same fields.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Courses$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeat unbind is
   * detected.
   */
  public Adapter_Courses.ItemViewHolder target;

  @UiThread
  public Adapter_Courses$ItemViewHolder_ViewBinding(Adapter_Courses.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the item layout must contain all eight views.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count_file = Utils.findRequiredViewAsType(source, R.id.tv_count_file, "field 'tv_count_file'", TextView.class);
    target.tvNotStart = Utils.findRequiredViewAsType(source, R.id.tvNotStart, "field 'tvNotStart'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.ll_present = Utils.findRequiredViewAsType(source, R.id.ll_present, "field 'll_present'", LinearLayout.class);
    target.tv_present = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tv_present'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field before nulling the views makes unbind one-shot: a
    // second call sees null and throws.
    Adapter_Courses.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_count_file = null;
    target.tvNotStart = null;
    target.cl_root = null;
    target.ll_present = null;
    target.tv_present = null;
    target.progressbar = null;
  }
}
