package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that lays its pages out right to left when the layout direction is RTL. Callers keep
 * working with logical positions (0 = first page, shown at the right): the adapter, the current
 * item and the page-change callbacks are all translated.
 */
public class RtlViewPager extends ViewPager {

    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    private boolean rtl;
    /** While the pages are re-laid for the direction, the listeners hear nothing: the logical page stays. */
    private boolean relaying;
    /** While a mirrored adapter is handed to the pager, it counts no pages. */
    private boolean hidden;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    /** The direction is known once the view resolves it (on attach); the pages are then mirrored. */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (nowRtl != rtl) {
            PagerAdapter adapter = getAdapter();
            int logical = getCurrentItem();
            rtl = nowRtl;
            if (adapter != null) {
                // the pages already made sit at mirrored places now: build them again
                relaying = true;
                setAdapter(adapter);
                setCurrentItem(logical, false);
                relaying = false;
            }
        }
    }

    public boolean isRtl() {
        return rtl;
    }

    /** Logical position <-> position in the laid-out (possibly mirrored) order; its own inverse. */
    private int convert(int position) {
        PagerAdapter adapter = super.getAdapter();
        if (!rtl || adapter == null || position < 0) return position;
        return adapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = super.getAdapter();
        if (old instanceof ReversingAdapter) ((ReversingAdapter) old).detach();
        ReversingAdapter reversing = adapter == null ? null : new ReversingAdapter(adapter);
        // a laid-out pager makes the pages at its first position at once: the mirrored adapter shows none
        // until that position is the first page, at the far end; as with a left-to-right pager, nothing is announced
        hidden = rtl;
        super.setAdapter(reversing);
        hidden = false;
        if (adapter != null && rtl) {
            boolean was = relaying;
            relaying = true;
            reversing.notifyDataSetChanged();
            setCurrentItem(0, false);
            relaying = was;
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).delegate : adapter;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = new ReversingListener(listener);
        listeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversing = listeners.remove(listener);
        if (reversing != null) super.removeOnPageChangeListener(reversing);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener == null ? null : new ReversingListener(listener));
    }

    /** Reports pages and scroll offsets in logical positions. */
    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (relaying) return;
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (rtl && adapter != null) {
                int count = adapter.getCount();
                if (positionOffset > 0f) {
                    // between mirrored pages p and p+1 = logical (count-2-p) and (count-1-p)
                    position = count - 2 - position;
                    positionOffset = 1f - positionOffset;
                    positionOffsetPixels = Math.max(0, getWidth() - positionOffsetPixels);
                } else {
                    position = count - 1 - position;
                    positionOffsetPixels = 0;
                }
                position = Math.max(0, position);
            }
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            if (relaying) return;
            delegate.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (relaying) return;
            delegate.onPageScrollStateChanged(state);
        }
    }

    /** Shows the delegate's pages in mirrored order when RTL. */
    private class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;

        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversingAdapter.super.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                ReversingAdapter.super.notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void detach() {
            delegate.unregisterDataSetObserver(observer);
        }

        private int mirror(int position) {
            return rtl ? delegate.getCount() - 1 - position : position;
        }

        @Override
        public int getCount() {
            return hidden ? 0 : delegate.getCount();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            return position >= 0 ? mirror(position) : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(mirror(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(mirror(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, mirror(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, mirror(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, mirror(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
