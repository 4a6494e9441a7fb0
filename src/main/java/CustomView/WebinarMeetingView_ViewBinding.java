/*
 * Fills the four child view fields of a WebinarMeetingView from its view tree by id, and nulls
 * them again on unbind. ButterKnife.bind in the view's constructor triggers the lookup. The stored
 * target both marks a live binding and prevents a second unbind.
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

public class WebinarMeetingView_ViewBinding implements Unbinder {
  private WebinarMeetingView target;

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target) {
    // Searches the target view's own subtree for the children.
    this(target, target);
  }

  @UiThread
  public WebinarMeetingView_ViewBinding(WebinarMeetingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not the requested type, so a
    // layout missing any of the four views fails at construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarMeetingView target = this.target;
    // Binding can be cleared only once. A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.ivIcon = null;
  }
}
