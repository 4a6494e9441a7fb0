/*
 * Wires sixteen view fields of an Adapter_Comment.ItemViewHolder to views in a row layout, and
 * later releases them. The constructor looks up each view by id inside the given source view and
 * stores it on the holder. unbind reverses this by setting the same fields to null. Binding
 * happens on construction, and unbind may run only once for each instance, because the stored
 * target is what marks the bindings as live.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Comment$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  public Adapter_Comment.ItemViewHolder target;

  @UiThread
  public Adapter_Comment$ItemViewHolder_ViewBinding(Adapter_Comment.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted field name appears in that error message, so a layout missing one of these
    // ids is reported by field.
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvFav = Utils.findRequiredViewAsType(source, R.id.tvFav, "field 'tvFav'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.clBottomView = Utils.findRequiredViewAsType(source, R.id.clBottomView, "field 'clBottomView'", ConstraintLayout.class);
    target.tvContainer = Utils.findRequiredViewAsType(source, R.id.tvContainer, "field 'tvContainer'", TextView.class);
    target.rllike = Utils.findRequiredViewAsType(source, R.id.rllike, "field 'rllike'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment.ItemViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so the state check above fails on any later call.
    this.target = null;

    target.cvItem = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvText = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.ivIcon = null;
    target.tvPlay = null;
    target.tvTime = null;
    target.tvFav = null;
    target.ivImage = null;
    target.tvTitleImage = null;
    target.AVLLoading = null;
    target.clBottomView = null;
    target.tvContainer = null;
    target.rllike = null;
  }
}
