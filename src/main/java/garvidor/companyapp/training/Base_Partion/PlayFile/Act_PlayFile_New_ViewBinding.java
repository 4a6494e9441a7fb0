/*
 * Wires the playback screen's views and click handlers onto an Act_PlayFile_New instance and later
 * tears that wiring down. The constructor looks up each view by resource id inside a source view
 * tree, stores it in the matching target field, and for clickable views installs a
 * DebouncingOnClickListener that calls a method on the target. Each clickable view is also kept in
 * a field of this binding so that unbind can detach its listener. Build the binding once, after
 * the layout exists, and call unbind exactly once; a second call throws. Several ids share one
 * handler, so a handler may run for more than one control.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import garvidor.companyapp.training.R;

/**
 * Holds the bound target and one reference per clickable view; the views themselves are owned by
 * the target's layout.
 */
public class Act_PlayFile_New_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * already-cleared guard.
   */
  public Act_PlayFile_New target;

  /**
   * Each of these view fields is kept only so unbind can remove its click listener. This holds
   * even where the target also has a field for the same view, because unbind clears the target's
   * fields first.
   */
  public View viewTvClose;

  public View viewImgClose;

  public View viewImgPlaystop;

  public View viewIvback;

  public View viewTvSinglePlay;

  public View viewTvSpd;

  public View viewTvSpeed;

  public View viewTvTimer;

  public View viewTvSleep;

  public View viewIvTimer;

  public View viewIvSpeed;

  public View viewIvDriving;

  public View viewTvDriving;

  public View viewIvSinglePlay;

  public View viewImgPlaystop2;

  public View viewNext;

  public View viewCloseSleep;

  public View viewPreview;

  public View viewBackward;

  public View viewBackward2;

  public View viewForward;

  public View viewForward2;

  public View viewFavList;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise every required lookup below fails and construction throws.
   */
  @UiThread
  public Act_PlayFile_New_ViewBinding(Act_PlayFile_New target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs top to bottom, and each lookup is required. A missing id or a view of the wrong class
   * aborts construction at that point, leaving the target's earlier fields set and later ones
   * unset.
   */
  @UiThread
  public Act_PlayFile_New_ViewBinding(final Act_PlayFile_New target, View source) {
    this.target = target;

    // Scratch reference reused for every view that gets a listener; only its current value matters
    // at each step.
    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted description names the field
    // in the error raised when the id is absent.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // Fetched as a plain View first so that the same reference can be cast for the target field
    // and also kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", TextView.class);
    viewTvClose = view;
    // The anonymous listener captures target, so while it is attached the view keeps the activity
    // reachable; unbind removes it for that reason.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closetv(v);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tvPlayeFile_firstTime2 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime2, "field 'tvPlayeFile_firstTime2'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    // The ivPlayeFile_back id feeds the img_close field and the close handler; the separate ivback
    // id below feeds back.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    // Both img_playstop and img_playstop2 call onClickPlay with the clicked view, so that handler
    // can tell the two buttons apart through v.
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    viewImgPlaystop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    // The result is discarded and no field is set, but the lookup still makes tvPauseRepeat
    // mandatory in the layout. The same holds for tvAllPlay below.
    Utils.findRequiredViewAsType(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", TextView.class);
    viewTvSinglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // tvSinglePlay takes no argument, so it cannot tell whether the text view or ivSinglePlay
        // was clicked.
        target.tvSinglePlay();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tvAllPlay, "field 'tvAllPlay'", TextView.class);
    // tv_spd, tvSpeed and iv_speed all route to tvSpeed(v). Any change to that handler affects all
    // three controls.
    view = Utils.findRequiredView(source, R.id.tv_spd, "field 'tv_spd' and method 'tvSpeed'");
    target.tv_spd = Utils.castView(view, R.id.tv_spd, "field 'tv_spd'", TextView.class);
    viewTvSpd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'tvSpeed'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    viewTvSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // tv_timer, tv_sleep and iv_timer all route to tv_timer(v); the sleep controls share the timer
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'tv_timer'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    viewTvTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    // rl_sleep only gets a field, with no listener; its close button iv_close_sleep is wired
    // further down.
    target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sleep, "field 'tv_sleep' and method 'tv_timer'");
    target.tv_sleep = Utils.castView(view, R.id.tv_sleep, "field 'tv_sleep'", TextView.class);
    viewTvSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_timer, "field 'iv_timer' and method 'tv_timer'");
    target.iv_timer = Utils.castView(view, R.id.iv_timer, "field 'iv_timer'", ImageView.class);
    viewIvTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_timer(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'iv_speed' and method 'tvSpeed'");
    target.iv_speed = Utils.castView(view, R.id.iv_speed, "field 'iv_speed'", ImageView.class);
    viewIvSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSpeed(v);
      }
    });
    // iv_driving and tv_driving both call tv_drivingClick(), which takes no view argument.
    view = Utils.findRequiredView(source, R.id.iv_driving, "field 'iv_driving' and method 'tv_drivingClick'");
    target.iv_driving = Utils.castView(view, R.id.iv_driving, "field 'iv_driving'", ImageView.class);
    viewIvDriving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_drivingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving, "field 'tv_driving' and method 'tv_drivingClick'");
    target.tv_driving = Utils.castView(view, R.id.tv_driving, "field 'tv_driving'", TextView.class);
    viewTvDriving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_drivingClick();
      }
    });
    // These containers and the progress layout are bound for field access only and have no click
    // handlers.
    target.llpublish = Utils.findRequiredViewAsType(source, R.id.llpublish, "field 'llpublish'", LinearLayout.class);
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.llIcon, "field 'llIcon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSinglePlay, "field 'ivSinglePlay' and method 'tvSinglePlay'");
    target.ivSinglePlay = Utils.castView(view, R.id.ivSinglePlay, "field 'ivSinglePlay'", ImageView.class);
    viewIvSinglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop2, "field 'img_playstop2' and method 'onClickPlay'");
    target.img_playstop2 = Utils.castView(view, R.id.img_playstop2, "field 'img_playstop2'", ImageView.class);
    viewImgPlaystop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    // Both a CircularSeekBar and a plain SeekBar are bound, and each needs its own id in the
    // layout.
    target.seekbarCircle = Utils.findRequiredViewAsType(source, R.id.seekbarCircle, "field 'seekbarCircle'", CircularSeekBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The target has no field for this view, so viewNext is the only reference kept to it and the
    // only way unbind can reach its listener.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_sleep, "method 'iv_close_sleep'");
    viewCloseSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_close_sleep();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    // The backward and backward2 ids share ivPlayeFile_backward(), as forward and forward2 share
    // ivPlayeFile_forward() below; either button of a pair triggers the same action.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    viewBackward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward2, "method 'ivPlayeFile_backward'");
    viewBackward2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    viewForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward2, "method 'ivPlayeFile_forward'");
    viewForward2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    // The click target tv_fav_list is separate from the rl_fav_list container bound above; only
    // the former has a listener.
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    viewFavList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_fav_list();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile_New target = this.target;
    // A second unbind lands here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a later call fails at the guard instead of redoing the
    // teardown.
    this.target = null;

    // Afterwards any target code that reads these fields sees null, so view access must not follow
    // unbind.
    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name = null;
    target.tv_coursename = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tvPlayeFile_firstTime2 = null;
    target.tv_currenttime = null;
    target.img_close = null;
    target.img_playstop = null;
    target.ivback = null;
    target.tvSinglePlay = null;
    target.tv_spd = null;
    target.tvSpeed = null;
    target.tv_timer = null;
    target.rl_sleep = null;
    target.tv_sleep = null;
    target.iv_timer = null;
    target.iv_speed = null;
    target.iv_driving = null;
    target.tv_driving = null;
    target.llpublish = null;
    target.cl_progress = null;
    target.llIcon = null;
    target.ivSinglePlay = null;
    target.img_playstop2 = null;
    target.iv_file = null;
    target.seekbarCircle = null;
    target.seekBar = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would still
    // hold a listener that captures the target.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgPlaystop.setOnClickListener(null);
    viewImgPlaystop = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewTvSinglePlay.setOnClickListener(null);
    viewTvSinglePlay = null;
    viewTvSpd.setOnClickListener(null);
    viewTvSpd = null;
    viewTvSpeed.setOnClickListener(null);
    viewTvSpeed = null;
    viewTvTimer.setOnClickListener(null);
    viewTvTimer = null;
    viewTvSleep.setOnClickListener(null);
    viewTvSleep = null;
    viewIvTimer.setOnClickListener(null);
    viewIvTimer = null;
    viewIvSpeed.setOnClickListener(null);
    viewIvSpeed = null;
    viewIvDriving.setOnClickListener(null);
    viewIvDriving = null;
    viewTvDriving.setOnClickListener(null);
    viewTvDriving = null;
    viewIvSinglePlay.setOnClickListener(null);
    viewIvSinglePlay = null;
    viewImgPlaystop2.setOnClickListener(null);
    viewImgPlaystop2 = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCloseSleep.setOnClickListener(null);
    viewCloseSleep = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewBackward.setOnClickListener(null);
    viewBackward = null;
    viewBackward2.setOnClickListener(null);
    viewBackward2 = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
    viewForward2.setOnClickListener(null);
    viewForward2 = null;
    // Last of the 22 clickable views. Every view field assigned in the constructor must be cleared
    // here, or its listener stays attached.
    viewFavList.setOnClickListener(null);
    viewFavList = null;
  }
}
