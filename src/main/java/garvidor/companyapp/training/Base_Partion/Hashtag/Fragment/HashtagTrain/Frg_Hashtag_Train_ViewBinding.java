/*
 * Connects the fragment's layout to Frg_Hashtag_Train. The constructor finds seven views in source
 * and stores each on a field of the target. It also sends clicks on two views, the try-connection
 * text and the retry text, to the same target method, tvAll_tryconnection. unbind clears those
 * fields and removes both listeners. It may run only once after the constructor, because a second
 * call throws.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

// ButterKnife binding for Frg_Hashtag_Train (written by hand, as the processor would).
public class Frg_Hashtag_Train_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound, and null once unbind has run.
   */
  public Frg_Hashtag_Train target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  public View viewTryConnection;

  public View viewRetry;

  @UiThread
  public Frg_Hashtag_Train_ViewBinding(final Frg_Hashtag_Train target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description in its message, when the id is not found
    // under source.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled on the main thread, so a fast double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The retry text is bound to the same handler, so both buttons start the same reconnection
    // path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Hashtag_Train target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Removing the listeners stops the views from keeping this binding's target reachable through
    // the click handlers.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
