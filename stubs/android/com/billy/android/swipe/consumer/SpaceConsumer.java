// Stand-in for the SmartSwipe library (com.billy.android.swipe, not served by any registry):
// SpaceConsumer shifts the wrapped content along with the finger.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

public class SpaceConsumer extends SwipeConsumer {
    @Override
    protected void onDisplaceContent(float distance) {
        for (int i = 0; i < mWrapper.getChildCount(); i++) {
            View child = mWrapper.getChildAt(i);
            if (distance == 0) child.animate().translationX(0).setDuration(150).start();
            else child.setTranslationX(distance);
        }
    }
}
