/*
 * Binds Act_AddReminder's annotated fields to views in its layout and routes clicks to its handler
 * methods. The constructor looks up each required view by id, casts it, assigns it to the activity
 * and attaches a click listener that forwards to the matching activity method. unbind reverses all
 * of this exactly once.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Act_AddReminder_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null in unbind so a second unbind can be
   * detected.
   */
  public Act_AddReminder target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  public View viewBack;
  public View viewChangeTime;
  public View viewSubmit;
  public View viewSoundOn;
  public View viewSoundOff;

  @UiThread
  public Act_AddReminder_ViewBinding(Act_AddReminder target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddReminder_ViewBinding(final Act_AddReminder target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", CustomEditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", CustomEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time_reminder = Utils.findRequiredViewAsType(source, R.id.tv_time_reminder, "field 'tv_time_reminder'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tv_change_time' and method 'tv_change_time'");
    target.tv_change_time = Utils.castView(view, R.id.tv_change_time, "field 'tv_change_time'", CustomTextView.class);
    viewChangeTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap runs tv_submit once and writes one row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_on, "field 'tv_sound_on' and method 'tv_sound_on'");
    // The sound labels are checked for type but not stored on the activity; only their clicks are
    // used.
    Utils.castView(view, R.id.tv_sound_on, "field 'tv_sound_on'", CustomTextView.class);
    viewSoundOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_on();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sound_off, "field 'tv_sound_off' and method 'tv_sound_off'");
    Utils.castView(view, R.id.tv_sound_off, "field 'tv_sound_off'", CustomTextView.class);
    viewSoundOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sound_off();
      }
    });
    // cl_day is only required to exist with this type; nothing keeps a reference to it.
    Utils.findRequiredViewAsType(source, R.id.cl_day, "field 'cl_day'", ConstraintLayout.class);
    target.rb_sound_off = Utils.findRequiredViewAsType(source, R.id.rb_sound_off, "field 'rb_sound_off'", RadioButton.class);
    target.rb_Sound_on = Utils.findRequiredViewAsType(source, R.id.rb_Sound_on, "field 'rb_Sound_on'", RadioButton.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.spinnerDay, "field 'spinnerDay'", Spinner.class);
    // iv_back has no field and is looked up only for its back click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is cleared here before the fields are nulled.
    Act_AddReminder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_description = null;
    target.tv_title = null;
    target.tv_time_reminder = null;
    target.tv_change_time = null;
    target.tv_submit = null;
    target.rb_sound_off = null;
    target.rb_Sound_on = null;
    target.spinnerDay = null;

    // Removing the listeners stops the views from keeping references to the activity through their
    // forwarding callbacks.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeTime.setOnClickListener(null);
    viewChangeTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSoundOn.setOnClickListener(null);
    viewSoundOn = null;
    viewSoundOff.setOnClickListener(null);
    viewSoundOff = null;
  }
}
