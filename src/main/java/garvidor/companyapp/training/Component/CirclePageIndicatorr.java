/*
 * Binds to a ViewPager through setViewPager, registers itself as the pager's page-change listener,
 * and reads the page count from the pager's adapter. The scroll callbacks update currentPage and
 * pageOffset and then redraw. onDraw centres the dots in the padded area, mirroring them in
 * right-to-left layouts, and draws the filled dot at the fractional position currentPage +
 * pageOffset so it slides between dots. Colours and sizes come from styled attributes with
 * built-in defaults, and each page event is passed on to the optional listener.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.PageIndicator;

import garvidor.companyapp.training.R;

/** A row of dots under a ViewPager; the filled dot follows the current page while scrolling. */
public class CirclePageIndicatorr extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius and the empty space between the edges of two neighbouring dots, both in pixels.
     */
    private float radius;
    private float gap;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Together these give the fractional page the filled dot is drawn at; pageOffset runs from 0
     * up to just below 1 while scrolling.
     */
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicatorr(Context context) {
        this(context, null);
    }

    public CirclePageIndicatorr(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicatorr(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Default sizes are given in dp and turned into pixels with the screen density.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicatorr, defStyle, 0);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicatorr_cpi_fillColor, Color.WHITE));
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicatorr_cpi_pageColor, 0x66FFFFFF));
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicatorr_cpi_strokeColor, Color.TRANSPARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicatorr_cpi_strokeWidth, density));
        radius = a.getDimension(R.styleable.CirclePageIndicatorr_cpi_radius, 3 * density);
        // Read after radius because its default is the resolved diameter. For example, at density
        // 2 the radius defaults to 6 px and the gap to 12 px.
        gap = a.getDimension(R.styleable.CirclePageIndicatorr_cpi_gap, 2 * radius);
        // A TypedArray must be recycled once its values are read.
        a.recycle();
    }

    private int count() {
        // Returns 0 while unbound or without an adapter. onDraw then draws nothing, and onMeasure
        // sizes the view to its padding alone.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        // Distance between the centres of neighbouring dots.
        float step = 2 * radius + gap;
        float width = count * 2 * radius + (count - 1) * gap;
        // Centre of the first dot once the row is centred. Example: radius 6, gap 12 and count 3
        // give step 24 and width 60. In a 100 px view without padding, left is 20 + 6 = 26, so the
        // dots sit at 26, 50 and 74.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            // In RTL, page 0 takes the rightmost slot.
            float cx = left + (rtl ? count - 1 - i : i) * step;
            canvas.drawCircle(cx, cy, radius, pagePaint);
            // The outline pass is skipped when its colour is transparent, which is the default.
            if (strokePaint.getColor() != Color.TRANSPARENT) canvas.drawCircle(cx, cy, radius, strokePaint);
        }
        float pos = currentPage + pageOffset;
        // With the numbers above, currentPage 1 and pageOffset 0.5 give pos 1.5 and cx 62, midway
        // between 50 and 74. In RTL the slot is 3 - 1 - 1.5 = 0.5, which gives cx 38.
        float cx = left + (rtl ? count - 1 - pos : pos) * step;
        canvas.drawCircle(cx, cy, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // max keeps the gap term from going negative when count is 0; the added 1 covers the
        // truncation in the int cast.
        int wantW = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * gap + 1);
        // The height leaves room for the outline stroke around each dot.
        int wantH = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + strokePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again changes nothing.
        if (viewPager == view) return;
        // Detaches from the previous pager so that it no longer drives this view.
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        if (view.getAdapter() == null) throw new IllegalStateException("ViewPager does not have adapter instance.");
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page with no offset.
        currentPage = viewPager.getCurrentItem();
        pageOffset = 0;
        // Layout is requested because the page count sets the wanted width.
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) throw new IllegalStateException("ViewPager has not been bound.");
        // Moving the pager also sends page callbacks. currentPage is set here as well so the dot
        // jumps at once.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        // Each callback is forwarded only after the indicator has updated itself.
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // During a scroll, onPageScrolled moves the dot, so a selection jumps it only when no
        // offset is left.
        if (pageOffset == 0) {
            currentPage = position;
            invalidate();
        }
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            // When scrolling stops, the dot snaps to the pager's page and drops any leftover
            // fraction.
            currentPage = viewPager.getCurrentItem();
            pageOffset = 0;
            invalidate();
        }
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
