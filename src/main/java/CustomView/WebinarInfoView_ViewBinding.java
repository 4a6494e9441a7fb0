/*
 * Assigns the three child views of a WebinarInfoView by resource id and clears them again on
 * unbind. ButterKnife.bind in the view's constructor drives this class. unbind may be called only
 * once per instance.
 */
package CustomView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class WebinarInfoView_ViewBinding implements Unbinder {
  private WebinarInfoView target;

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target) {
    // Uses the view itself as the tree to search.
    this(target, target);
  }

  @UiThread
  public WebinarInfoView_ViewBinding(WebinarInfoView target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view there is not of the requested type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarInfoView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.ivIcon = null;
  }
}
