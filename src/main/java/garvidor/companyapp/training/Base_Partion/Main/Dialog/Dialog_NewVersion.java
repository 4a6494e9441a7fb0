/*
 * A bottom-anchored dialog activity announces a new app version. It reads the link, the version
 * and a rich-text message from intent extras. Tapped media in the message opens a video player or
 * an image viewer. The user can open the link in a browser, download and install the APK in the
 * app, or close the screen. DownloadFileAsync shows a progress dialog that cannot be cancelled and
 * writes academi.apk. It finishes the main activity through Act_Main.main, starts the installer,
 * then closes this screen. On failure its returned message is shown as a toast.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion extends AppCompatActivity {
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public String version_app;
    public String link_app;
    /**
     * Assigned by Dialog_NewVersion_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    /**
     * The update message from the "update_msg" extra, rendered into tvUpdate as rich text.
     */
    public String updatetext;

    public Context contInst;
    public ClsSharedPreference sharedPreferences;
    /**
     * Assigned when onCreateDialog first runs. onProgressUpdate reads it through progressDialogOf.
     */
    public ProgressDialog mProgressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
    }

    // Accessors used by the download task and the rich text listener
    public static Context contextOf(Dialog_NewVersion version) {
        return version.contInst;
    }

    public static void installFrom(Dialog_NewVersion version, String path, String name) {
        version.doInstall(path, name);
    }

    public static ProgressDialog progressDialogOf(Dialog_NewVersion version) {
        return version.mProgressDialog;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks tvUpdate up in it.
        setContentView(R.layout.dialog_update_app);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(width, height);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);

        contInst = Dialog_NewVersion.this;

        // Callers must supply "link_app". If the extra is missing, link_app is null and the
        // browser button's startsWith call throws.
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        updatetext = getIntent().getStringExtra("update_msg");
        sharedPreferences = new ClsSharedPreference(Dialog_NewVersion.this);

        // The listener receives every media URL in the message and the index that was tapped.
        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> urllist, int selectedPosition) {
                // A copy is made because putStringArrayListExtra needs an ArrayList.
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < urllist.size(); i++) {
                    images.add(urllist.get(i));
                }
                if (urllist.get(selectedPosition).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contextOf(Dialog_NewVersion.this), Act_VideoPlayer.class);
                    intent.putExtra("file_name", urllist.get(selectedPosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(contextOf(Dialog_NewVersion.this), Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", urllist.size());
                    intent.putExtra("img_position", selectedPosition);
                    intent.putStringArrayListExtra("img_url", images);
                    startActivity(intent);
                }
            }
        });
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK, Manifest.permission.INSTALL_PACKAGES};
        // The request uses code 1 and is asynchronous. onCreate continues without waiting for the
        // user's answer.
        if (!hasPermissions(Dialog_NewVersion.this, permissions)) {
            ActivityCompat.requestPermissions(Dialog_NewVersion.this, permissions, 1);

        }

        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS:
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        // A scheme is prefixed only when missing, so Uri.parse yields a web URI. Unlike the
        // download path, this screen stays open afterwards.
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(link_app)));
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // Starts the task with link_app as its only URL.
        new DownloadFileAsync().execute(link_app);
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
    }

    /**
     * Joins path and name with a slash and launches the installer through contInst. From API 24 it
     * uses a FileProvider content URI with read permission, and a plain file URI below that.
     */
    private void doInstall(final String path, final String name) {
        String filePath = path + "/" + name;
        Intent install;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri fileUri = FileProvider.getUriForFile(contInst, "garvidor.companyapp.businesscoaching.provider",
                    new File(filePath));
            install.setDataAndType(fileUri, "application/vnd.android.package-archive");

        } else {
            install = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }

        contInst.startActivity(install);

    }

    /**
     * An inner task that can reach the activity's methods. The result is null on success, or a
     * user-facing error message that onPostExecute shows as a toast.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        public DownloadFileAsync() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download. On the first call it makes onCreateDialog
            // assign mProgressDialog.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {

            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // If getExternalFilesDir returns null, toString throws and the catch returns the
                // error message.
                String PATH = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
                File file = new File(PATH);
                file.mkdirs();
                File outputFile = new File(file, "academi.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                // Try-with-resources closes the input stream and then the file stream, even when
                // the copy loop throws.
                try (FileOutputStream fos = new FileOutputStream(outputFile);
                     InputStream is = conexion.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int length;
                    long total = 0;
                    while ((length = is.read(buffer)) != -1) {
                        total += length;
                        // Percent is computed only when the length is known. Example: 300000 of
                        // 1200000 bytes gives 30000000 / 1200000 = 25. With length -1 the bar
                        // stays at 0.
                        if (lenghtOfFile > 0) {
                            int valor = (int) ((total * 100) / lenghtOfFile);
                            // after this onProgressUpdate will be called
                            publishProgress("" + valor);
                        }
                        // writing buffer to file
                        fos.write(buffer, 0, length);
                    }
                    // flushing output
                    fos.flush();
                    // closing streams
                    fos.close();
                    is.close();
                }

                // The main activity is closed before the installer opens. If that static reference
                // is null, the exception is handled by the catch below.
                Act_Main.main.finish();

                File toInstallFile = new File(PATH + "/" + "academi.apk");
                Intent install = new Intent(Intent.ACTION_VIEW);
                // From API 24 a content URI from FileProvider, with read permission granted,
                // replaces the file URI, which other apps can no longer receive.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Uri fileUri;
                    fileUri = FileProvider.getUriForFile(contextOf(Dialog_NewVersion.this), "garvidor.companyapp.businesscoaching.provider", toInstallFile);
                    install.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else { // OTHERS OR PRE N DEVICES
                    install.setDataAndType(Uri.fromFile(toInstallFile), "application/vnd.android.package-archive");
                    // setFlags replaces earlier flags, so NEW_TASK is the only flag on this path.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(install);
                Dialog_NewVersion.this.finish();

            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
                // This string is shown unchanged in the toast.
                return "خطا در دانلود نسخه جدید";
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            progressDialogOf(Dialog_NewVersion.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            // Not guarded, which relies on onPreExecute having always shown this dialog id first.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused != null) {
                Toast.makeText(contextOf(Dialog_NewVersion.this), unused, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns false at the first permission not granted. It returns true below API 23, when
     * context or permissions is null, or when the array is empty.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
