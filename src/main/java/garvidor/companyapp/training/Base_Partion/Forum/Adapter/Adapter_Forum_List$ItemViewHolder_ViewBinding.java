/*
 * Wires an Adapter_Forum_List.ItemViewHolder to the views of one inflated item. The constructor
 * looks up each view id inside the source view and stores the result in the holder's matching
 * field, and unbind clears those fields again. The constructor must run before the holder's fields
 * are read, and unbind may be called only once per instance.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Forum_List$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public Adapter_Forum_List.ItemViewHolder target;

  @UiThread
  public Adapter_Forum_List$ItemViewHolder_ViewBinding(Adapter_Forum_List.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised when the id is missing or has another type.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count_like = Utils.findRequiredViewAsType(source, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    target.tv_count_dislike = Utils.findRequiredViewAsType(source, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    target.tv_created_time = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_created_time'", TextView.class);
    // The tv_title field is filled from the tv_title_single id, not from an id named after the
    // field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    // v_list needs no specific type, so it is looked up as a plain View without a cast.
    target.v_list = Utils.findRequiredView(source, R.id.v_list, "field 'v_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so this.target can be cleared before the fields are
    // nulled. A second call finds null and throws.
    Adapter_Forum_List.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.ivImage = null;
    target.tvTitleImage = null;
    target.rv_list = null;
    target.tv_name = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;
    target.tv_created_time = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_count_view = null;
    target.tv_count_reply = null;
    target.tv_category = null;
    target.clMain = null;
    target.v_list = null;
  }
}
