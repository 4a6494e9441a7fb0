/*
 * An RtlViewPager whose pages change only through code. It still maps logical positions for
 * right-to-left layouts, but ignores touch drags and paging keys.
 */
package garvidor.companyapp.training.Component.RtlViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** An RtlViewPager whose pages change only from code (tabs), never by swiping. */
public class RtlViewPagerNonSwipe extends RtlViewPager {

    public RtlViewPagerNonSwipe(Context context) {
        super(context);
    }

    public RtlViewPagerNonSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlViewPagerNonSwipe(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting lets child views inside pages keep their own touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No touch is consumed, so no swipe can move between pages.
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Keyboard paging is turned off as well.
        return false;
    }
}
