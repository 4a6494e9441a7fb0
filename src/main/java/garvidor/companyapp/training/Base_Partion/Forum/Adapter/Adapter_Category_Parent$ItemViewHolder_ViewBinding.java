/*
 * Fills an Adapter_Category_Parent item holder's title text and nested child list from the row
 * view, failing if either id is missing; unbind nulls both fields again.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

// ButterKnife binding for Adapter_Category_Parent.ItemViewHolder (written by hand, as the processor would).
public class Adapter_Category_Parent$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_Parent.ItemViewHolder target;

  @UiThread
  public Adapter_Category_Parent$ItemViewHolder_ViewBinding(
      Adapter_Category_Parent.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_child = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rv_child'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_Parent.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice. Subclasses that override unbind must call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_child = null;
  }
}
