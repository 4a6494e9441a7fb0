/*
 * Connects an Adapter_Teachers_list.ItemViewHolder to the views of one inflated row. The
 * constructor looks up six views by id inside the given row view and stores them in the holder's
 * public fields. unbind clears those fields and this binding's own link to the holder.
 * ButterKnife.bind, called in the holder's constructor, finds this class by its name and runs it.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Teachers_list$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Teachers_list.ItemViewHolder target;

  @UiThread
  public Adapter_Teachers_list$ItemViewHolder_ViewBinding(Adapter_Teachers_list.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row layout or the view there is not of the requested class; the id tv_more_desc
    // feeds the field tvMoreDescription.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", CustomTextViewBold.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", CustomTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    target.tvMoreDescription = Utils.findRequiredViewAsType(source, R.id.tv_more_desc, "field 'tvMoreDescription'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers_list.ItemViewHolder target = this.target;
    // target is nulled before the fields are, so a second unbind call reaches this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_count_course = null;
    target.tv_desc = null;
    target.cl_root = null;
    target.tvMoreDescription = null;
  }
}
