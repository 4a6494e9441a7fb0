// Stand-in for the RecyclerTabLayout library (com.nshmura.recyclertablayout, not served by any
// registry): a horizontal RecyclerView that lists the tabs of a ViewPager, underlines the current
// one and follows page changes; the tab views switch the ViewPager themselves.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {
    private final Paint indicatorPaint = new Paint();
    private Adapter<?> tabAdapter;

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        // Style attributes are not read in this stub: the underline is always dark grey and 2dp
        // high. The library takes the underline's colour and height from its layout attributes.
        indicatorPaint.setColor(Color.DKGRAY);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** Shows the adapter's tabs and keeps the selected tab in step with its ViewPager. */
    public void setUpWithAdapter(Adapter<?> adapter) {
        tabAdapter = adapter;
        setAdapter(adapter);
        ViewPager pager = adapter.getViewPager();
        adapter.setCurrentIndicatorPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The underline moves only once a page is selected, so it jumps between tabs. The
                // library slides it along while the pages scroll.
                adapter.setCurrentIndicatorPosition(position);
                adapter.notifyDataSetChanged();
                scrollToPosition(position);
                invalidate();
            }
        });
        scrollToPosition(pager.getCurrentItem());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabAdapter == null || getLayoutManager() == null) return;
        View tab = getLayoutManager().findViewByPosition(tabAdapter.getCurrentIndicatorPosition());
        if (tab == null) return;
        float height = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        private int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}
