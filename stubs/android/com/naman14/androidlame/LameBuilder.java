// Stand-in for the AndroidLame library (com.naman14.androidlame, not served by any registry; the real
// encoder is native LAME): collects the encoder settings. Output rate and the quality settings are
// accepted and ignored, as the stand-in neither resamples nor compresses.
package com.naman14.androidlame;

public class LameBuilder {
    int inSampleRate = 44100;
    int outChannels = 2;

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        return this;
    }

    public LameBuilder setQuality(int quality) {
        return this;
    }

    public LameBuilder setVbrQuality(int vbrQuality) {
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
