/*
 * Binding for Act_UploadMessage. The constructor looks up each view in the layout by id, stores
 * the typed views in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. References to the clickable views are also kept here so that unbind
 * can detach their listeners later. unbind clears the activity fields, removes the listeners and
 * then defers to the base binding; it may run only once, and the binding is unusable afterwards.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_UploadMessage_ViewBinding extends ActBase_ViewBinding {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  public Act_UploadMessage target;

  /**
   * These five clickable views are kept here because unbind needs them to remove their listeners.
   * For ivCancel_upload and iv_back they are the only references, since the activity has no field
   * for those views.
   */
  public View viewClFile;

  public View viewTvSubmit;

  public View viewDeleteFile;

  public View viewIvCancelUpload;

  public View viewIvBack;

  @UiThread
  public Act_UploadMessage_ViewBinding(Act_UploadMessage target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_UploadMessage_ViewBinding(final Act_UploadMessage target, View source) {
    // The base binding runs first and binds what the parent activity class declares, before this
    // class adds its own views.
    super(target, source);

    this.target = target;

    View view;
    // Looked up only to make sure the view exists; the result is not kept
    Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a renamed id fails when the screen is created rather than later.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // findRequiredView followed by castView is used where one view needs both a field and a
    // listener; the description names both, so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'cl_file' and method 'IvClicked'");
    target.cl_file = Utils.castView(view, R.id.cl_file, "field 'cl_file'", ConstraintLayout.class);
    viewClFile = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap runs
    // IvClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlSubmit();
      }
    });
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_file, "field 'delete_file' and method 'onClickdelete_file'");
    target.delete_file = Utils.castView(view, R.id.delete_file, "field 'delete_file'", TextView.class);
    viewDeleteFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickdelete_file(v);
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.progressView_horizontal = Utils.findRequiredViewAsType(source, R.id.progressView_horizontal, "field 'progressView_horizontal'", ProgressBar.class);
    target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", Switch.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_UploadMessage target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the view hierarchy.
    target.tv_title_toolbar = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.et_description = null;
    target.cl_file = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.tv_size_file = null;
    target.delete_file = null;
    target.AVLoading = null;
    target.progressView_horizontal = null;
    target.sw_public = null;
    target.ct_public_private = null;

    // Listeners are removed before the saved references are dropped. Each anonymous listener
    // captures target, so leaving it attached would keep the activity reachable from the view.
    viewClFile.setOnClickListener(null);
    viewClFile = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewDeleteFile.setOnClickListener(null);
    viewDeleteFile = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    super.unbind();
  }
}
