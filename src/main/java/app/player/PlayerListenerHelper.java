/*
 * Static helpers shaped like Player.EventListener callbacks, each taking the listener first and
 * the callback's values after it. Every helper except notifyTimelineChanged has an empty body, so
 * it neither reads its arguments nor calls the listener. notifyTimelineChanged calls the
 * listener's three-argument onTimelineChanged, passing the manifest it pulls from the timeline
 * itself rather than one supplied by the caller. The class holds no state, so the helpers may be
 * called in any order.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Bu sinif ExoPlayer'in Player.EventListener interface'inin
 * metotlarinin varsayilan hallerini tek bir sinifta toplar.
 */
public final class PlayerListenerHelper {
    /**
     * The listener is never touched, so a null listener here does not throw; the same holds for
     * every other empty helper below.
     */
    public static void notifyVoid(Player.EventListener listener) {}
    public static void notifyRepeatModeChanged(Player.EventListener listener, int repeatMode) {}
    public static void notifyPlayerError(Player.EventListener listener, ExoPlaybackException error) {}
    public static void notifyPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters params) {}

    /**
     * Ic olarak onTimelineChanged(timeline, manifest, reason) çağirir;
     * manifest yalnizca tek pencereli timeline'da iletilir.
     */
    public static void notifyTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        // A new Timeline.Window is filled each call, so nothing is shared between calls. A
        // timeline with 3 windows fails the check and sends null. An empty timeline (0 windows)
        // also sends null without calling getWindow. A null listener or timeline throws
        // NullPointerException, unlike the empty helpers.
        listener.onTimelineChanged(timeline,
                timeline.getWindowCount() == 1 ? timeline.getWindow(0, new Timeline.Window()).manifest : null, reason);
    }

    /**
     * The body is empty, so the manifest given here is dropped and the listener is not called;
     * only notifyTimelineChanged reaches the listener.
     */
    @Deprecated
    public static void notifyTimelineChangedWithManifest(Player.EventListener listener, Timeline timeline, Object manifest, int reason) {}

    public static void notifyTracksChanged(Player.EventListener listener, TrackGroupArray groups, TrackSelectionArray selections) {}
    public static void notifyLoadingChanged(Player.EventListener listener, boolean isLoading) {}
    public static void notifyPlayerStateChanged(Player.EventListener listener, boolean playWhenReady, int playbackState) {}
    public static void notifyPlaybackStateChanged(Player.EventListener listener, int state) {}
    public static void notifyIsPlayingChanged(Player.EventListener listener, boolean isPlaying) {}
    public static void notifyShuffleEnabled(Player.EventListener listener, boolean enabled) {}
    public static void notifyPositionDiscontinuity(Player.EventListener listener, int reason) {}
}
