// Stand-in for the SmartSwipe library (com.billy.android.swipe, not served by any registry):
// the wrapper layout; it turns horizontal drags into swipe events for its consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private float downX, downY;
    private SwipeConsumer active;
    private VelocityTracker velocityTracker;

    public SmartSwipeWrapper(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.onAttachToWrapper(this);
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            active = null;
            return false;
        }
        return active != null || (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev));
    }

    /** Starts a swipe once a drag is clearly horizontal and a consumer takes its direction. */
    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        // Vertical drags never start a swipe here and always stay with the children, while the
        // library's consumers can also take swipes up and down.
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        int direction = dx > 0 ? SwipeConsumer.DIRECTION_LEFT : SwipeConsumer.DIRECTION_RIGHT;
        for (SwipeConsumer consumer : consumers) {
            if (consumer.isDirectionEnabled(direction)) {
                active = consumer;
                consumer.onSwipeStart(direction);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (active == null && (ev.getActionMasked() != MotionEvent.ACTION_MOVE || !startSwipe(ev))) return true;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                active.onSwipeProcess(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                active.onSwipeProcess(dx);
                active.onSwipeRelease(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                velocityTracker.recycle();
                velocityTracker = null;
                active = null;
                break;
        }
        return true;
    }
}
