/*
 * Attaches the views of one product row to an AdapterTeacherProducts.ItemViewHolder and detaches
 * them again. The constructor looks up each required view by id in the inflated row and stores it
 * in the holder's public fields. unbind later nulls those fields so the holder stops referencing
 * the row's views.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class AdapterTeacherProducts$ItemViewHolder_ViewBinding implements Unbinder {
  public AdapterTeacherProducts.ItemViewHolder target;

  @UiThread
  public AdapterTeacherProducts$ItemViewHolder_ViewBinding(AdapterTeacherProducts.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field 'llClick'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTeacherProducts.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.llClick = null;
    target.tvName = null;
    target.tvText = null;
    target.view = null;
  }
}
