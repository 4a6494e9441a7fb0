/*
 * Connects an ImageSlideAdapter_round to one inflated page: the constructor looks up the four
 * views by id, checks their types and stores them in the adapter's fields, and unbind clears those
 * fields again.
 */
package garvidor.companyapp.training.Slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round_ViewBinding implements Unbinder {
  public ImageSlideAdapter_round target;

  @UiThread
  public ImageSlideAdapter_round_ViewBinding(ImageSlideAdapter_round target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout, naming the field in its
    // message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSlideAdapter_round target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.rlVideoView = null;
    target.rlClick = null;
    target.rlItem = null;
  }
}
