/*
 * Replaces the platform rating bar's drawing, sizing and touch handling. onMeasure picks one
 * square star size from the exact height or width it is given, or a 20 dp default, and rebuilds a
 * star path of that size. onDraw stamps that path once per star in the empty paint, then again in
 * the fill paint clipped to the rated fraction. onTouchEvent turns a touch position into a rating
 * rounded up to the step size. In RTL, stars are placed, filled and touched from the right edge.
 * starSize is set only in onMeasure and is read by both drawing and touch code.
 */
package CustomView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRatingBar;

import garvidor.companyapp.training.R;

/** A rating bar that draws its stars as vector paths (crisp at any size), filled up to the rating. */
public class SvgRatingBar extends AppCompatRatingBar {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Gap between stars in pixels; defaults to 2 dp.
     */
    private float spacing;
    /**
     * Side of each square star; 0 until the first measure pass.
     */
    private float starSize;

    public SvgRatingBar(Context context) {
        this(context, null);
    }

    public SvgRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public SvgRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SvgRatingBar, defStyleAttr, 0);
        fillPaint.setColor(a.getColor(R.styleable.SvgRatingBar_srb_fillColor, 0xFFFFC107));
        emptyPaint.setColor(a.getColor(R.styleable.SvgRatingBar_srb_emptyColor, 0xFFE0E0E0));
        spacing = a.getDimension(R.styleable.SvgRatingBar_srb_starSpacing, 2 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one star, so the (stars - 1) and per-star division below stay valid.
        int stars = Math.max(1, getNumStars());
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        float size = 20 * getResources().getDisplayMetrics().density;
        // An exact height sets the star size to that height less padding; an exact width can then
        // only shrink it to what fits the stars and gaps.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - padV;
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            // E.g. 5 stars, exact width 200, no padding, spacing 2: (200 - 8) / 5 = 38.4 px,
            // unless the height already gave less.
            size = Math.min(size, (MeasureSpec.getSize(widthMeasureSpec) - padH - (stars - 1) * spacing) / stars);
        }
        // A 1 px floor keeps starSize positive when padding takes more than the space given.
        starSize = Math.max(1f, size);
        // The wanted size is rounded up, then resolveSize reconciles it with the parent's
        // constraints.
        int w = (int) Math.ceil(padH + stars * starSize + (stars - 1) * spacing);
        int h = (int) Math.ceil(padV + starSize);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
        // The path is rebuilt on every measure so it always matches starSize.
        buildStar(starSize);
    }

    /** A five-pointed star filling a size x size square at the origin. */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten vertices 36° apart, starting straight up at -90°: even indices are the five outer
        // points, odd ones the inner notches at 40% of the outer radius.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = c + (float) (r * Math.cos(angle));
            // Without the 5% shift the star spans from 0 to about 0.90 of the square's height;
            // with it, about 0.05 to 0.95, so it sits centred vertically.
            float y = c + (float) (r * Math.sin(angle)) + size * 0.05f;
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    private boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int stars = Math.max(1, getNumStars());
        float rating = getRating();
        boolean rtl = isRtl();
        float top = getPaddingTop();
        for (int i = 0; i < stars; i++) {
            // In RTL, star i is placed i slots in from the right padding edge; e.g. width 200, no
            // padding, starSize 38, spacing 2: star 0 at left 162, star 1 at 122.
            float left = rtl ? getWidth() - getPaddingRight() - (i + 1) * starSize - i * spacing
                    : getPaddingLeft() + i * (starSize + spacing);
            // Save and restore keep each star's translate and clip from carrying over to the next
            // star.
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(star, emptyPaint);
            // Rated fraction of star i, clamped to 0..1: a rating of 3.5 gives 1 for stars 0 to 2,
            // 0.5 for star 3 and 0 for star 4.
            float part = Math.max(0f, Math.min(1f, rating - i));
            if (part > 0f) {
                // the filled part grows from the reading side: left in LTR, right in RTL
                if (rtl) canvas.clipRect(starSize * (1 - part), 0, starSize, starSize);
                else canvas.clipRect(0, 0, starSize * part, starSize);
                canvas.drawPath(star, fillPaint);
            }
            canvas.restore();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touches on an indicator-only or disabled bar unconsumed.
        if (isIndicator() || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // On down, the parent is asked not to intercept, so a drag across the stars inside a
            // scrolling container keeps reaching this view.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            // x is the distance from the start edge (left padding in LTR, right padding in RTL);
            // dividing by one star plus one gap gives a star count, e.g. starSize 38, spacing 2, x
            // = 90 gives 2.25.
            float x = isRtl() ? getWidth() - getPaddingRight() - event.getX() : event.getX() - getPaddingLeft();
            float value = x / (starSize + spacing);
            float step = getStepSize() > 0 ? getStepSize() : 1f;
            // Rounding up means a touch anywhere inside a star rates it: with step 1, 2.25 becomes
            // 3; with step 0.5, 2.25 / 0.5 = 4.5 rounds up to 5, giving 2.5. A step of 0 or less
            // counts as 1.
            float rated = (float) Math.ceil(value / step) * step;
            setRating(Math.max(0f, Math.min(getNumStars(), rated)));
            // The click fires once per gesture, on up, after the final rating is set.
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        // Cancel is consumed without changing the rating; other actions, such as extra pointers,
        // are left unconsumed.
        return action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
