// Stand-in for ExoPlayer's ui.PlaybackControlView (a deprecated subclass of PlayerControlView,
// absent from the served 2.14.2): the served PlayerControlView under its old name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlaybackControlView extends PlayerControlView {
    public PlaybackControlView(Context context) {
        super(context);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
