/*
 * Finds the category title TextView in the row by id and stores it on the holder, and on unbind
 * nulls it so only one unbind is allowed. The ll_main view must also exist and be a LinearLayout,
 * or construction throws.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_List_Train.ViewHolder target;

  @UiThread
  public Adapter_Category_List_Train$ViewHolder_ViewBinding(
      Adapter_Category_List_Train.ViewHolder target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.ll_main, "field 'll_main'");
    view = Utils.castView(view, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tvCategoryTitleTrains = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tvCategoryTitleTrains'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_List_Train.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryTitleTrains = null;
  }
}
