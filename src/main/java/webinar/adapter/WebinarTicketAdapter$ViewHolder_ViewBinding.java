/*
 * Copies three text views from an inflated ticket row into a view holder's fields, and clears them
 * again on unbind. The constructor must run before those fields are read.
 */
package webinar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public WebinarTicketAdapter.ViewHolder target;

  @UiThread
  public WebinarTicketAdapter$ViewHolder_ViewBinding(WebinarTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row layout has no view with this id or the view is not a
    // TextView, so a layout mismatch shows up at once rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarTicketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBtn = null;
  }
}
