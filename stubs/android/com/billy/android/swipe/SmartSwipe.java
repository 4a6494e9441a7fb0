// Stand-in for the SmartSwipe library (com.billy.android.swipe, not served by any registry):
// wraps a view in a SmartSwipeWrapper that reports horizontal swipes to its consumers.
package com.billy.android.swipe;

import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {
    /** Puts a SmartSwipeWrapper in the view's place in its parent, holding the view. */
    public static SmartSwipeWrapper wrap(View view) {
        if (view.getParent() instanceof SmartSwipeWrapper) return (SmartSwipeWrapper) view.getParent();
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int index = parent.indexOfChild(view);
            parent.removeViewAt(index);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
