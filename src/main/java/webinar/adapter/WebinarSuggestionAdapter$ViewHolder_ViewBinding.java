/*
 * Binds the seven views of a WebinarSuggestionAdapter.ViewHolder by looking each id up in the
 * given source view, and clears those references again on unbind. Construction fills the fields;
 * unbind nulls them and may be called only once.
 */
package webinar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarSuggestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WebinarSuggestionAdapter.ViewHolder target;

  @UiThread
  public WebinarSuggestionAdapter$ViewHolder_ViewBinding(WebinarSuggestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the suggestion row layout or
    // the view has a different class; the quoted field name goes into that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.cvItem = Utils.findRequiredViewAsType(source, R.id.cvItem, "field 'cvItem'", CardView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.llRezerve = Utils.findRequiredViewAsType(source, R.id.llRezerve, "field 'llRezerve'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarSuggestionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any further unbind call stops at the check
    // above.
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.tvTitle = null;
    target.tvTeacher = null;
    target.tvStatus = null;
    target.tvType = null;
    target.cvItem = null;
    target.iv_file = null;
    target.llRezerve = null;
  }
}
