/*
 * Connects Act_AddComment's annotated fields and click methods to the views in its layout for
 * ButterKnife. The constructor finds each required view by id under the given root, casts it and
 * assigns it to the activity. It also attaches debounced listeners that call tv_submit() and
 * iv_back(), and unbind undoes all of this.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_AddComment_ViewBinding extends ActBase_ViewBinding {
  public Act_AddComment target;

  public View view7f0a0610;

  public View view7f0a0238;

  @UiThread
  public Act_AddComment_ViewBinding(Act_AddComment target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The clickable views are kept in fields so unbind can remove their listeners.
    view7f0a0610 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which stops a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_file = Utils.findRequiredViewAsType(source, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    target.et_description_upload_question = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description_upload_question'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_AddComment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.tv_title = null;
    target.cl_file = null;
    target.ct_public_private = null;
    target.et_description_upload_question = null;
    target.AVLoading = null;

    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;

    // The base class is unbound last, after this class's own fields and listeners have been
    // cleared.
    super.unbind();
  }
}
