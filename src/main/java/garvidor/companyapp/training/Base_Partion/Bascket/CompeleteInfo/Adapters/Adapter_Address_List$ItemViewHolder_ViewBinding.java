/*
 * Fills the view fields of an address-list row holder from the row's layout, and clears them again
 * when unbound. The constructor looks up each view by id through ButterKnife's Utils, which throws
 * if an id is missing from the layout or the view has another type. unbind nulls every field and
 * may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Address_List$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  public Adapter_Address_List.ItemViewHolder target;

  @UiThread
  public Adapter_Address_List$ItemViewHolder_ViewBinding(Adapter_Address_List.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // hLine is looked up without a type because its field is a plain View.
    target.hLine = Utils.findRequiredView(source, R.id.horizentalLine, "field 'hLine'");
    target.rb_check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_check'", RadioButton.class);
    target.progress_delete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progress_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Address_List.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the null check above
    // instead of nulling them again.
    this.target = null;

    target.iv_check = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.tv_title = null;
    target.hLine = null;
    target.rb_check = null;
    target.progress_delete = null;
  }
}
