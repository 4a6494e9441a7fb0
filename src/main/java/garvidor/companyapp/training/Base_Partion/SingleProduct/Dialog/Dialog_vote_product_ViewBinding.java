/*
 * Butter Knife view binding for the vote dialog. It finds each view by id, casts it into the
 * matching field, and wires the submit view's clicks to tvSubmit(). unbind reverses all of this
 * exactly once.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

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

public class Dialog_vote_product_ViewBinding implements Unbinder {
  public Dialog_vote_product target;

  public View tvSubmitView;

  @UiThread
  public Dialog_vote_product_ViewBinding(Dialog_vote_product target) {
    // Uses the window's decor view as the lookup root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_vote_product_ViewBinding(final Dialog_vote_product target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description string becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'tvSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores repeat clicks delivered within the same main-thread pass,
    // which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", RatingBar.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  /**
   * A second call throws IllegalStateException. The first call nulls the fields and removes the
   * click listener, so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Dialog_vote_product target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rateBar = null;
    target.AVLoading = null;
    target.edtContent = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
