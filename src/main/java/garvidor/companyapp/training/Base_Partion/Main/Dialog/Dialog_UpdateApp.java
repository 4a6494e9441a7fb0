/*
 * Activity styled as a dialog that offers an app update: it shows stored rich update text and
 * gives three choices. The first downloads the APK through DownloadFileAsync with a horizontal
 * progress dialog and then launches the package installer. The second opens link_app in a browser,
 * and the third declines and closes both this screen and the main activity. link_app and
 * version_app come from the launching Intent, and link_app is read by both download buttons.
 * onPreExecute calls showDialog, which makes onCreateDialog create mProgressDialog before any
 * onProgressUpdate writes percentages into it.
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

public class Dialog_UpdateApp extends AppCompatActivity {
    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog builds a dialog only for this
     * value.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public String updatetext;
    public String version_app, link_app;
    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;
    public ClsSharedPreference sharedPreferences;
    /**
     * Set only inside onCreateDialog, so it stays null until showDialog has run for the download
     * id.
     */
    public ProgressDialog mProgressDialog;
    /**
     * The activity itself, kept so the static helpers and the anonymous listener can reach a
     * Context.
     */
    public Context contInst;

    @Override
    public void onBackPressed() {
        // Besides closing this screen with a scale animation, backing out also finishes the main
        // activity held in Act_Main.main, so declining the update ends the app instead of
        // returning to it.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        Act_Main.main.finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Full width and content height make the activity look like a dialog; outside touches do
        // not finish it, so the user must pick a button.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFinishOnTouchOutside(false);

        // Binding must follow setContentView because it looks up tvUpdate and the buttons in the
        // inflated layout.
        ButterKnife.bind(this);
        contInst = this;
        // Both extras are null if the caller did not set them.
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");

        sharedPreferences = new ClsSharedPreference(contInst);
        // The displayed text comes from shared preferences, not from the Intent.
        updatetext = sharedPreferences.getVERSION_TEXT();


        tvUpdate.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrlList, int clickedPosition) {
                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                ArrayList<String> lst_hdim = new ArrayList<>();
                for (int i = 0; i < imageUrlList.size(); i++) {
                    lst_hdim.add(imageUrlList.get(i));
                }

                // Entries carrying the marker are played as online video with every marker
                // occurrence removed, e.g. "ThisIsVideoclip.mp4" becomes "clip.mp4"; any other
                // entry opens the picture viewer at the clicked index.
                if (imageUrlList.get(clickedPosition).contains("ThisIsVideo")) {
                    Intent i = new Intent(getContInst(Dialog_UpdateApp.this), Act_VideoPlayer.class);
                    i.putExtra("file_name", imageUrlList.get(clickedPosition).replace("ThisIsVideo", ""));
                    i.putExtra("type", "online");
                    startActivity(i);
                } else {
                    Intent i = new Intent(getContInst(Dialog_UpdateApp.this), Act_ShowPic_adpter.class);
                    i.putExtra("img_count", imageUrlList.size());
                    i.putExtra("img_position", clickedPosition);
                    i.putStringArrayListExtra("img_url", lst_hdim);
                    startActivity(i);
                }
            }
        });

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES
        };
        // Asks only when at least one permission is missing; the request is asynchronous and
        // onCreate continues without waiting for the answer.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        // Portrait is locked only below Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


    }

    public static Context getContInst(Dialog_UpdateApp dialog_updateApp) {
        return dialog_updateApp.contInst;
    }

    /**
     * Returns true below API 23, when context or permissions is null, or for an empty array;
     * otherwise false at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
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

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        (new DownloadFileAsync()).execute(link_app);
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link_app));
        startActivity(i);
        finish();
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
        Act_Main.main.finish();
    }

    /**
     * Builds an ACTION_VIEW intent for the APK at path + "/" + fileName; reached through the
     * static install helper.
     */
    private void doInstall(final String path, final String fileName) {
        Intent i;
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(contInst,"garvidor.companyapp.businesscoaching.provider",new File(path + "/" + fileName));
        } else {
            i = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(new File(path + "/" + fileName));
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        contInst.startActivity(i);
    }

    /**
     * Parameter is the URL, progress is a percentage string, and the result is an error message or
     * null on success.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;
            try {
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // Content length is -1 when the server does not send it; then no progress is
                // published and the bar stays at zero.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                String PATH = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();
                File file = new File(PATH);
                file.mkdirs();

                // A fixed file name is used, and any earlier download is deleted first.
                File outputFile = new File(file, "academi.apk");
                if (outputFile.exists()) {
                    outputFile.delete();
                }

                FileOutputStream fos = null;
                InputStream input = null;
                try {
                    fos = new FileOutputStream(outputFile);


                    input = conexion.getInputStream();
                    byte[] data = new byte[1024];
                    long total = 0;
                    // Reads in 1 KB chunks; the percentage is computed in long before the int
                    // cast, e.g. 512000 of 2048000 bytes gives 25.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        fos.write(data, 0, count);
                    }

                    fos.flush();
                } finally {
                    // The nested finally closes the input even if closing the output throws.
                    try {
                        if (fos != null)
                            fos.close();
                    } finally {
                        if (input != null)
                            input.close();
                    }
                }
                // Runs only after the whole file is written; it ends the main activity and opens
                // the installer for the same file the way doInstall does.
                Act_Main.main.finish();
                File file2 = new File(PATH + "/academi.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(Dialog_UpdateApp.getContInst(Dialog_UpdateApp.this), "garvidor.companyapp.businesscoaching.provider", file2);

                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                Dialog_UpdateApp.this.finish();


            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "Download failed", e);
                return "خطا در دانلود";
            }
            return null;

        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Parses the percentage string back into the progress bar value.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String unused) {
            // The dialog is dismissed first, and a toast appears only when doInBackground returned
            // an error message.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused != null)
                Toast.makeText(contInst, unused, Toast.LENGTH_LONG).show();
        }


    }

    public static void install(Dialog_UpdateApp context, final String path, final String fileName) {
        context.doInstall(path, fileName);
    }

    public static ProgressDialog getProgressDialog(Dialog_UpdateApp dialog_updateApp) {
        return dialog_updateApp.mProgressDialog;
    }
}
