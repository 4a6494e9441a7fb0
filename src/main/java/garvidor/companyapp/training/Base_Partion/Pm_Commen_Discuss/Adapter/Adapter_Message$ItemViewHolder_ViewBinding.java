/*
 * Looks up five views of a message list row by id in the row view, stores them in the holder's
 * fields, and clears those fields again on unbind. The constructor fills the fields and unbind
 * empties them, so each binding can be unbound once; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Message$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Message.ItemViewHolder target;

  @UiThread
  public Adapter_Message$ItemViewHolder_ViewBinding(Adapter_Message.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is not of the given class, so the
    // row layout must contain all five ids with these view types.
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Message.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the holder's fields, so a repeated unbind finds null
    // above and throws instead of running twice.
    this.target = null;

    target.cvItem = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tvCountProduct = null;
  }
}
