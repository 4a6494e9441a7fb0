/*
 * Full-screen story viewer that walks a list of stories passed in its launching Intent, showing
 * each as an image with a timed progress bar or as a cached, streamed video. setData shows the
 * story at currentIndex: it resets progress state, picks the image or video branch, marks the
 * story watched in the local database, and finishes the activity once the index passes the end.
 * Image timing comes from a PrimeThread that posts ticks to the main thread, and video timing
 * comes from the player's completion callback. Both advance currentIndex and call setData.
 */
package garvidor.companyapp.training.Base_Partion.Story.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.SpaceConsumer;
import com.billy.android.swipe.listener.SwipeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.danikula.videocache.HttpProxyCacheServer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Collections;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Story extends AppCompatActivity {
  /**
   * Main-thread handler: the progress thread posts its UI ticks here, and clearing it drops ticks
   * that have not yet run.
   */
  public Handler handler = new Handler();
  public @BindView(R.id.progressbar) ProgressBar pbShow;
  public @BindView(R.id.tvTime) TextView tvTime;
  public @BindView(R.id.rlSwipe) RelativeLayout rlSwipe;
  public @BindView(R.id.rl_video) RelativeLayout rl_video;
  public @BindView(R.id.iv_image) ImageView iv_image;
  public @BindView(R.id.video_view) VideoView videoplay;
  public @BindView(R.id.ll_load_video) LinearLayout ll_load_video;
  public @BindView(R.id.rl_next_show) RelativeLayout rl_next_show;
  public @BindView(R.id.rl_prev_show) RelativeLayout rl_prev_show;
  public @BindView(R.id.rl_clickvideo) RelativeLayout rl_clickvideo;
  public PrimeThread progressThread;
  public DbAdapter dbInst;
  public ClsSharedPreference sharedPreference;
  public Context contInst;
  /**
   * Video position in milliseconds, saved on pause and used by onResume to seek back.
   */
  public int savedPosition;
  public boolean wasPaused;
  public int progress;

  @Override public void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * Background timer for image stories. Each loop sleeps one tick, then posts a step to the main
   * thread that updates the bar and, once progress reaches maxProgress, moves to the next story.
   */
  class PrimeThread extends Thread {
    public boolean running = false;

    public PrimeThread() {
    }

    @Override

    public void run() {
      running = true;

      while (running && progress <= maxProgress) {

        doFakeWork();
        handler.post(new Runnable() {
          @Override
          public void run() {
            pbShow.setProgress(progress);

            // Checked before the increment, so the switch happens on the tick where progress
            // equals maxProgress.
            if (progress == maxProgress) {
              currentIndex++;
              setData();
            }
            progress++;
          }
        });
      }
    }
    /**
     * Only ends the loop at its next check; a step already posted to the handler still runs.
     */
    public void stopRunning() {
      running = false;
    }
  }

  // Paces the image progress thread: one tick every 20 ms.
  private void doFakeWork() {

    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
  public int currentIndex = 0;
  /**
   * Ticks per image story: 750 ticks at 20 ms each last about 15 seconds. setData replaces this
   * value for each story.
   */
  public int maxProgress = 750;
  public boolean isStopped;
  public List<Obj_Story> stories;
  public String showType;
  private void getIntentStories() {
    stories = getIntent().getParcelableArrayListExtra("stories");
    currentIndex = getIntent().getIntExtra("pos", 0);
  }
  /**
   * Binds views, builds helpers, reads the extras, sorts the list, shows the first story and
   * registers the player and tap listeners. It is called from onCreate after the content view is
   * set.
   */
  private void onCreateStoryFunction() {
    ButterKnife.bind(Act_Story.this);
    contInst = Act_Story.this;
    sharedPreference = new ClsSharedPreference(contInst);
    dbInst = new DbAdapter(contInst);
    getIntentStories();

    try {
      String[] PERMISSIONS = {
          Manifest.permission.WAKE_LOCK,
      };
      if (!hasPermissions(this, PERMISSIONS)) {
        ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
      }

      showType = getIntent().getStringExtra("type_show");
      if (getIntent().getIntExtra("pos", 0) == 0) {
        getIntent();

        getIntent();
      } else {
        getIntent();

        getIntent();
      }

      String story_uuid = getIntent().getStringExtra("uuid");
      dbInst.open();

      if (showType.equals("all")) {

        Log.i("LOG", "GET INTENT POSITION IS:" + currentIndex);
        Log.i("LOG", "GET INTENT UUID IS:" + stories.get(currentIndex).getUuid());
        Log.i("LOG", "GET INTENT IMAGE IS:" + stories.get(currentIndex).getImgPath());
      }
      dbInst.close();
      // Sorts all but the last story by descending sort value.
      Collections.sort(stories.subList(0, stories.size()-1), (o2, o1) -> Integer.compare(o1.getSort(), o2.getSort()));
      rl_prev_show.setVisibility(View.INVISIBLE);
      if (stories.size() == 1) {
        rl_next_show.setVisibility(View.INVISIBLE);
      } else if (stories.size() > 1) {
        rl_next_show.setVisibility(View.VISIBLE);
      }
      setData();
      // When a video finishes, the next story is shown, or the activity finishes if that was the
      // last one.
      videoplay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override public void onCompletion(MediaPlayer mediaPlayer) {
          currentIndex++;
          setData();
        }
      });
      videoplay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
          // Returning true marks the error handled, so the video view neither shows its own error
          // dialog nor advances through the completion listener. Extras are logged only for what
          // codes 1 and 100.
          if (what == 1 || what == 100) {
            handleExtras(extra);
          }
          return true;
        }
      });

      videoplay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        // The bar switches to milliseconds of video: max is the duration, and progressUpdater
        // polls the position every 50 ms.
        public void onPrepared(MediaPlayer mp) {
          pbShow.setMax(videoplay.getDuration());
          pbShow.postDelayed(progressUpdater, 50);
          ll_load_video.setVisibility(View.GONE);
          pbShow.setVisibility(View.VISIBLE);
        }
      });
      iv_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Tapping the image leaves the viewer only for stories whose type_clickable is nonzero;
          // it first stops the timer and pauses any playing video.
          if (stories.get(currentIndex).getType_clickable() != 0) {
            if (progressThread != null) {
              progressThread.stopRunning();
            }
            if (videoplay != null && videoplay.isPlaying()) {
              savedPosition = videoplay.getCurrentPosition();
              videoplay.pause();
              wasPaused = true;
            }
            finish();
          }
        }
      });
      rl_clickvideo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          if (stories.get(currentIndex).getType_clickable() != 0) {
            handler.removeCallbacksAndMessages(null);
            if (videoplay != null && videoplay.isPlaying()) {
              savedPosition = videoplay.getCurrentPosition();
              videoplay.pause();
              wasPaused = true;
            }
            finish();
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_story);

    onCreateStoryFunction();

    // Horizontal swipes on rlSwipe are acted on only in onSwipeStateChanged; the other callbacks
    // do nothing.
    SmartSwipe.wrap(rlSwipe).addConsumer(new SpaceConsumer()).enableHorizontal().addListener(new SwipeListener() {
      @Override public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {

      }

      @Override public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {

      }

      @Override public void onSwipeRelease(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, float xVelocity, float yVelocity, float progress) {

      }

      @Override public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {

      }

      @Override public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {

      }

      @Override public void onConsumerAttachedToWrapper(SmartSwipeWrapper wrapper, SwipeConsumer consumer) {

      }

      @Override public void onConsumerDetachedFromWrapper(SmartSwipeWrapper wrapper, SwipeConsumer consumer) {

      }

      @Override public void onSwipeStateChanged(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, int state, float progress) {
        Log.i("swipe", state + "  " + progress);
        // A state change with more than 0.45 swipe progress jumps one story: state 2 goes back and
        // state 1 goes forward. Smaller swipes do nothing.
        if (state == 2 && progress > 0.45) {
          rl_prev();
          Log.i("onSwipeStateChanged", "onSwipeStateChanged:left   ;;;;; " + progress);
        } else if (state == 1 && progress > 0.45) {
          rl_next();
          Log.i("onSwipeStateChanged", "onSwipeStateChanged:right   ;;;;; " + progress);
        }
      }
    });
  }

  /**
   * Returns false at the first permission not granted. Below Android M, or with a null context or
   * list, it returns true without checking.
   */
  public static boolean hasPermissions(Context context, String... contextTests) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && contextTests != null) {
      for (String permission : contextTests) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  public HttpProxyCacheServer proxy;

  /**
   * Creates the cache proxy on first use and reuses it after that; onDestroy shuts it down.
   */
  public HttpProxyCacheServer getProxy(Context context) {
    return proxy == null ? (proxy = newProxy(context)) : proxy;
  }

  public static HttpProxyCacheServer newProxy(Context context) {
    // Cache limit is 1024 * 1024 * 1024 bytes, that is 1 GiB.
    return new HttpProxyCacheServer.Builder(context).maxCacheSize(1024 * 1024 * 1024).build();
  }

  @OnClick(R.id.rl_next) public void rl_next() {

    // Does nothing on the last story. Otherwise it stops the timer and the video so the old story
    // cannot advance again, then shows the next story.
    if (currentIndex < stories.size() - 1) {
      if (progressThread != null) {
        progress = 0;
        progressThread.stopRunning();
      }
      if (videoplay.isPlaying()) {
        videoplay.stopPlayback();
      }
      currentIndex++;
      setData();
    }
  }

  @OnClick(R.id.rl_prev) public void rl_prev() {
    if (currentIndex > 0) {
      if (progressThread != null) {
        progress = 0;
        progressThread.stopRunning();
      }
      if (videoplay.isPlaying()) {
        videoplay.stopPlayback();
      }
      if (currentIndex > 0) {
        currentIndex--;
        setData();
      } else {
        finish();
      }
    }
  }

  /**
   * Pauses the story while settings are open; isStopped and wasPaused let onResume restart the
   * timer or resume the video at savedPosition.
   */
  @OnClick(R.id.ic_setting_story) public void ic_setting_story() {
    if (progressThread != null) {
      progressThread.stopRunning();
      isStopped = true;
    }
    if (videoplay != null && videoplay.isPlaying()) {
      savedPosition = videoplay.getCurrentPosition();
      videoplay.pause();
      wasPaused = true;
    }
  }

  /**
   * Voting needs a logged-in user: it pauses the story and opens Dialog_Vote with the current
   * story's uuid. Otherwise it only shows a long toast.
   */
  @OnClick(R.id.rl_point) public void rl_point() {
    if (sharedPreference.isLoggedIn()) {

      if (progressThread != null) {
        isStopped = true;
        progressThread.stopRunning();
      }
      if (videoplay != null && videoplay.isPlaying()) {
        savedPosition = videoplay.getCurrentPosition();
        videoplay.pause();
        wasPaused = true;
      }
      Intent in = new Intent(contInst, Dialog_Vote.class);
      in.putExtra("story_uuid", stories.get(currentIndex).getUuid());
      startActivity(in);
    } else {
      Toast.makeText(contInst, "برای امتیاز دهی ابتدا وارد حساب کاربری شوید", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (videoplay != null && videoplay.isPlaying()) {
      wasPaused = true;
      videoplay.pause();
    }
    if (progressThread != null) {
      progressThread.stopRunning(); // onResume starts a new one
    }
    // Set even when there is no thread, so onResume restarts the image timer for the current
    // story.
    isStopped = true;
  }

  @Override public void onResume() {
    super.onResume();
    try {
      // Type 1 (video) resumes from savedPosition only if it was paused. Type 0 (image) starts a
      // new timer from the current progress only if stopped. Because setData clears isStopped, the
      // onResume right after onCreate starts nothing extra.
      if (stories.get(currentIndex).getType_file() == 1 && videoplay != null && wasPaused) {
        videoplay.seekTo(savedPosition);
        videoplay.start();
        pbShow.setMax(videoplay.getDuration());
        pbShow.setProgress(savedPosition);
      } else if (stories.get(currentIndex).getType_file() == 0 && isStopped) {

        pbShow.setProgress(progress);
        pbShow.setMax(maxProgress);
        progressThread = new PrimeThread();
        progressThread.start();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Copies the video position to the bar and reposts itself every 50 ms while the video plays; it
   * stops rescheduling once playback stops.
   */
  public Runnable progressUpdater = new Runnable() {
    public void run() {
      if (pbShow != null && videoplay.isPlaying()) {
        pbShow.setProgress(videoplay.getCurrentPosition());
      }
      if (videoplay.isPlaying()) {
        pbShow.postDelayed(progressUpdater, 50);
      }
    }
  };
  @Override public void onDestroy() {
    // Drops ticks already posted, stops the timer loop and shuts down the cache proxy if one was
    // made.
    handler.removeCallbacksAndMessages(null);
    if (progressThread != null) {
      progressThread.stopRunning();
    }
    if (proxy != null) {
      proxy.shutdown();
    }
    super.onDestroy();
  }

  /**
   * Shows the story at currentIndex. State resets first so the new story starts at zero and a
   * stale thread stops. An index at or past the list size finishes the activity.
   */
  public void setData() {

    try {

      isStopped = false;
      progress = 0;
      pbShow.setVisibility(View.VISIBLE);
      savedPosition = 0;
      wasPaused = false;

      if (progressThread != null) {
        progressThread.stopRunning();
      }

      if (currentIndex < stories.size()) {

        // The next arrow is hidden on the last story and the previous arrow on the first; with 3
        // stories and index 2, only previous shows.
        if (currentIndex + 1 >= stories.size()) {
          rl_next_show.setVisibility(View.INVISIBLE);
        } else {
          rl_next_show.setVisibility(View.VISIBLE);
        }
        if (currentIndex - 1 < 0) {
          rl_prev_show.setVisibility(View.INVISIBLE);
        } else {
          rl_prev_show.setVisibility(View.VISIBLE);
        }

        if (stories.get(currentIndex).getType_file() == 0) {

          sharedPreference.set_Story_watch(true);
          pbShow.setVisibility(View.VISIBLE);
          rl_video.setVisibility(View.GONE);
          iv_image.setVisibility(View.VISIBLE);

          // time * 50 ticks of 20 ms last about time seconds, so a time of 10 gives 500 ticks. A
          // non-numeric value throws and is caught below.
          maxProgress = Integer.valueOf(stories.get(currentIndex).getTime()) * 50;

          tvTime.setText(stories.get(currentIndex).getLast_hours() + "");

          // Skips the Glide load when the activity is already finishing.
          if (!((Activity) contInst).isFinishing()) {
               Glide.with(contInst)
                      .load(sharedPreference.get_file_url() + stories.get(currentIndex).getImgPath())
                      .placeholder(R.drawable.ic_placholder_large)
                      .diskCacheStrategy(DiskCacheStrategy.ALL)
                      .dontAnimate()
                      .into(iv_image);
          }

          startProgress();

          // Marks the story watched in the local database with flag 1, opening and closing the
          // database around the calls.
          dbInst.open();
          dbInst.UPDATE_Story(stories.get(currentIndex).getUuid(), 1);
          dbInst.SELECT_List_Story_not_watch();
          dbInst.close();
        } else if (stories.get(currentIndex).getType_file() == 1) {

          sharedPreference.set_Story_watch(true);
          ll_load_video.setVisibility(View.VISIBLE);
          pbShow.setVisibility(View.INVISIBLE);
          tvTime.setText(stories.get(currentIndex).getLast_hours() + "");
          rl_video.setVisibility(View.VISIBLE);
          iv_image.setVisibility(View.GONE);

          // The proxy URL points at a local server that streams the remote file while caching it,
          // so a replayed video can come from the cache.
          proxy = getProxy(contInst);
          String proxyUrl = proxy.getProxyUrl(sharedPreference.get_file_url() + stories.get(currentIndex).getLinkPath());

          videoplay.setVideoURI(Uri.parse(proxyUrl));
          videoplay.requestFocus();
          videoplay.start();

          dbInst.open();
          dbInst.UPDATE_Story(stories.get(currentIndex).getUuid(), 1);
          dbInst.SELECT_List_Story_not_watch();
          dbInst.close();
        }
      } else {
        // Reached when the last story's timer or video ends, which closes the viewer.
        finish();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public void startProgress() {
    pbShow.setProgress(progress);
    pbShow.setMax(maxProgress);
    progressThread = new PrimeThread();
    progressThread.start();
  }

  // Logs a short code for the media player's error extra; other extras are ignored.
  private void handleExtras(int err)
  {

    String errMsg;
    switch ( err )
    {
      case MediaPlayer.MEDIA_ERROR_TIMED_OUT:         errMsg="4";   break;
      case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:       errMsg="3";     break;
      case MediaPlayer.MEDIA_ERROR_MALFORMED:
        Log.d("erroooor","2");
        errMsg="3"; break;

      case MediaPlayer.MEDIA_ERROR_IO:                errMsg="1";    break;
      default:                                        return;
    }

    Log.d("erroooor",errMsg);
  }
}
