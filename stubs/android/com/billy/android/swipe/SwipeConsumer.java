// Stand-in for the SmartSwipe library (com.billy.android.swipe, not served by any registry):
// a consumer tracks one swipe (direction, progress 0..1) and tells its listeners.
package com.billy.android.swipe;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeConsumer {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    /**
     * Only left and right exist in this stub; the SmartSwipe library also has top and bottom
     * directions, which its consumers can enable.
     */
    public static final int DIRECTION_HORIZONTAL = DIRECTION_LEFT | DIRECTION_RIGHT;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_RELEASE = 2;

    protected SmartSwipeWrapper mWrapper;
    protected int mDirection = DIRECTION_NONE;
    protected float mProgress;
    private int enabledDirections;
    private final List<SwipeListener> listeners = new ArrayList<>();

    public SwipeConsumer enableHorizontal() {
        enabledDirections |= DIRECTION_HORIZONTAL;
        return this;
    }

    public SwipeConsumer addListener(SwipeListener listener) {
        listeners.add(listener);
        if (mWrapper != null) listener.onConsumerAttachedToWrapper(mWrapper, this);
        return this;
    }

    boolean isDirectionEnabled(int direction) {
        return (enabledDirections & direction) != 0;
    }

    void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
        for (SwipeListener l : listeners) l.onConsumerAttachedToWrapper(wrapper, this);
    }

    void onSwipeStart(int direction) {
        mDirection = direction;
        mProgress = 0;
        for (SwipeListener l : listeners) l.onSwipeStart(mWrapper, this, direction);
        for (SwipeListener l : listeners) l.onSwipeStateChanged(mWrapper, this, STATE_DRAGGING, direction, 0);
    }

    void onSwipeProcess(float dx) {
        float width = Math.max(1, mWrapper.getWidth());
        float distance = mDirection == DIRECTION_LEFT ? Math.max(0, dx) : Math.max(0, -dx);
        mProgress = Math.min(1f, distance / width);
        onDisplaceContent(mDirection == DIRECTION_LEFT ? distance : -distance);
        for (SwipeListener l : listeners) l.onSwipeProcess(mWrapper, this, mDirection, false, mProgress);
    }

    /**
     * The release velocities reach the listeners but decide nothing: however far or fast the drag
     * went, the swipe ends closed. The library can settle a released swipe open instead.
     */
    void onSwipeRelease(float xVelocity, float yVelocity) {
        int direction = mDirection;
        for (SwipeListener l : listeners) l.onSwipeRelease(mWrapper, this, direction, mProgress, xVelocity, yVelocity);
        for (SwipeListener l : listeners) l.onSwipeStateChanged(mWrapper, this, STATE_RELEASE, direction, mProgress);
        // springs back: the swipe ends closed
        mProgress = 0;
        onDisplaceContent(0);
        for (SwipeListener l : listeners) l.onSwipeClosed(mWrapper, this, direction);
        for (SwipeListener l : listeners) l.onSwipeStateChanged(mWrapper, this, STATE_IDLE, direction, 0);
        mDirection = DIRECTION_NONE;
    }

    /** Moves the wrapped content by the given horizontal distance in pixels. */
    protected abstract void onDisplaceContent(float distance);
}
