/*
 * Gives ExoPlayer a fresh EncryptedFileDataSource on each createDataSource call; all of them share
 * one key, IV and optional bandwidth listener. open finds the 16-byte block that holds the start
 * position and starts a new cipher at that block's counter. It then seeks the file to the block
 * start, wraps it in a CipherInputStream over RafInputStream and discards the leading bytes. read
 * serves at most bytesRemaining bytes, and close releases the stream and signals the end of the
 * transfer, so calls must run open, then read, then close.
 */
package garvidor.companyapp.training.utils;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Data sources for ExoPlayer that read a local file stored AES/CTR encrypted (the app's key
 * Global.key_file and a fixed IV) and hand out the plain bytes. CTR lets a read start anywhere:
 * the counter block is advanced to the requested position, so seeking works.
 */
public class EncryptedFileDataSourceFactory implements DataSource.Factory {

    /**
     * Only its algorithm name is used; each data source creates and initialises its own Cipher.
     */
    private final Cipher cipher;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;
    private final DefaultBandwidthMeter listener;

    public EncryptedFileDataSourceFactory(Cipher cipher, SecretKeySpec key, IvParameterSpec iv, DefaultBandwidthMeter listener) {
        this.cipher = cipher;
        this.key = key;
        this.iv = iv;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        // With no cipher given, the transformation falls back to AES/CTR/NoPadding.
        EncryptedFileDataSource source = new EncryptedFileDataSource(
                cipher != null ? cipher.getAlgorithm() : "AES/CTR/NoPadding", key, iv);
        if (listener != null) source.addTransferListener(listener);
        return source;
    }

    /** Reads and decrypts one file from DataSpec.position on. */
    static class EncryptedFileDataSource extends BaseDataSource {
        /**
         * The AES block size; the CTR counter steps once for every 16 bytes.
         */
        private static final int BLOCK = 16;

        private final String transformation;
        private final SecretKeySpec key;
        private final IvParameterSpec iv;
        private Uri uri;
        private RandomAccessFile file;
        private InputStream stream;
        /**
         * Set by open and lowered by each read; when it reaches zero, read reports end of input.
         */
        private long bytesRemaining;
        private boolean opened;

        EncryptedFileDataSource(String transformation, SecretKeySpec key, IvParameterSpec iv) {
            // false marks this as a local source, not a network one.
            super(false);
            this.transformation = transformation;
            this.key = key;
            this.iv = iv;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            uri = dataSpec.uri;
            transferInitializing(dataSpec);
            String path = uri.getPath();
            if (path == null) throw new IOException("No file path in " + uri);
            File source = new File(path);
            file = new RandomAccessFile(source, "r");
            long length = file.length();
            // A position equal to the length is allowed and leaves zero bytes to read.
            if (dataSpec.position > length) throw new EOFException();
            // Example: position 100 gives block 6 and skip 4, so the file is sought to byte 96 and
            // 4 decrypted bytes are dropped.
            long block = dataSpec.position / BLOCK;
            int skip = (int) (dataSpec.position % BLOCK);
            Cipher decrypt;
            try {
                decrypt = Cipher.getInstance(transformation);
                // A new Cipher per open keeps each source's counter state separate; its initial
                // counter is the IV plus the block index.
                decrypt.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(counterAt(iv.getIV(), block)));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            file.seek(block * BLOCK);
            stream = new CipherInputStream(new RafInputStream(file), decrypt);
            // drop the bytes between the block start and the requested position
            byte[] scratch = new byte[BLOCK];
            // CipherInputStream may return fewer bytes than asked, so this loops until all of skip
            // (at most 15 bytes) is consumed.
            while (skip > 0) {
                int n = stream.read(scratch, 0, skip);
                if (n < 0) throw new EOFException();
                skip -= n;
            }
            // CTR without padding keeps the encrypted file as long as the plain data, so the file
            // length limits how many bytes can be read.
            long available = length - dataSpec.position;
            // Example: file length 1000, position 100 and requested length 2000 give min(2000,
            // 900) = 900.
            bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? available : Math.min(dataSpec.length, available);
            opened = true;
            transferStarted(dataSpec);
            return bytesRemaining;
        }

        /** The initial counter block advanced by the given number of blocks (big-endian, wrapping). */
        static byte[] counterAt(byte[] iv, long blocks) {
            // Signum 1 reads the IV as unsigned, so an IV whose top bit is set does not turn
            // negative.
            BigInteger counter = new BigInteger(1, iv).add(BigInteger.valueOf(blocks));
            byte[] raw = counter.toByteArray();
            byte[] out = new byte[iv.length];
            int n = Math.min(raw.length, out.length);
            // toByteArray may give a leading sign byte or fewer bytes than the IV. Copying its low
            // bytes right-aligned into a zeroed array drops any carry past the IV length, which
            // gives the wrap. Example: a 16-byte IV of all 0xFF plus 1 gives 17 bytes 01 00…00, so
            // the result is 16 zero bytes.
            System.arraycopy(raw, raw.length - n, out, out.length - n, n);
            return out;
        }

        @Override
        public int read(byte[] buffer, int offset, int readLength) throws IOException {
            // A zero-length read returns 0 before the end check, as the DataSource contract asks.
            if (readLength == 0) return 0;
            if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT;
            int toRead = (int) Math.min(bytesRemaining, readLength);
            int read = stream.read(buffer, offset, toRead);
            // If the stream ends early, this is reported as end of input even though
            // bytesRemaining is still above zero.
            if (read < 0) return C.RESULT_END_OF_INPUT;
            bytesRemaining -= read;
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            uri = null;
            try {
                // Closing the CipherInputStream closes RafInputStream and so the file; the file is
                // closed directly only when open failed before the stream was built.
                if (stream != null) stream.close();
                else if (file != null) file.close();
            } finally {
                stream = null;
                file = null;
                // transferEnded fires once, and only after an open that got as far as
                // transferStarted.
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }

    /** An InputStream over a RandomAccessFile from its current position. */
    static class RafInputStream extends InputStream {
        private final RandomAccessFile file;

        RafInputStream(RandomAccessFile file) {
            this.file = file;
        }

        @Override
        public int read() throws IOException {
            // RandomAccessFile reads advance its file pointer, so the stream continues from the
            // position that open sought to.
            return file.read();
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            return file.read(b, off, len);
        }

        @Override
        public void close() throws IOException {
            file.close();
        }
    }
}
