/*
 * Attaches the date-row holder's title view from its inflated row layout and clears that field on
 * unbind. The constructor also requires the rv_list and view ids to be present in the layout, so
 * construction fails at once if any of the three is missing or of the wrong type.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Adapter_Single_Channel$ViewHolderDate_ViewBinding implements Unbinder {
  public Adapter_Single_Channel.ViewHolderDate target;

  /**
   * Must run on the UI thread with the row's root view as source. Each lookup throws right away if
   * the id is not found under source or the view cannot be cast to the requested class.
   */
  @UiThread
  public Adapter_Single_Channel$ViewHolderDate_ViewBinding(Adapter_Single_Channel.ViewHolderDate target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewBold.class);
    // Looked up only to verify the views exist; the holder keeps no reference to them.
    Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Channel.ViewHolderDate target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
