// Stand-in for the EasyImage library 1.x (pl.aprilapps.easyphotopicker, not served by any
// registry): opens the system gallery and turns its result into an image file for the callback.
// It has no camera source, so no camera photo is ever left behind.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x6c04;
    private static int lastType;

    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    public static void openGallery(Activity activity, int type) {
        lastType = type;
        activity.startActivityForResult(galleryIntent(), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void openGallery(Fragment fragment, int type) {
        lastType = type;
        fragment.startActivityForResult(galleryIntent(), REQ_PICK_PICTURE_FROM_GALLERY);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }

    /** Handles a result of the gallery opened here; other results are left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        // a fragment's request arrives at its activity with the fragment's index in the high bits
        if ((requestCode & 0xffff) != REQ_PICK_PICTURE_FROM_GALLERY) return;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callback.onCanceled(ImageSource.GALLERY, lastType);
            return;
        }
        try {
            callback.onImagePicked(copyToCache(activity, data), ImageSource.GALLERY, lastType);
        } catch (IOException e) {
            callback.onImagePickerError(e, ImageSource.GALLERY, lastType);
        }
    }

    private static File copyToCache(Context context, Intent data) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + data.getData());
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    /** The camera photo left by a cancelled capture; this stand-in takes none. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }
}
