/*
 * Binds the voice recording screen's views to fields of Act_Record_Voice_New and routes their
 * clicks to its handlers. The parent ActBase_ViewBinding first binds the shared base views from
 * the same root. Views that both fill a field and take clicks are looked up once, cast to
 * RelativeLayout and kept in a matching View field so unbind can detach the listener; views with
 * only a handler are kept but not cast. unbind releases things in reverse order: the target's
 * fields, then the listeners, then the parent's bindings.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Record_Voice_New_ViewBinding extends ActBase_ViewBinding {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  public Act_Record_Voice_New target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener even after
   * the target's own field is nulled.
   */
  public View rlSendVoiceView;

  public View rlRepeatView;

  public View rlRecordView;

  public View rlPauseView;

  public View rlBgUploadView;

  public View rlPlayView;

  public View ivCancelUploadView;

  public View ivBackView;

  @UiThread
  public Act_Record_Voice_New_ViewBinding(Act_Record_Voice_New target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Record_Voice_New_ViewBinding(final Act_Record_Voice_New target, View source) {
    // The parent binds its views first, so the base fields are ready before any listener here can
    // fire.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then throws if
    // the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "field 'rl_send_voice' and method 'rl_send_voice'");
    target.rl_send_voice = Utils.castView(view, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    rlSendVoiceView = view;
    // Debouncing drops a tap that arrives while a previous click is still pending, so rapid taps
    // do not all reach rl_send_voice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rl_repeat' and method 'rl_repeat'");
    target.rl_repeat = Utils.castView(view, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    rlRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'rl_record'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_record();
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rl_pause' and method 'rl_pause'");
    target.rl_pause = Utils.castView(view, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    rlPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBgUpload, "field 'rlBgUpload' and method 'rlBgUpload'");
    target.rlBgUpload = Utils.castView(view, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    rlBgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, rlBgUpload receives the tapped view.
        target.rlBgUpload(p0);
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'rl_play'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // Cancel and back have handlers but no field on the target, so only these View fields keep
    // them for unbind.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets its fields still be nulled after this.target is cleared.
    Act_Record_Voice_New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views once unbound.
    target.rl_send_voice = null;
    target.rl_repeat = null;
    target.rl_record = null;
    target.iv_play = null;
    target.rl_pause = null;
    target.ll_play = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_size_voice = null;
    target.rl_play = null;
    target.tv_progress_percentage = null;
    target.tv_play = null;
    target.tvchronometer = null;
    target.tv_title = null;
    target.chronometer = null;

    // Removing the listeners ends the views' hold on the target through the anonymous listener
    // objects, which capture it.
    rlSendVoiceView.setOnClickListener(null);
    rlSendVoiceView = null;
    rlRepeatView.setOnClickListener(null);
    rlRepeatView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlPauseView.setOnClickListener(null);
    rlPauseView = null;
    rlBgUploadView.setOnClickListener(null);
    rlBgUploadView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Parent cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
