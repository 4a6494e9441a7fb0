/*
 * Connects an Act_PlayFile screen to its layout. The constructor looks up each required view by
 * id, stores it in the matching field of the target, and attaches click handlers that forward to
 * the target's methods. Views that carry handlers are also kept in this object's own fields so
 * that unbind can later detach their listeners. Several pairs of controls, such as the two
 * play/stop images, the two next images and the two previous images, forward to one shared
 * handler. Binding happens once before use, and unbind may run only once afterwards, since a
 * second call throws.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

/**
 * Holds the bound screen in target until unbind clears it; a null target is what marks the binding
 * as already released.
 */
public class Act_PlayFile_ViewBinding implements Unbinder {
  public Act_PlayFile target;

  /**
   * Each of these View fields keeps a clickable view only so that unbind can remove its listener;
   * unbind releases them in the same order the constructor sets them.
   */
  public View closeView;

  public View backView;

  public View playStopView;

  public View playStop1View;

  public View ivBackView;

  public View pauseRepeatView;

  public View singlePlayView;

  public View allPlayView;

  public View nextView;

  public View next1View;

  public View previewView;

  public View preview1View;

  public View backwardView;

  public View forwardView;

  public View favListView;

  @UiThread
  public Act_PlayFile_ViewBinding(Act_PlayFile target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_PlayFile_ViewBinding(final Act_PlayFile target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, with the quoted description, if the id is missing
    // or the view has another type, so a layout change that drops or retypes one of these ids
    // breaks construction instead of leaving a null field.
    target.rv_media = Utils.findRequiredViewAsType(source, R.id.rvPlayeFile_media, "field 'rv_media'", RecyclerView.class);
    target.rl_fav_list = Utils.findRequiredViewAsType(source, R.id.rl_fav_list, "field 'rl_fav_list'", RelativeLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", CustomTextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // For a view with a handler, the view is found once, cast into the target field and reused for
    // the listener, so the field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.tvPlayeFile_close, "field 'tv_close' and method 'closetv'");
    target.tv_close = Utils.castView(view, R.id.tvPlayeFile_close, "field 'tv_close'", CustomTextView.class);
    closeView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a fast
    // double tap reaches closetv only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closetv(v);
      }
    });
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", CustomTextView.class);
    target.tv_finaltime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime1, "field 'tv_finaltime1'", CustomTextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", CustomTextView.class);
    target.tv_currenttime1 = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime1, "field 'tv_currenttime1'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_back, "field 'img_close' and method 'close'");
    target.img_close = Utils.castView(view, R.id.ivPlayeFile_back, "field 'img_close'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    playStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    // Shares onClickPlay with img_playstop; the handler receives the clicked view and can tell the
    // two apart by it.
    view = Utils.findRequiredView(source, R.id.img_playstop1, "field 'img_playstop1' and method 'onClickPlay'");
    target.img_playstop1 = Utils.castView(view, R.id.img_playstop1, "field 'img_playstop1'", ImageView.class);
    playStop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlay(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'back'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    // Unlike the handlers above, tvPauseRepeat, tvSinglePlay and tvAllPlay are called with no
    // argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat' and method 'tvPauseRepeat'");
    target.tvPauseRepeat = Utils.castView(view, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", CustomTextView.class);
    pauseRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvPauseRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", CustomTextView.class);
    singlePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSinglePlay();
      }
    });
    target.rl_bottomSheet = Utils.findRequiredViewAsType(source, R.id.rl_bottomSheet, "field 'rl_bottomSheet'", RelativeLayout.class);
    target.ll_bottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottomSheet, "field 'll_bottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAllPlay, "field 'tvAllPlay' and method 'tvAllPlay'");
    target.tvAllPlay = Utils.castView(view, R.id.tvAllPlay, "field 'tvAllPlay'", CustomTextView.class);
    allPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAllPlay();
      }
    });
    target.viewpagerTop = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewpagerTop'", ViewPager.class);
    target.tv_show_list = Utils.findRequiredViewAsType(source, R.id.tv_show_list, "field 'tv_show_list'", CustomTextView.class);
    Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.rlHorizontal = Utils.findRequiredViewAsType(source, R.id.rlHorizontal, "field 'rlHorizontal'", RelativeLayout.class);
    target.seek_all = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'seek_all'", SeekBar.class);
    target.seek_all1 = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media1, "field 'seek_all1'", SeekBar.class);
    target.iv_file_img = Utils.findRequiredViewAsType(source, R.id.iv_file_img, "field 'iv_file_img'", ImageView.class);
    // The next, previous, backward, forward and favourites controls are bound for clicks only; no
    // target field receives them, so the activity reaches them solely through these handlers.
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next1, "method 'onClickNext'");
    next1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview1, "method 'onClickPreview'");
    preview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivPlayeFile_forward();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fav_list, "method 'tv_fav_list'");
    favListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_fav_list();
      }
    });
  }

  /**
   * Detaches the target first, then nulls every view field on it and removes each click listener,
   * so the activity's views and handlers stop referencing each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_PlayFile target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_media = null;
    target.rl_fav_list = null;
    target.tv_name1 = null;
    target.ll_top = null;
    target.tv_close = null;
    target.tv_finaltime = null;
    target.tv_finaltime1 = null;
    target.tv_currenttime = null;
    target.tv_currenttime1 = null;
    target.img_close = null;
    target.img_playstop = null;
    target.img_playstop1 = null;
    target.ivback = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.rl_bottomSheet = null;
    target.ll_bottomSheet = null;
    target.tvAllPlay = null;
    target.viewpagerTop = null;
    target.tv_show_list = null;
    target.rlHorizontal = null;
    target.seek_all = null;
    target.seek_all1 = null;
    target.iv_file_img = null;

    // Each listener is removed before the stored view is dropped, so a later click on that view no
    // longer calls into the released activity.
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    playStopView.setOnClickListener(null);
    playStopView = null;
    playStop1View.setOnClickListener(null);
    playStop1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    pauseRepeatView.setOnClickListener(null);
    pauseRepeatView = null;
    singlePlayView.setOnClickListener(null);
    singlePlayView = null;
    allPlayView.setOnClickListener(null);
    allPlayView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    next1View.setOnClickListener(null);
    next1View = null;
    previewView.setOnClickListener(null);
    previewView = null;
    preview1View.setOnClickListener(null);
    preview1View = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    favListView.setOnClickListener(null);
    favListView = null;
  }
}
