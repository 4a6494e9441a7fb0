// Stand-in for the EasyImage library 1.x (pl.aprilapps.easyphotopicker, not served by any
// registry): the callback that receives the picked image.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
