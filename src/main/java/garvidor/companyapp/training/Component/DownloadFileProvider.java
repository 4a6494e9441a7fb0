/*
 * Decrypts a file with AES in CTR mode on a background thread and writes the plaintext to another
 * path, while a horizontal progress dialog shows the percentage done. initi is the entry point: it
 * stores both paths, builds the dialog and then starts the task, so the dialog exists before
 * onPreExecute shows it. doInBackground returns null on success or "error" on any exception.
 * onPostExecute combines that result with whether the output file exists to choose a success or a
 * failure toast.
 */
package garvidor.companyapp.training.Component;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.R;

public class DownloadFileProvider extends AsyncTask<String, String, String> {


    public ProgressDialog mProgressDialog;
    public String locationSave, addressFile;
    public Context context;

    public DownloadFileProvider(Context context) {
        this.context = context;
    }

    /**
     * doInBackground ignores its arguments and reads both paths from fields, so the value passed
     * here has no effect.
     */
    private void start() {
        String[] params = {""};
        execute(params);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        mProgressDialog.show();
    }

    @Override
    public String doInBackground(String... f_url) {
        File input = new File(addressFile);
        File fileSave = new File(locationSave);
        FileInputStream fis = null;
        FileOutputStream fos = null;

        int count;

        try {
            try {
                fis = new FileInputStream(input);
                fos = new FileOutputStream(fileSave);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fos = null;
            }
            IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(
                    Global.key_file.getBytes(),
                    "AES");

            // CTR with NoPadding keeps the output the same length as the input, so the count of
            // decrypted bytes can be measured against the encrypted file's length.
            final Cipher cipher = Cipher
                    .getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            CipherInputStream input1 = new CipherInputStream(fis, cipher);

            // Example: for a 4,000,000-byte file, after 1,048,576 bytes total*100 is 104,857,600,
            // which divided by the length gives 26. total is a long, so the product does not
            // overflow before the division. An empty file returns -1 on the first read, so this
            // division never runs with zero.
            int lenghtOfFile = (int) input.length();
            long total = 0;
            try {
                // Each read may return fewer than the 1 MB buffer holds, and only count bytes are
                // written.
                byte[] buffer = new byte[1024 * 1024];
                while ((count = input1.read(buffer)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    fos.write(buffer, 0, count);
                }
            } finally {
                input1.close();
                fos.close();
            }

        } catch (Exception e) {
            return "error";
        }
        return null;
    }

    @Override
    public void onPostExecute(String file_url) {
        mProgressDialog.dismiss();
        File file = new File(locationSave);
        Toast toast;
        // Success needs both a null result and an output file that exists.
        if (file_url == null && file.exists()) {
            toast = Toast.makeText(context, R.string.downloadSuccess, Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, "اشکال در دانلود فایل", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Updating progress bar
     **/
    @Override
    public void onProgressUpdate(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
        mProgressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    /**
     * cancel(true) also interrupts the worker thread, and AsyncTask then calls onCancelled instead
     * of onPostExecute.
     */
    public void cancel_asyntask() {
        this.cancel(true);
    }


    public void initi(String addressFile, String locationSave) {
        this.locationSave = locationSave;
        this.addressFile = addressFile;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("در حال ذخیره سازی فایل  ...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(true);
        // The negative button cancels the running task.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                cancel_asyntask();
            }
        });
        start();

    }

}
