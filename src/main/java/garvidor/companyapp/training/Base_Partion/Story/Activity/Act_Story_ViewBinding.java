/*
 * Connects an Act_Story screen to its layout. The constructor looks up each required view under
 * the given root and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward taps on four views to the activity's handler methods. Those four views
 * are kept in this object's own fields so that unbind can later detach their listeners. unbind
 * clears both the activity's view fields and the listeners, and it can succeed only once per
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Story_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public Act_Story target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  public View viewRlPoint;

  public View viewIvStory;

  public View viewRlPrev;

  public View viewRlNext;

  @UiThread
  public Act_Story_ViewBinding(Act_Story target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Story_ViewBinding(final Act_Story target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error message.
    target.pbShow = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'pbShow'", ProgressBar.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoplay'", VideoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ll_load_video = Utils.findRequiredViewAsType(source, R.id.ll_load_video, "field 'll_load_video'", LinearLayout.class);
    target.rl_prev_show = Utils.findRequiredViewAsType(source, R.id.rl_prev_show, "field 'rl_prev_show'", RelativeLayout.class);
    target.rl_next_show = Utils.findRequiredViewAsType(source, R.id.rl_next_show, "field 'rl_next_show'", RelativeLayout.class);
    target.rl_clickvideo = Utils.findRequiredViewAsType(source, R.id.rl_clickvideo, "field 'rl_clickvideo'", RelativeLayout.class);
    target.rlSwipe = Utils.findRequiredViewAsType(source, R.id.rlSwipe, "field 'rlSwipe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_point, "method 'rl_point'");
    viewRlPoint = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls rl_point once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_point();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_story, "method 'ic_setting_story'");
    viewIvStory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ic_setting_story();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_prev, "method 'rl_prev'");
    viewRlPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'rl_next'");
    viewRlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Story target = this.target;
    // unbind nulls target below, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbShow = null;
    target.rl_video = null;
    target.videoplay = null;
    target.tvTime = null;
    target.iv_image = null;
    target.ll_load_video = null;
    target.rl_prev_show = null;
    target.rl_next_show = null;
    target.rl_clickvideo = null;
    target.rlSwipe = null;

    // Each anonymous listener holds target. Removing the listeners stops the views from keeping
    // the activity reachable.
    viewRlPoint.setOnClickListener(null);
    viewRlPoint = null;
    viewIvStory.setOnClickListener(null);
    viewIvStory = null;
    viewRlPrev.setOnClickListener(null);
    viewRlPrev = null;
    viewRlNext.setOnClickListener(null);
    viewRlNext = null;
  }
}
