/*
 * Static no-op counterparts to AnalyticsListener callbacks, each taking the listener and an
 * EventTime followed by that callback's payload. No body reads its arguments or calls the
 * listener, so every call returns at once with no effect, whatever it is given, null included.
 * There are no fields, so calls may come in any order and from any thread, and nothing builds up
 * between them.
 */
package app.player.analytics;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * Bu sinif ExoPlayer'in AnalyticsListener interface'inin
 * metotlarinin bos hallerini tek bir sinifta toplar.
 */
public final class AnalyticsListenerHelper {
    /**
     * Covers callbacks whose only payload is the EventTime; nothing is forwarded, so the listener
     * sees no event.
     */
    public static void notifyEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    /**
     * The volume is discarded, so no range check is made: values outside 0 to 1, or NaN, are
     * accepted silently.
     */
    public static void notifyVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {}
    /**
     * The index is ignored, so negative or out-of-range values pass without error.
     */
    public static void notifyIndexedEvent(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int index) {}
    public static void notifyPositionChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason, int windowIndex) {}
    /**
     * No arithmetic is done on the four size values, so a zero width, zero height or zero pixel
     * ratio cannot fail here.
     */
    public static void notifyVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}
    /**
     * The dropped-frame count and elapsed milliseconds are not read or summed, so repeated calls
     * accumulate nothing.
     */
    public static void notifyDroppedFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {}
    /**
     * All three numbers are ignored, whatever their sign or size, and no load is tracked by its
     * id.
     */
    public static void notifyBytesLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bytesLoaded, long trackType, long loadTaskId) {}
    public static void notifyInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {}
    public static void notifyDecoderCountersUpdated(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {}
    /**
     * The decoder name is not read, so a null or empty name is accepted, and the duration is not
     * checked.
     */
    public static void notifyDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {}
    /**
     * The Surface is neither stored nor released; it stays wholly in the caller's hands.
     */
    public static void notifyRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Surface surface) {}
    /**
     * The error is not rethrown and playback is not stopped; the exception is simply dropped.
     */
    public static void notifyPlaybackError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {}
    public static void notifyPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {}
    public static void notifyAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {}
    public static void notifyMetadataReceived(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {}

    /**
     * The load info and media load data are named with full package paths rather than imports;
     * like every other argument here, both are ignored.
     */
    public static void notifyLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

    /**
     * The IOException is not thrown and wasCanceled is not checked, so canceled and failed loads
     * take the same path: nothing happens.
     */
    public static void notifyLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}
    public static void notifyUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}
    public static void notifyTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
    /**
     * Accepts any Exception type; like the playback error above, it is swallowed.
     */
    public static void notifyAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception audioSinkError) {}
    public static void notifyLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {}
    public static void notifyPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {}
    public static void notifyStreamEnded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyRendererEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int rendererIndex) {}
    /**
     * The three frame counts mix int and long but are never combined, so no overflow can happen.
     */
    public static void notifyDecodedFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int decodedFrameCount, long evictedFrameCount, long processedFrameCount) {}
    /**
     * The id and the DecoderCounters are ignored, so the counters are neither read nor reset.
     */
    public static void notifyDecoderDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int loadTaskId, DecoderCounters decoderCounters) {}
    public static void notifyLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}
    public static void notifyDownstreamFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}
    public static void notifyShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {}
    public static void notifyDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}
    public static void notifyIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying) {}
    /**
     * Only an int state arrives here and it is not read.
     */
    public static void notifyPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int playbackState) {}
    public static void notifyDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyAudioSessionIdChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int sessionId) {}
    /**
     * Carries no flag value, only the EventTime, and does nothing with it.
     */
    public static void notifySkipSilenceChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}

    /**
     * A single int stands for the surface size; it is not split into width and height or otherwise
     * read.
     */
    public static void notifySurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int surfaceSize) {}

    /**
     * The DRM and media-period hooks from here down take only the EventTime and return at once.
     */
    public static void notifyDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyMediaPeriodCreated(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyMediaPeriodReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyReadingStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
    public static void notifyDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {}
}
