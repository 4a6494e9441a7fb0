/*
 * Extends the media player view so that a two-finger pinch scales the video surface between 1x and
 * 3x, while touches with one finger still reach the player's own handling. Every constructor
 * builds the scale detector through init. dispatchTouchEvent feeds each event to that detector
 * before it decides whether the gesture belongs to the pinch or to the normal view hierarchy, and
 * the scaling flag carries that decision across the events of one gesture.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

/** A PlayerView whose video can be pinch-zoomed (1x to 3x); a single tap still toggles the controls. */
public class ZoomableExoPlayerView extends PlayerView {

    private static final float MAX_ZOOM = 3f;

    private ScaleGestureDetector scaleDetector;
    /**
     * One scale shared by both axes. onScale keeps it within [1, MAX_ZOOM], and it is not reset
     * when a gesture ends, so the next pinch continues from it.
     */
    private float zoom = 1f;
    private boolean scaling;

    public ZoomableExoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new value is multiplied in because getScaleFactor is relative to the
                // previous event. For example, 2.5 × 1.5 = 3.75 is clamped to 3.
                zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                View surface = getVideoSurfaceView();
                if (surface != null) {
                    surface.setScaleX(zoom);
                    surface.setScaleY(zoom);
                }
                return true;
            }
        });
    }

    /** The playback controls inside this view (null when the layout has none). */
    public PlayerControlView getController() {
        return findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        // On the first event that has a second finger, a copy marked ACTION_CANCEL goes down to
        // the children, so the controls drop the touch the first finger began. After that, events
        // are swallowed until the gesture ends.
        if (!scaling && (ev.getPointerCount() > 1 || scaleDetector.isInProgress())) {
            scaling = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (scaling) {
            // a pinch does not reach the controls
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) scaling = false;
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
