/*
 * Binds a SlideAdapter to one inflated page by finding its image view and loading indicator by id,
 * and clears both fields on unbind.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.TouchImageView;
import garvidor.companyapp.training.R;

public class SlideAdapter_ViewBinding implements Unbinder {
  public SlideAdapter target;

  @UiThread
  public SlideAdapter_ViewBinding(SlideAdapter target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not of the requested type.
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.image_complete, "field 'imgHelp'", TouchImageView.class);
    target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideAdapter target = this.target;
    // Stops a second unbind; the target is detached before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHelp = null;
    target.pvLoading_view = null;
  }
}
