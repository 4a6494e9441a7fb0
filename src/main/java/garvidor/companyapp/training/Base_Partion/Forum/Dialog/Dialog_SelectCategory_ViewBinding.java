/*
 * Looks up the dialog's views in its window and stores the list and progress views in the target's
 * fields. It then wires the close, cancel and apply buttons to iv_close, tv_cancel and onDoFilter.
 * unbind reverses this and may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_SelectCategory_ViewBinding implements Unbinder {
  public Dialog_SelectCategory target;

  public View ivCloseView;

  public View tvCancelView;

  public View tvDoFilterView;

  @UiThread
  public Dialog_SelectCategory_ViewBinding(Dialog_SelectCategory target) {
    // Uses the activity's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectCategory_ViewBinding(final Dialog_SelectCategory target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is missing from the layout, so a renamed view
    // fails at bind time rather than later.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.pb_list = Utils.findRequiredViewAsType(source, R.id.pb_list, "field 'pb_list'", AVLoadingIndicatorView.class);
    LinearLayout llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
        {
          view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
          tvCancelView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.tv_cancel();
            }
          });
        }
        {
          view = Utils.findRequiredView(source, R.id.tvDoFilter, "method 'onDoFilter'");
          tvDoFilterView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onDoFilter();
            }
          });
        }
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SelectCategory target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.pb_list = null;

    // Removing the listeners stops the views from holding references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDoFilterView.setOnClickListener(null);
    tvDoFilterView = null;
  }
}
