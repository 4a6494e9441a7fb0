/*
 * Shows an encrypted PDF document, chosen by the "token" Intent extra, in a paged viewer, and
 * keeps the decrypted copy on disk only briefly. onCreate starts DownloadFileAsync, which decrypts
 * the stored file with AES into a fixed cache path while a cancelable progress dialog tracks the
 * bytes read. Its onPostExecute hands that path to a PDFPagerAdapter and deletes the copy five
 * seconds later. PageChangeListener and changepagepre keep the page counter and the previous/next
 * buttons in step with the pager. onDestroy cancels the task and closes the adapter, and the inner
 * classes read the activity's fields directly.
 */
package garvidor.companyapp.training.Base_Partion;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Pdfact extends AppCompatActivity {
    @BindView(R.id.tv_count_page)
    public TextView tv_count_page;
    @BindView(R.id.tv_pre_page)
    public TextView tv_pre_page;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pdfViewPager)
    public PDFViewPager pdfViewPager;
    /**
     * Read in onCreate before the task starts; doInBackground derives the encrypted file's name
     * from it.
     */
    public String token;

    public Context context;

    public ProgressDialog mProgressDialog;
    /**
     * Assigned only after a successful decryption, so it stays null after a failure or
     * cancellation; onDestroy and the page listener depend on that order.
     */
    public BasePDFPagerAdapter pagerAdapter;

    public DownloadFileAsync downloadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfact);
        ButterKnife.bind(this);
        context = this;

        // Block screenshots and screen recording of the document
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        token = getIntent().getStringExtra("token");
        tv_title.setText("نمایش فایل متنی");

        // Cancels any task still held in the field before replacing it, so a cancelled task never
        // reaches onPostExecute to show its result.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }

        downloadTask = new DownloadFileAsync();
        downloadTask.execute("");
    }


    private void delete(String status_food) {
        File file = new File(status_food);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @OnClick(R.id.tv_pre_page)
    public void tv_pre_page(View view) {
        // With no focusable view in that direction, ViewPager.arrowScroll moves one page back; the
        // page listener hides this button on the first page.
        pdfViewPager.arrowScroll(View.FOCUS_LEFT);
    }

    @OnClick(R.id.tv_next_page)
    public void tv_next_page(View view) {
        pdfViewPager.arrowScroll(View.FOCUS_RIGHT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops a running task from later building an adapter for a destroyed
        // activity; the adapter is then closed and cleared.
        cancel_asyntask();
        if (pagerAdapter != null) {
            pagerAdapter.close();
            pagerAdapter = null;
        }
    }

    /**
     * The result is null on success and "error" on any failure; decryptedFile is shared between
     * doInBackground and onPostExecute.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        public File decryptedFile;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // A cancelable dialog can be dismissed with Back, but that does not stop the task;
            // only the negative button calls cancel_asyntask.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();

        }

        // Decrypts the stored document into a temporary PDF in the cache directory
        @Override
        public String doInBackground(String... aurl) {
            // The encrypted source file, named by Global.namefileEncrtput from the token.
            File myDir = new File(Global.DIRECTORY_FILE_DOCUMENT + "/" + Global.namefileEncrtput(token));
            // Every run writes to the same cache path, so a new decryption overwrites any copy
            // left by an earlier one.
            String path_decrypt = Global.getDirectoryCache(context) + "/" + "mFileData.pdf";
            decryptedFile = new File(path_decrypt);

            FileInputStream fileInputStream = null;
            try {
                FileOutputStream fileOutputStream;
                try {
                    fileInputStream = new FileInputStream(myDir);
                    fileOutputStream = new FileOutputStream(decryptedFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fileOutputStream = null;
                }
                IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                // CTR mode with no padding yields exactly as many plain bytes as encrypted ones,
                // so the output length matches the source length.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);


                CipherInputStream cipherInputStream
                        = new CipherInputStream(fileInputStream, cipher);

                // Because of that, total reaches this length once the last block has been read.
                int lenghtOfFile = (int) myDir.length();
                byte[] buffer = new byte[1024 * 1024];
                int num;
                long total = 0;
                try {
                    while ((num = cipherInputStream.read(buffer)) != -1) {
                        total += num;
                        // total is a long, so total * 100 cannot overflow int; e.g. after 1 MB
                        // (1048576 bytes) of a 3 MB (3145728 byte) file this gives 33.
                        int progress_temp = (int) ((total * 100) / lenghtOfFile);
                        publishProgress("" + progress_temp);
                        fileOutputStream.write(buffer, 0, num);

                    }
                } finally {
                    // Closing in finally flushes and releases the output even when a read or write
                    // fails, before onPostExecute touches the file.
                    cipherInputStream.close();
                    fileOutputStream.close();
                }

            } catch (Exception fe) {
                // Any failure (opening the files, setting up the cipher, reading or writing) lands
                // here, and onPostExecute then deletes the partial output.
                return "error";
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The percentage travels as a String because of the task's generic types and is parsed
            // back to an int here.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPostExecute(String error) {
            // Dismissing before the result check ensures the dialog closes on both success and
            // failure.
            mProgressDialog.dismiss();
            if (error != null) { // the stored file is missing or could not be decrypted
                Global.removeFileFromDirectoryCache(context, decryptedFile.getPath());
                Toast.makeText(context, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                return;
            }

            // The adapter opens the PDF from this path, so the file must still exist at this
            // point; the delayed delete below runs only afterwards.
            pagerAdapter = new PDFPagerAdapter(context, decryptedFile.getPath());
            pdfViewPager.setAdapter(pagerAdapter);
            pdfViewPager.setOnPageChangeListener(new PageChangeListener());
            // The listener updates the counter only once the pager scrolls, so this sets the first
            // "1 / n" text immediately.
            changepagepre(0);

            // Remove the decrypted copy once the viewer has opened it
            final Handler handler = new Handler();
            // Runs on the main thread after 5000 ms; the log entry appears only when the removal
            // reports true.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Global.removeFileFromDirectoryCache(context, decryptedFile.getPath())) {
                        Log.i("removeFileDirCache", "deleted");

                    }
                }
            }, 1000 * 5);


        }
    }

    /**
     * Only onPageScrolled acts; the other two callbacks are left empty.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // For a 10-page document at position 9 this shows "10 / 10", and the second check
            // below hides the next button.
            tv_count_page.setText((position + 1) + " / " + pagerAdapter.getCount());
            if (position == 0) {
                tv_pre_page.setVisibility(View.INVISIBLE);
            } else {
                tv_pre_page.setVisibility(View.VISIBLE);
            }
            if ((position + 1) == pagerAdapter.getCount()) {
                tv_next_page.setVisibility(View.INVISIBLE);
            } else {
                tv_next_page.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * cancel(true) may interrupt the background thread; a cancelled AsyncTask skips onPostExecute,
     * so no adapter is created.
     */
    public void cancel_asyntask() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }

    /**
     * Only position 0 updates the text; other positions are left to PageChangeListener.
     */
    public void changepagepre(int poz) {
        if (poz == 0) {
            tv_count_page.setText((poz + 1) + " / " + pagerAdapter.getCount());
        }
    }
}
