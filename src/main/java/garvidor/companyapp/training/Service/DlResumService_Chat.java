/*
 * Downloads one file into the channel directory using the same resume-by-Range scheme, taking its
 * link and name from the "link" and "name_file" extras or, if either is missing, from preferences.
 * onHandleIntent prepares the notification channel, the database and the preferences, doDownload
 * shows the notification, and initDownload requests the file. downloadFile then appends the body
 * to disk and calls onDownloadComplete before the streams close. No database row is looked up and
 * nothing starts after the file finishes; completion only sets CANCELL_FULL_END_DOWNLOAD, so the
 * cancel broadcast sent on destroy leaves the completion notification in place.
 */
package garvidor.companyapp.training.Service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Cls_ItemMediaDownload;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class DlResumService_Chat extends IntentService {
    public DbAdapter dbInst;

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Name under the channel directory; the same name locates the partial file for resume and the
     * target for writing.
     */
    public String fileNameParam;
    public String classtrainParam;
    public String downloadLink;
    public Cls_ItemMediaDownload ser_item_get_download;
    public Call<ResponseBody> requestAln;
    public long contentLength;
    public int totalFileSize;
    public String notificationChannelId;
    /**
     * Cleared once every expected byte is written; onDownloadComplete reads false as success and
     * true as an interrupted transfer.
     */
    public Boolean status_download_keep = true;
    public final int CANCELL_FULL_END_DOWNLOAD = -1;
    public final int CANCELL_STOP = 1;
    public int cancell_status = 0;
    public ClsSharedPreference sharedPreference;

    public DlResumService_Chat() {
        super("Download Service");
    }

    /**
     * redyforDownload must run first, since it creates the notificationBuilder updated below.
     */
    private void doDownload() {
        redyforDownload();

        notificationBuilder.setContentTitle("دانلود فایل " );
        notificationBuilder.setContentText(classtrainParam);
        notificationManager.notify(0, notificationBuilder.build());
        initDownload(downloadLink);
    }


    /**
     * The target path comes from fileNameParam rather than the link argument, matching the file
     * initDownload checked for resume.
     */
    private void downloadFile(ResponseBody body, String link) throws IOException {
        final int BUFFER_SIZE = 4096;
        final int SIZE = 2 * BUFFER_SIZE;
        int count = 0;
        byte[] data = new byte[BUFFER_SIZE];

        File file2;
        if (body != null) {
            contentLength = body.contentLength();

            InputStream in = new BufferedInputStream(body.byteStream(), SIZE);

                file2 = new File(Global.DIRECTORY_FILE_CHANNEL + "/" + fileNameParam);



            long total = 0;
            FileOutputStream fos2 = null;
            // If the partial file survived initDownload, the body holds only the rest: with 3 MB
            // on disk and 7 MB sent, total starts at 3 MB and contentLength becomes 10 MB.
            if (file2.exists()) {
                fos2 = new FileOutputStream(file2, true);
                total = file2.length();
                if (contentLength >= 0)
                    contentLength = contentLength + file2.length();
            } else {
                fos2 = new FileOutputStream(file2);
            }

            long startTime = System.currentTimeMillis();
            int timeCount = 1;
            try {
            while ((count = in.read(data)) != -1 && status_download_keep) {
                total += count;
                totalFileSize = (int) (contentLength / (Math.pow(1024, 2)));
                double current1 = Math.round(total / (Math.pow(1024, 2)));
                int current = (int) current1;
                int progress = contentLength > 0 ? (int) ((total * 100) / contentLength) : 0;
                long currentTime = System.currentTimeMillis() - startTime;

                Par_DlResum download = new Par_DlResum();
                download.setTotalFileSize(totalFileSize);
                download.setTrainclass(classtrainParam);

                // An update fires when elapsed time passes 1000 × timeCount ms; timeCount rises by
                // one each time, so a multi-second stall produces several back-to-back updates.
                if (currentTime > 1000 * timeCount) {

                    download.setCurrentFileSize(current);
                    download.setProgress(progress);
                    sendNotification(download);
                    timeCount++;
                }

                fos2.write(data, 0, count);

                // Ends the loop at the expected size instead of waiting for end of stream.
                if (total == contentLength)
                    status_download_keep = false;

            }
            // With no known length, the end of the stream counts as success for
            // onDownloadComplete.
            if (count == -1 && contentLength < 0)
                status_download_keep = false;
            // Completion handling runs here, before the stream is flushed and both streams are
            // closed in the finally block.
            onDownloadComplete();
            fos2.flush();
            } finally {
                fos2.close();
                in.close();
            }

        } else {
            Toast.makeText(this, "فایل مورد نظر خراب است لطفا مجددا برای دانلود اقدام کنید", Toast.LENGTH_SHORT).show();
            stopSelf();

        }


    }

    private void initDownload(String link_file) {
        final File file2;
        file2 = new File(Global.DIRECTORY_FILE_CHANNEL);
        // Creates the channel directory when it is missing, so downloadFile can open its file
        // inside it.
        if (!file2.exists()) {
            file2.mkdirs();
            try {
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File file = new File(file2, fileNameParam);

        Retrofit.Builder builder = null;
        // Only the resume client adds the Range header and the 20/20/30 second timeouts; a fresh
        // download uses Retrofit's default client.
        if (file.exists()) {

            // Resume from the end of the partially downloaded file
            final long fileLength = file.length();
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // Identity encoding keeps the byte offset and the reported length in raw file
                    // bytes that match the partial file on disk.
                    Request.Builder requestBuilder = request.newBuilder()
                            .header("Accept-Encoding", "identity")
                            .header("Range", "bytes=" + fileLength + "-");
                    Request newRequest = requestBuilder.method(request.method(), request.body()).build();

                    return chain.proceed(newRequest);
                }
            });

            OkHttpClient okHttpClient = builder2.connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();

            builder = new Retrofit.Builder()
                    .baseUrl(sharedPreference.get_file_url())
                    .client(okHttpClient);
        } else {
            builder = new Retrofit.Builder()
                    .baseUrl(sharedPreference.get_file_url())
                    ;
        }
        Retrofit retrofit = builder.build();
        RetrofitApiInterface downloadService = retrofit.create(RetrofitApiInterface.class);



        requestAln = downloadService.downloadFile(link_file);

        Response<ResponseBody> response = null;
        try {
            response = requestAln.execute();
            // A 200 reply is the whole file, so any partial copy is deleted and writing starts
            // over.
            if (response.code() == 200 && file.exists())
                file.delete();

            downloadFile(response.body(), link_file);
        } catch (IOException e) {

            // An I/O failure in the request or the copy is reported to listeners as CANCELL_STOP.
            sendIntentCancell(this.CANCELL_STOP);

            e.printStackTrace();
            e.printStackTrace();
        }
    }

    /**
     * Success broadcasts 100 percent and swaps in a completion notification; an unfinished
     * transfer records CANCELL_STOP and stops the service.
     */
    private void onDownloadComplete() {

        if (!status_download_keep) {
            Par_DlResum download = new Par_DlResum();
            download.setProgress(100);
            sendIntent(download);
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("تکمیل دانلود فایل");
            notificationManager.notify(0, notificationBuilder.build());
            // Stored so that cancellDownload, run from onDestroy, leaves the completion
            // notification showing.
            cancell_status = CANCELL_FULL_END_DOWNLOAD;
        } else {
            cancell_status = CANCELL_STOP;

            stopSelf();
        }
    }

    private void redyforDownload() {
        Par_DlResum download = new Par_DlResum();
        download.setTrainclass("لطفا صبر کنید");
        download.setNamefile("در حال آماده سازی ...");
        download.setProgress(0);
        download.setTotalFileSize(0);
        download.setCurrentFileSize(0);
        sendIntent(download);

        // Tapping the notification opens Dialog_Downloading.
        Intent resultIntent = new Intent(this, Dialog_Downloading.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);

        notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.drawable.ic_download_circular_white_24dp)
                .setContentTitle("دانلود فایل")
                .setContentText("در حال آماده سازی")
                .setContentIntent(pendingIntent)
                .setProgress(100, 0, true)
                .setChannelId(notificationChannelId)
                .setAutoCancel(true);
        // Clears the default sound, vibration and lights for these notifications.
        notificationBuilder.setDefaults(0);
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void sendIntent(Par_DlResum download) {
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendIntentCancell(int cancelltype) {
        Intent intent = new Intent("destroy_download");
        intent.putExtra("canceltype", cancelltype);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendNotification(Par_DlResum download) {

        sendIntent(download);
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(String.format("دانلود (%d/%d) مگابایت", download.getCurrentFileSize(), download.getTotalFileSize()));
        notificationManager.notify(0, notificationBuilder.build());
    }


    public void cancellDownload() {

        sendIntentCancell(cancell_status);

        if (cancell_status != CANCELL_FULL_END_DOWNLOAD) notificationManager.cancel(0);

        if (this.requestAln != null)
            this.requestAln.cancel();
    }

    @Override
    public void onDestroy() {

        dbInst.open();
        // The same reset as the queued service, so stopping this service also returns any row left
        // at status 3 to 0.
        dbInst.UPDATE_STATUS_DOWNLOAD_BY_STATUS(3, 0);
        dbInst.close();

        cancellDownload();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        notificationChannelId = "دانلود " + getResources().getString(R.string.app_name);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "دانلود " + getResources().getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        dbInst = new DbAdapter(getApplicationContext());

        downloadLink = intent.getStringExtra("link");
        fileNameParam = intent.getStringExtra("name_file");
        sharedPreference = new ClsSharedPreference(this);

        // If either extra is missing, both values come from preferences, and doDownload runs in
        // either case.
        if ( downloadLink !=null && fileNameParam !=null)
        {
            this.doDownload();
        }
        else{
            downloadLink = sharedPreference.getLinkFile();
            fileNameParam = sharedPreference.getLinkName();
            this.doDownload();
        }


    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only the notification is removed when the task is swiped away; the request is not
        // cancelled here.
        notificationManager.cancel(0);
    }

}
