/*
 * Connects an ActBase's bottom-player views to its fields and sends four view clicks to its
 * handler methods. The constructor finds each required view by id in a source view and assigns it
 * into the target. It keeps the clickable views so unbind can detach their listeners and null
 * every reference it set. unbind may run only once per binding.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class ActBase_ViewBinding implements Unbinder {
  public ActBase target;

  public View playPauseView;

  public View nextView;

  public View previewView;

  public View itemClickView;

  @UiThread
  public ActBase_ViewBinding(ActBase target) {
    // Searches the activity window's decor view, so the bottom-player views must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActBase_ViewBinding(final ActBase target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, when the id is missing or the view has the wrong type, so
    // binding fails for a layout without these ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvNameFile_bottom, "field 'tv_name'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tvNameClass_bottom, "field 'tv_coursename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlayPause_bottom, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.ivPlayPause_bottom, "field 'img_playstop'", ImageView.class);
    playPauseView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the main thread runs the reset
    // it posts, then calls onClickPlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.ivFile_bottom, "field 'iv_file'", ImageView.class);
    target.seekbarCircle = Utils.findRequiredViewAsType(source, R.id.progressBar_bottom, "field 'seekbarCircle'", ProgressBar.class);
    target.llBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llBottomPlayer, "field 'llBottomPlayer'", LinearLayout.class);
    target.llCheckStatusHideBottomPlayer = Utils.findRequiredViewAsType(source, R.id.llCheckStatusHideBottomPlayer, "field 'llCheckStatusHideBottomPlayer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next_bottom, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview_bottom, "method 'onClickPreview'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llItemClick_bottom, "method 'llItemClick_bottom'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llItemClick_bottom(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActBase target = this.target;
    // Clearing target first makes a second call throw; afterwards the activity's view fields are
    // null, so its receiver and click code can't use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_coursename = null;
    target.img_playstop = null;
    target.iv_file = null;
    target.seekbarCircle = null;
    target.llBottomPlayer = null;
    target.llCheckStatusHideBottomPlayer = null;

    // Removing the listeners stops these views from calling back into the released activity.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
