/*
 * An OkHttp request body that streams a file while reporting upload progress. The media type comes
 * from the file's name and the length from the file's size. writeTo copies the file to the sink in
 * 4096-byte chunks and computes a whole percentage after each one. It posts a percentage to the
 * main thread only when that percentage changes, then posts onFinish on success or onError before
 * rethrowing a failure.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A file request body that reports upload progress (on the main thread) while it is written. */
public class ProgressRequestBody extends RequestBody {

    /**
     * Every callback runs on the main thread through the handler, never on the thread that writes
     * the request.
     */
    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    /**
     * Progress is recomputed once per chunk of this many bytes.
     */
    private static final int BUFFER_SIZE = 4096;

    private final File file;
    private final UploadCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // If the file name gives no known type, the body is sent as application/octet-stream.
        return MediaType.parse(type != null ? type : "application/octet-stream");
    }

    @Override
    public long contentLength() {
        // Returns 0 for a file that does not exist.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // For a 10000-byte file, successive reads report 40, 81 and then 100. An empty
                // file never enters the loop, so only onFinish is posted.
                int percent = total > 0 ? (int) (100 * uploaded / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // percent is a fresh local on each pass, so the lambda captures the value of
                    // that chunk.
                    post(() -> listener.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            post(listener::onError);
            // The exception is rethrown so that OkHttp fails the call; onFinish is then never
            // posted.
            throw e;
        }
        post(listener::onFinish);
    }

    private void post(Runnable r) {
        // With a null listener nothing is posted, so the lambdas that use listener never run.
        if (listener != null) handler.post(r);
    }
}
