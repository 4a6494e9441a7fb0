/*
 * Connects Dialog_Play_Voice to its layout. The constructor looks up each required view by id,
 * stores it in the matching public field of the target, and attaches debounced click listeners
 * that call rl_paly() and close(). unbind clears those fields and detaches both listeners, and it
 * may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  public Dialog_Play_Voice target;

  /**
   * Holds the rl_paly view so that unbind can remove its click listener.
   */
  public View view7f0a03e9;

  /**
   * Holds the ivClose view for the same reason.
   */
  public View view7f0a0202;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is absent or the view
    // has the wrong type.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    view7f0a03e9 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.AVLoading = null;

    // Detaching the listeners stops them from holding the target activity after unbinding.
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
