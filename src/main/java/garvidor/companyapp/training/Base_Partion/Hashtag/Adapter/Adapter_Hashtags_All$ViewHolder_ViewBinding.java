/*
 * Fills an Adapter_Hashtags_All holder's card and hashtag text from the row view; a missing id
 * makes the lookup throw.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

// ButterKnife binding for Adapter_Hashtags_All.ViewHolder (written by hand, as the processor would).
public class Adapter_Hashtags_All$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Hashtags_All.ViewHolder target;

  @UiThread
  public Adapter_Hashtags_All$ViewHolder_ViewBinding(Adapter_Hashtags_All.ViewHolder target, View source) {
    this.target = target;

    // cv_item is the tap target the adapter wires in onBindViewHolder; tv_caret shows the text.
    target.cv_item = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cv_item'", CardView.class);
    target.tv_caret = Utils.findRequiredViewAsType(source, R.id.tv_caret, "field 'tv_caret'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Hashtags_All.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call throws. Overriding subclasses must call
    // this method.
    this.target = null;

    target.cv_item = null;
    target.tv_caret = null;
  }
}
