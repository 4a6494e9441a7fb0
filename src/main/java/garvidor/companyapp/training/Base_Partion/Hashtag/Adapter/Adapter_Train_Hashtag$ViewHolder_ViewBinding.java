/*
 * Wires the four views of a hashtag training list row into the holder's fields and clears them
 * again. The constructor looks each view up by id in the row's root view and stores it in the
 * matching holder field. unbind nulls those fields and the stored target, so it can run only once
 * per binding.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Train_Hashtag$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Train_Hashtag.ViewHolder target;

  @UiThread
  public Adapter_Train_Hashtag$ViewHolder_ViewBinding(Adapter_Train_Hashtag.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at once, naming the field, if the id is missing from the row
    // layout or the view has another type.
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_category'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Train_Hashtag.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_train = null;
    target.tv_title = null;
    target.tv_category = null;
    target.click_item = null;
  }
}
