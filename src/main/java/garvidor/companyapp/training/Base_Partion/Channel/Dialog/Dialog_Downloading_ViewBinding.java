/*
 * Connects Dialog_Downloading's annotated fields and click handlers to views found by id, and
 * undoes that in unbind. The constructor looks up each id, fails through Utils when a required
 * view is missing or has the wrong type, then assigns the field. For the three clickable views it
 * installs a debouncing listener that calls cancellDialog, stopDownloadDialog or close_dialog.
 * Those three views are kept in fields so unbind can remove their listeners after nulling the
 * target's view fields.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Downloading_ViewBinding implements Unbinder {
  private Dialog_Downloading target;

  /**
   * Held only so unbind can clear the listeners set in the constructor.
   */
  private View viewBtnCancell;

  private View viewBtnMinimize;

  private View viewCloseDialog;

  @UiThread
  public Dialog_Downloading_ViewBinding(Dialog_Downloading target) {
    // Binds against the window's decor view, which contains the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Downloading_ViewBinding(final Dialog_Downloading target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception text when the id is not found.
    view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
    target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
    viewBtnCancell = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, limiting double calls to cancellDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
    target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
    viewBtnMinimize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDownloadDialog();
      }
    });
    // Views without click handlers need only a typed lookup.
    target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
    target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
    target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
    target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
    target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
    target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
    target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
    target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'iv_close_dialog' and method 'close_dialog'");
    target.iv_close_dialog = Utils.castView(view, R.id.iv_close_dialog, "field 'iv_close_dialog'", ImageView.class);
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close_dialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Downloading target = this.target;
    // A second unbind throws; target is nulled right after this check so repeats are caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_btncancell = null;
    target.rl_btnminimize = null;
    target.tv_btnCancell = null;
    target.ll_boxdl = null;
    target.ll_boxbtndl = null;
    target.tv_boxdlnodata = null;
    target.pb_download = null;
    target.tv_perncetage = null;
    target.tv_sizepb = null;
    target.tv_namefile = null;
    target.tv_trainclass = null;
    target.iv_close_dialog = null;

    // Removing the listeners drops the click callbacks that call into the activity.
    viewBtnCancell.setOnClickListener(null);
    viewBtnCancell = null;
    viewBtnMinimize.setOnClickListener(null);
    viewBtnMinimize = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
