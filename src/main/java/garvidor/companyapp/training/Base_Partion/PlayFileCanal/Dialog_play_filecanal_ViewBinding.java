/*
 * Wires the iv_close view of a Dialog_play_filecanal to its iv_close method and undoes this on
 * unbind.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_play_filecanal_ViewBinding implements Unbinder {
  public Dialog_play_filecanal target;

  public View ivCloseView;

  @UiThread
  public Dialog_play_filecanal_ViewBinding(Dialog_play_filecanal target) {
    // Uses the window's decor view as the root searched for iv_close.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_play_filecanal_ViewBinding(final Dialog_play_filecanal target, View source) {
    this.target = target;

    View view;
    // Throws, using this description, if the layout has no iv_close view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
