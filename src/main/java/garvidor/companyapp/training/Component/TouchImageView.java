/*
 * An image view that fits its drawable into its bounds and lets the user pinch-zoom, pan and
 * double-tap zoom. Two gesture detectors update a zoom matrix. apply combines that zoom matrix
 * with a base fit matrix, clamps the picture so it covers or centres in the view, and installs the
 * result. reset rebuilds the base fit whenever the drawable or size changes.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that fits its picture and lets the user pinch-zoom, pan and double-tap zoom it. */
public class TouchImageView extends AppCompatImageView {

    /**
     * The total zoom stays between 1 and this value.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    /**
     * base fits the drawable into the view, zoom holds the user's scaling and panning in view
     * coordinates, and draw is base followed by zoom.
     */
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    /**
     * This is the accumulated zoom factor, always between 1 and MAX_ZOOM.
     */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Without true here the detector would report no scrolls or double taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // If the picture is zoomed, factor 1/scale brings it back to 1; otherwise it zooms
                // to 2.5 around the tap point.
                zoomBy(scale > 1f ? 1f / scale : DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    private void zoomBy(float factor, float fx, float fy) {
        // For example, with scale 3 and factor 2 the target is capped at 4, so the factor applied
        // becomes 4/3.
        float target = Math.max(1f, Math.min(MAX_ZOOM, scale * factor));
        factor = target / scale;
        scale = target;
        zoom.postScale(factor, factor, fx, fy);
        apply();
    }

    /** Keeps the zoomed picture over the view (centred when smaller) and shows it. */
    private void apply() {
        Drawable d = getDrawable();
        if (d == null) return;
        draw.set(base);
        draw.postConcat(zoom);
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(r);
        // clampShift gives the correction needed on each axis.
        float dx = clampShift(r.left, r.right, getWidth());
        float dy = clampShift(r.top, r.bottom, getHeight());
        // The correction is also stored in zoom, so the next gesture starts from the clamped
        // position.
        zoom.postTranslate(dx, dy);
        draw.postTranslate(dx, dy);
        setImageMatrix(draw);
    }

    /**
     * If the view is 1000 wide and the picture spans 100..700, the shift is 100, which centres it.
     * If it spans 50..1550, the shift is -50, which aligns its left edge with the view. If it
     * spans -600..900, the shift is 100, which aligns its right edge.
     */
    private static float clampShift(float start, float end, float size) {
        float length = end - start;
        if (length <= size) return (size - length) / 2f - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    /** Fits the picture into the view and forgets any zoom. */
    private void reset() {
        if (zoom == null) return; // called from the ImageView constructor (android:src)
        Drawable d = getDrawable();
        scale = 1f;
        zoom.reset();
        base.reset();
        // Before layout the width is 0 and base stays as the identity; onSizeChanged then calls
        // reset again.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the picture.
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // a pinch belongs to this view; a pan while zoomed is kept through canScrollHorizontally
        if (getParent() != null && event.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable d = getDrawable();
        if (d == null || scale <= 1f) return false;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(r);
        // This reads the draw matrix from the last apply. Reporting that the picture can still
        // move lets a parent pager leave the drag to this view; 1 pixel of slack ignores rounding.
        return direction < 0 ? r.left < -1 : r.right > getWidth() + 1;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
