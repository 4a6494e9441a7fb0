/*
 * Connects the Dialog_SelectType layout to its activity: tvTitle becomes a field, and taps on the
 * text, voice and video options call the matching methods. unbind clears the field and removes all
 * three listeners, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_SelectType_ViewBinding implements Unbinder {
  public Dialog_SelectType target;

  public View tvTypeTextView;

  public View tvTypeVoiceView;

  public View tvTypeVideoView;

  @UiThread
  public Dialog_SelectType_ViewBinding(Dialog_SelectType target) {
    // The window's decor view is the search root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SelectType_ViewBinding(final Dialog_SelectType target, View source) {
    this.target = target;

    View view;
    // Throws if tvTitle is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTypeText, "method 'tvTypeText'");
    tvTypeTextView = view;
    // Debounced so that a click arriving while a previous one is still pending is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTypeText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTypeVoice, "method 'tvTypeVoice'");
    tvTypeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTypeVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTypeVideo, "method 'tvTypeVideo'");
    tvTypeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTypeVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the target usable after this.target is set to null, which marks the
    // binding as released.
    Dialog_SelectType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners ends the views' references to the target held by these listener
    // objects.
    tvTypeTextView.setOnClickListener(null);
    tvTypeTextView = null;
    tvTypeVoiceView.setOnClickListener(null);
    tvTypeVoiceView = null;
    tvTypeVideoView.setOnClickListener(null);
    tvTypeVideoView = null;
  }
}
