// Stand-in for the AndroidLame library (com.naman14.androidlame, not served by any registry; the real
// encoder is native LAME). This one does not compress: encode() writes the samples as 16-bit
// little-endian PCM behind a WAV header (sent with the first chunk, lengths marked unknown as in a
// streamed WAV), so the output plays as audio even though the file is named .mp3. It does not resample:
// the header carries the input rate.
package com.naman14.androidlame;

public class AndroidLame {
    private static final int HEADER_SIZE = 44;
    private final int sampleRate;
    private final int channels;
    private boolean headerWritten;

    AndroidLame(LameBuilder builder) {
        sampleRate = builder.inSampleRate;
        channels = builder.outChannels == 1 ? 1 : 2;
    }

    /** Encodes {@code samples} samples per channel into {@code out}; returns the bytes written. */
    public int encode(short[] left, short[] right, int samples, byte[] out) {
        int pos = 0;
        if (!headerWritten) {
            if (out.length < HEADER_SIZE) return -1;
            pos = writeHeader(out);
            headerWritten = true;
        }
        for (int i = 0; i < samples && pos + 2 * channels <= out.length; i++) {
            if (channels == 1) {
                pos = putShort(out, pos, (left[i] + right[i]) / 2);
            } else {
                pos = putShort(out, pos, left[i]);
                pos = putShort(out, pos, right[i]);
            }
        }
        return pos;
    }

    /** Writes what the encoder still holds into {@code out}; PCM holds nothing back, so 0. */
    public int flush(byte[] out) {
        return 0;
    }

    /** Frees the encoder; PCM holds no native state. */
    public void close() {
    }

    private int writeHeader(byte[] out) {
        int byteRate = sampleRate * channels * 2;
        int pos = putAscii(out, 0, "RIFF");
        pos = putInt(out, pos, -1);                 // unknown total length (streamed)
        pos = putAscii(out, pos, "WAVEfmt ");
        pos = putInt(out, pos, 16);
        pos = putShort(out, pos, 1);                // PCM
        pos = putShort(out, pos, channels);
        pos = putInt(out, pos, sampleRate);
        pos = putInt(out, pos, byteRate);
        pos = putShort(out, pos, channels * 2);     // block align
        pos = putShort(out, pos, 16);               // bits per sample
        pos = putAscii(out, pos, "data");
        return putInt(out, pos, -1);                // unknown data length (streamed)
    }

    private static int putAscii(byte[] out, int pos, String s) {
        for (int i = 0; i < s.length(); i++) out[pos++] = (byte) s.charAt(i);
        return pos;
    }

    private static int putShort(byte[] out, int pos, int v) {
        out[pos] = (byte) v;
        out[pos + 1] = (byte) (v >> 8);
        return pos + 2;
    }

    private static int putInt(byte[] out, int pos, int v) {
        pos = putShort(out, pos, v);
        return putShort(out, pos, v >> 16);
    }
}
