/*
 * Connects each view field of Adapter_Discuss.ItemViewHolder to the matching view inside a row,
 * and later releases those references. The constructor fills all eighteen fields from the row view
 * passed as source, and unbind() sets the same fields back to null. unbind() may run only once per
 * instance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Discuss$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind() clears it, and that null is how a second unbind() call
   * is detected.
   */
  public Adapter_Discuss.ItemViewHolder target;

  /**
   * Runs on the UI thread. It resolves each id under source and assigns the result straight to the
   * holder's public field.
   */
  @UiThread
  public Adapter_Discuss$ItemViewHolder_ViewBinding(Adapter_Discuss.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception that includes the quoted field
    // description if the id is absent or the view has another type, so a layout change shows up at
    // bind time.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
    target.tvTypeFile = Utils.findRequiredViewAsType(source, R.id.tvTypeFile, "field 'tvTypeFile'", TextView.class);
    target.tvTimeFile = Utils.findRequiredViewAsType(source, R.id.tvTimeFile, "field 'tvTimeFile'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.clBottomView = Utils.findRequiredViewAsType(source, R.id.clBottomView, "field 'clBottomView'", ConstraintLayout.class);
    target.rlLike = Utils.findRequiredViewAsType(source, R.id.rlLike, "field 'rlLike'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Discuss.ItemViewHolder target = this.target;
    // Reading this.target into a local before clearing it lets the method still null out the
    // holder's fields afterwards. A repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_content = null;
    target.tvPlay = null;
    target.tv_name = null;
    target.tv_status = null;
    target.iv_user = null;
    target.ivImage = null;
    target.cvItem = null;
    target.tv_like = null;
    target.ivIcon = null;
    target.tv_dislike = null;
    target.tvTypeFile = null;
    target.tvTimeFile = null;
    target.tvTitleImage = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.clBottomView = null;
    target.rlLike = null;
  }
}
