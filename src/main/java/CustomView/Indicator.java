/*
 * Draws a row of vertical bars whose heights follow a sine wave that an endlessly repeating
 * animator shifts each frame. updateAnimation is the one place that creates or cancels the
 * animator, and it runs it only while the view is both visible and attached. setVisibility,
 * onAttachedToWindow and onDetachedFromWindow each update their state first and then call it. The
 * animator's listener writes phase and invalidates, and onDraw reads phase to size every bar.
 */
package CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import garvidor.companyapp.training.R;

/** The "now playing" equaliser: a few bars that rise and fall while the view is shown. */
public class Indicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barCount;
    private ValueAnimator animator;
    /**
     * Fraction of one wave cycle, 0 to 1, written only by the animator's update listener and read
     * in onDraw.
     */
    private float phase;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; combined with visibility to decide
     * whether the animator runs.
     */
    private boolean attached;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.Indicator_ind_barColor, 0xFF2196F3));
        // Clamped to at least 1 so the division by barCount in onDraw never divides by zero, even
        // if the attribute is 0 or negative.
        barCount = Math.max(1, a.getInt(R.styleable.Indicator_ind_barNum, 3));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when padding takes the whole size, there is no room to draw.
        if (w <= 0 || h <= 0) return;
        // Each bar gets an equal slot of the content width and fills 60% of it, centred by (slot -
        // bar) / 2; e.g. w = 90 with 3 bars gives slot 30, bar 18 and a 6 px gap on each side.
        float slot = w / barCount;
        float bar = slot * 0.6f;
        float bottom = getPaddingTop() + h;
        for (int i = 0; i < barCount; i++) {
            // each bar follows its own phase-shifted wave between 20% and 100% of the height
            double wave = Math.sin(2 * Math.PI * (phase + i / (double) barCount)) * 0.5 + 0.5;
            // With phase 0 and 3 bars, bar 0 has sin 0 = 0, so wave 0.5 and a height of 60% of h;
            // bar 1 is a third of a cycle ahead, sin 120° ≈ 0.866, so wave ≈ 0.93 and a height of
            // about 95%.
            float top = bottom - h * (0.2f + 0.8f * (float) wave);
            float left = getPaddingLeft() + i * slot + (slot - bar) / 2f;
            canvas.drawRect(left, top, left + bar, bottom, paint);
        }
    }

    private void updateAnimation() {
        // INVISIBLE or GONE stops the animation just as detaching does.
        boolean run = getVisibility() == VISIBLE && attached;
        // The null checks make repeated calls harmless: asking to run while running, or to stop
        // while stopped, does nothing.
        if (run && animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            // One wave cycle per 900 ms at a steady speed; because sin repeats every cycle, the
            // jump of phase from 1 back to 0 shows no visible step.
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else if (!run && animator != null) {
            animator.cancel();
            // Dropping the reference lets the next call build a fresh animator.
            animator = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The superclass runs first so getVisibility() inside updateAnimation already returns the
        // new value.
        super.setVisibility(visibility);
        updateAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared before updateAnimation so the animator is cancelled and stops invalidating a
        // detached view.
        attached = false;
        updateAnimation();
    }
}
