/*
 * Wires the picture-row holder to its row layout by resource id and later releases those
 * references. The constructor runs once per holder on the UI thread. It stores the image, content
 * text, counters, comment entry, like and dislike controls with their loading indicators, the vote
 * strip, a divider and a nested list into the holder's public fields. Any lookup throws if its id
 * is missing from the layout or has an incompatible class, so layout ids and holder field types
 * must change together. unbind reverses the stores and leaves this instance permanently cleared.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderPicture_ViewBinding implements Unbinder {
  /**
   * References the bound holder from construction until unbind. A null value is how unbind detects
   * that the bindings were already released.
   */
  public Adapter_Single_Channel.ViewHolderPicture target;

  @UiThread
  public Adapter_Single_Channel$ViewHolderPicture_ViewBinding(Adapter_Single_Channel.ViewHolderPicture target,
      View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails, so it
    // names the holder field that could not be bound.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rlImg, "field 'rlImg'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", CustomTextView.class);
    // rl_show_comment receives a CustomTextViewBold. The holder's field must be declared as that
    // class or a supertype, or the cast check here fails at bind time.
    target.rl_show_comment = Utils.findRequiredViewAsType(source, R.id.rl_show_comment, "field 'rl_show_comment'", CustomTextViewBold.class);
    // rl_comment is filled from the cl_show_comment id, not from an id matching its own name.
    // Renaming either the layout id or the field means editing this line.
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.cl_show_comment, "field 'rl_comment'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", CustomTextView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", CustomTextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.rl_like = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", CustomTextView.class);
    target.iv_dislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'iv_dislike'", ImageView.class);
    target.rl_dislike = Utils.findRequiredViewAsType(source, R.id.rl_dislike, "field 'rl_dislike'", RelativeLayout.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.llvote = Utils.findRequiredViewAsType(source, R.id.llvote, "field 'llvote'", LinearLayout.class);
    // view is fetched without a type check, so any View subclass under that id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Looked up only to verify the view exists; the holder keeps no reference to it.
    Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are nulled. A
    // repeated call therefore hits the null check and throws instead of running again.
    Adapter_Single_Channel.ViewHolderPicture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are nulled here. rlItem never reached the holder, so
    // it has nothing to release.
    target.ivImg = null;
    target.rlImg = null;
    target.tvContent = null;
    target.rl_show_comment = null;
    target.rl_comment = null;
    target.tvView = null;
    target.tvTime = null;
    target.tv_like = null;
    target.iv_like = null;
    target.rl_like = null;
    target.progress_like = null;
    target.tv_dislike = null;
    target.iv_dislike = null;
    target.rl_dislike = null;
    target.progress_dislike = null;
    target.llvote = null;
    target.view = null;
    target.rv_list = null;
  }
}
