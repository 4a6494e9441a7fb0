/*
 * Looks up the five views of one learning-list row by resource id inside the row view, stores them
 * in the holder's fields, and clears them again through unbind.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Learn_App.ItemViewHolder target;

  @UiThread
  public Adapter_Learn_App$ItemViewHolder_ViewBinding(Adapter_Learn_App.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all five views.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", RichText.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Learn_App.ItemViewHolder target = this.target;
    // A second unbind call fails here, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivPlay = null;
    target.tvtitle = null;
    target.tvContent = null;
    target.cl_item = null;
  }
}
