/*
 * Draws the children into an offscreen layer and, while shimmering, paints a horizontal gradient
 * band over them with SRC_ATOP so the light shows only where children drew pixels.
 * startShimmerAnimation creates an endless animator that moves progress from 0 to 1 and
 * invalidates, and dispatchDraw turns progress into a horizontal shift of the gradient.
 * stopShimmerAnimation cancels and drops the animator; detaching only cancels it, so reattaching
 * can restart it if the shimmer is still on. The shader is built lazily and discarded on size
 * change, because the band width depends on the view's width.
 */
package CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/** A loading placeholder: a band of light sweeps across the children while the shimmer runs. */
public class SmartShimmerView extends FrameLayout {

    private static final long DURATION_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private float progress;
    private boolean shimmering;

    public SmartShimmerView(Context context) {
        super(context);
        init();
    }

    public SmartShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmartShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // SRC_ATOP keeps the destination's alpha: the band is blended only over pixels the
        // children already drew in the layer, and transparent areas stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    public void startShimmerAnimation() {
        // Without this guard a second call would create another animator and leave the first
        // running with no reference to cancel it.
        if (shimmering) return;
        shimmering = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        // Cleared first so the invalidate below redraws the children without the band.
        shimmering = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator reference is kept so onAttachedToWindow can start it again while shimmering
        // is still true.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shimmering && animator != null && !animator.isStarted()) animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no shimmer, or before the view has a size, the children draw straight to the canvas
        // with no offscreen layer.
        if (!shimmering || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The layer gives SRC_ATOP a destination that holds only the children, so the band does
        // not light up whatever lies behind this view.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 2f;
        if (paint.getShader() == null) {
            // The gradient fades in and out at the two ends of the band; CLAMP extends the
            // transparent end colours past the band, so the rest of the view is left untouched.
            paint.setShader(new LinearGradient(0, 0, band, 0,
                    new int[]{0x00FFFFFF, 0x99FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        }
        // The band is half the width and slides from fully off the left edge to fully off the
        // right: e.g. width 400 gives band 200 and a shift of -200 at progress 0, 100 at 0.5 and
        // 400 at 1.
        matrix.setTranslate(-band + progress * (getWidth() + band), 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the shader makes the next dispatchDraw rebuild it with a band matching the new
        // width.
        paint.setShader(null);
    }
}
