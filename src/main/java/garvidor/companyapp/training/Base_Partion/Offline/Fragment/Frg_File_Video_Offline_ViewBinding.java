/*
 * Connects the fragment's list field and empty-message field to views found by id in the inflated
 * layout, and sets both fields back to null on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Frg_File_Video_Offline_ViewBinding implements Unbinder {
  public Frg_File_Video_Offline target;

  @UiThread
  public Frg_File_Video_Offline_ViewBinding(Frg_File_Video_Offline target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain both a RecyclerView and a TextView with these ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_Video_Offline target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}
