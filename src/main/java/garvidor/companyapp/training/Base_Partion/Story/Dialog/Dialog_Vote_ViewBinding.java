/*
 * Binds Dialog_Vote's four views from its layout and routes taps on tvSubmit to the activity's
 * tvSubmit method through a debounced listener. unbind nulls those fields and removes the
 * listener, and it throws if called twice.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Vote_ViewBinding implements Unbinder {
  public Dialog_Vote target;

  public View viewTvSubmit;

  @UiThread
  public Dialog_Vote_ViewBinding(Dialog_Vote target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Vote_ViewBinding(final Dialog_Vote target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView then checks the type and
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Vote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;
    target.edtContent = null;

    // Removing the listener drops its reference to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
