/*
 * A ViewPager whose pages can change only through code such as setCurrentItem. Its touch and key
 * overrides turn off dragging and keyboard paging, while its child views still receive their own
 * touches.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages change only from code (tabs), never by swiping. */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false means the pager never takes a gesture away from a child view, so taps
        // and scrolls inside pages still work.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pager consumes no touch, so no drag can start a page change.
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Arrow and tab keys would otherwise page; false ignores them.
        return false;
    }
}
