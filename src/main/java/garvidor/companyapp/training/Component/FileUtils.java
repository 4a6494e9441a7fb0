/*
 * Resolves Uris from pickers or shares into local files, and maps image files back to media-store
 * Uris. getFile first asks getPath for a real path; getPath covers file: Uris, three system
 * document providers and plain content: Uris, querying providers through getDataColumn. When no
 * path is found, copyToCache streams the content into the app cache. Provider errors come back as
 * null rather than exceptions.
 */
package garvidor.companyapp.training.Component;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns picked/shared Uris into files and files into content Uris. */
public class FileUtils {

    /** The file behind a Uri (copied into the cache when the provider exposes no path). */
    public static File getFile(Context context, Uri uri) {
        if (uri == null) return null;
        String path = getPath(context, uri);
        if (path != null) return new File(path);
        return copyToCache(context, uri);
    }

    /** Real filesystem path of a file:, media or document Uri; null when none can be found. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids look like type:rest, e.g. image:42 splits into image and 42;
            // String.split always yields at least one element, so split[0] always exists while
            // split[1] needs the length check.
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Only the primary volume maps to a path, e.g. primary:Download/a.pdf becomes the
                // external storage root plus /Download/a.pdf; any other volume gives null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // Download ids are either raw: followed by an absolute path, returned without the
                // four-character prefix, or a numeric row id looked up in the public downloads
                // table; any other id ends in NumberFormatException and null.
                if (docId.startsWith("raw:")) return docId.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                Uri contentUri;
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                }
                // Looks up the row whose _id is the part after the colon, in the table chosen by
                // the type before it; unknown types use the generic external files table.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /** A content Uri of the media store for an image file (inserted when not yet known). */
    public static Uri getImageContentUri(Context context, File imageFile) {
        // First looks for an existing media-store row whose DATA column equals the absolute path
        // and returns that row's Uri; query errors are swallowed so the insert path is tried next.
        String filePath = imageFile.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        } catch (Exception ignored) {
        }
        // A file not on disk yields null rather than a new row; if the insert itself throws, a
        // plain file Uri is returned instead.
        if (!imageFile.exists()) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        try {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            return Uri.fromFile(imageFile);
        }
    }

    /**
     * Reads the _data column of the first matching row; null when the query throws, returns no
     * rows, or has no such column.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static File copyToCache(Context context, Uri uri) {
        String name = "upload_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (Exception ignored) {
        }
        // getName drops any directory part of the display name, so the copy always lands directly
        // in the cache dir; a later upload with the same display name overwrites the earlier copy.
        File out = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
