package app.player;

import com.google.android.exoplayer2.Renderer;

/**
 * Bu sinif ExoPlayer'in Renderer interface'inin
 * varsayilan metodunun bos halini tutar.
 */
public final class RendererHelper {
    public static void setRendererVolume(Renderer renderer, float volume) {}
}
