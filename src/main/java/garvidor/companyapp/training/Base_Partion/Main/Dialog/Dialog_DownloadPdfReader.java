/*
 * A bottom-anchored activity, styled as a dialog, offers to fetch an APK from a fixed link in
 * Global. The user can open that link in a browser, download and install it in the app, or close
 * the screen. onCreate sets up the window, reads the link and asks for storage permissions.
 * tvGetApp then starts DownloadFileAsync. Its onPreExecute shows a progress dialog through
 * showDialog and onCreateDialog. doInBackground writes the stream to pdfReader.apk and reports a
 * percentage, then launches the installer and finishes the activity. onPostExecute dismisses the
 * dialog and shows a toast on failure. The task and the activity share link_app, contInst and
 * mProgressDialog.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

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

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_DownloadPdfReader extends AppCompatActivity {

    public  String version_app;
    public  String link_app;
    /**
     * Null until onCreateDialog first runs. onProgressUpdate reads it through progressDialogOf,
     * which works because onPreExecute always shows the dialog before any progress is published.
     */
    public  ProgressDialog mProgressDialog;
    /**
     * The id passed to showDialog and dismissDialog. onCreateDialog builds a dialog only for this
     * value.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

    /**
     * Set in onCreate to this activity and null before that. doInstall and the FileProvider lookup
     * need it.
     */
    public  Context contInst;
    public ClsSharedPreference sharedPreferences;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the scale animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
    }

    // Accessors used by the download task
    public static Context contextOf(Dialog_DownloadPdfReader reader) {
        return reader.contInst;
    }

    /**
     * Delegates to the private doInstall, passing a directory and a file name that are joined with
     * a slash.
     */
    public static void installFrom(Dialog_DownloadPdfReader reader, String path, String name) {
        reader.doInstall(path, name);
    }

    public static ProgressDialog progressDialogOf(Dialog_DownloadPdfReader reader) {
        return reader.mProgressDialog;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_download_pdfreader);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full width, height fitted to the content and gravity at the bottom, so the window looks
        // like a bottom sheet.
        getWindow().setLayout(width, height);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Touches outside do not close it. The user must press one of the three buttons or Back.
        setFinishOnTouchOutside(false);
        // Must come after setContentView so the click targets exist in the inflated layout.
        ButterKnife.bind(this);

        contInst = Dialog_DownloadPdfReader.this;

        link_app =  Global.BASE_GARVIDOR_PDF;

        sharedPreferences = new ClsSharedPreference(Dialog_DownloadPdfReader.this);
        // The request uses code 1 and is asynchronous. onCreate continues without waiting for the
        // user's answer.
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.WAKE_LOCK, android.Manifest.permission.INSTALL_PACKAGES};
        if (!hasPermissions(Dialog_DownloadPdfReader.this, permissions)) {
            ActivityCompat.requestPermissions(Dialog_DownloadPdfReader.this, permissions, 1);

        }

        // Portrait is locked only below API 26 (Android O).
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
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * An inner class, so it can call showDialog, startActivity and finish on the enclosing
     * activity. The argument is the URL, progress arrives as percentage strings, and the result is
     * null on success or "error" on failure.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        public DownloadFileAsync() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download starts. On the first call it makes
            // onCreateDialog assign mProgressDialog.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {

            try {
                // Only the first argument is used.
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                // The app-specific external Downloads directory. If getExternalFilesDir returns
                // null, the toString call throws and the catch below reports "error".
                String PATH = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
                File file = new File(PATH);
                // The result is ignored; when the directory already exists mkdirs just returns
                // false.
                file.mkdirs();
                File outputFile = new File(file, "pdfReader.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(outputFile);
                InputStream is = null;
                try {
                    is = conexion.getInputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    long total = 0;
                    while ((length = is.read(buffer)) != -1) {
                        total += length;
                        // Percent is computed only when the length is known. Example: total 512000
                        // of 1024000 gives 51200000 / 1024000 = 50. total is a long, so total *
                        // 100 does not overflow for large files. With length -1 no progress is
                        // published and the bar stays at 0.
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
                } finally {
                    // closing streams
                    try {
                        // The nested finally closes the input stream even if closing the file
                        // stream throws.
                        fos.close();
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                }

                File toInstallFile = new File(PATH + "/" + "pdfReader.apk");
                Intent install = new Intent(Intent.ACTION_VIEW);
                // From API 24 the installer gets a content URI from FileProvider with read
                // permission granted, since a file URI handed to another app is rejected there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    Uri fileUri;
                    fileUri = FileProvider.getUriForFile(contextOf(Dialog_DownloadPdfReader.this), "garvidor.companyapp.businesscoaching.provider", toInstallFile);
                    install.setDataAndType(fileUri, "application/vnd.android.package-archive");
                } else { // OTHERS OR PRE N DEVICES
                    // setFlags replaces any earlier flags, so NEW_TASK is the only flag on this
                    // path.
                    install.setDataAndType(Uri.fromFile(toInstallFile), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(install);
                // After the installer is launched, this screen closes.
                Dialog_DownloadPdfReader.this.finish();

            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
                return "error";
            }
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            progressDialogOf(Dialog_DownloadPdfReader.this).setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            try {
                // dismissDialog throws IllegalArgumentException for an id that was never shown, so
                // the call is guarded.
                dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            } catch (Exception x) {

            }
            // A non-null result means doInBackground failed.
            if (unused != null) {
                Toast.makeText(Dialog_DownloadPdfReader.this, "خطا در دانلود", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(link_app)));

        finish();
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
     * Joins path and name, so "/dl" and "a.apk" give "/dl/a.apk". From API 24 it uses a
     * FileProvider content URI with read permission, and a file URI below that. addFlags keeps
     * NEW_TASK in both branches. Launching goes through contInst, so onCreate must have run.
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
     * Returns false at the first permission not granted. It returns true below API 23, where
     * permissions are granted at install time, and also when context or permissions is null or the
     * array is empty.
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
