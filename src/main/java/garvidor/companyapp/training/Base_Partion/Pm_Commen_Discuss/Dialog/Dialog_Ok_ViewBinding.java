/*
 * Binds the confirmation screen's message view and sends clicks on the return button to tv_return.
 * The clicked view is kept so that unbind can remove its listener. The one-argument constructor
 * uses the window's decor view as the root for every lookup.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
  public Dialog_Ok target;

  public View viewTvReturn;

  @UiThread
  public Dialog_Ok_ViewBinding(Dialog_Ok target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
    this.target = target;

    View view;
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    viewTvReturn = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // posted through, so a fast double tap calls tv_return once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Ok target = this.target;
    // The target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.after = null;

    // Removing the listener stops the return view from holding on to this binding and its
    // activity.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
  }
}
