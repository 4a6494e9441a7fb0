/*
 * Application subclass that on start lays out the media folders, builds the PDF reader download
 * link and wires the Dagger network and application components from the server_url resource. Its
 * static context and folder paths are set in onCreate and read by the static helpers, so those
 * helpers must not run before the application is created. The rest are static helpers for screen
 * metrics, colours, download file names, decrypting stored files, device ids, the keyboard and
 * navigation, with IntentMain and the private start/intent pair opening screens in a new task.
 */
package garvidor.companyapp.training.Component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleWebView;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;
import webinar.single.WebinarSingleActivity;

public class Global extends Application {

    // AES-128 keys (16 bytes): key_file for stored files (AES/CTR/NoPadding), key_token for
    // download links (AES/CBC/PKCS5Padding, Base64); both with the IV "0000000000000000".
    public static final String key_file_garvidor = "FileKeyAES128bit";
    public static final String key_token_garvidor = "LinkKeyAES128bit";
    /**
     * Mutable copies of the constants; createByteArrayOfFile reads key_file at call time, so
     * replacing it changes the key used by later calls.
     */
    public static String key_file = key_file_garvidor;
    public static String key_token = key_token_garvidor;

    // Package and download link of the companion PDF reader.
    public static final String PDF_READER_PACKAGE = "garvidor.companyapp.pdfreader";
    /**
     * Empty until onCreate sets it to the server URL followed by the reader's apk name.
     */
    public static String BASE_GARVIDOR_PDF = "";

    /**
     * Application context stored in onCreate; NetworkConnection and getDeviceId_2 read it, so they
     * throw NullPointerException if called earlier.
     */
    public static Context context;
    public static String refreshedToken = "";
    public static boolean isplaying = false;
    public static boolean add_user = false;
    public static MediaSession mMediaSession;

    public static String DIRECTORY_FILE_ALL, DIRECTORY_FILE_VIDEO, DIRECTORY_FILE_VOICE,
            DIRECTORY_FILE_DOCUMENT, DIRECTORY_FILE_IMAGE, DIRECTORY_FILE_CHANNEL;

    public ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files dir is used then; every download folder sits under a .media folder beneath that
        // root.
        File root = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        DIRECTORY_FILE_ALL = new File(root, ".media").getPath();
        DIRECTORY_FILE_VIDEO = DIRECTORY_FILE_ALL + "/video";
        DIRECTORY_FILE_VOICE = DIRECTORY_FILE_ALL + "/voice";
        DIRECTORY_FILE_DOCUMENT = DIRECTORY_FILE_ALL + "/document";
        DIRECTORY_FILE_IMAGE = DIRECTORY_FILE_ALL + "/image";
        DIRECTORY_FILE_CHANNEL = DIRECTORY_FILE_ALL + "/channel";
        // Must run after the paths above are set, since the folder check builds Files from them.
        checkEnvoirmentHide();
        String baseUrl = getString(R.string.server_url);
        BASE_GARVIDOR_PDF = baseUrl + "pdfreader.apk";
        // The network component gets the app module and the base URL, and the application
        // component is built on top of it; getGitHubComponent returns null until this has run.
        NetComponent netComponent = DaggerNetComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule(baseUrl))
                .build();
        applicationComponent = DaggerApplicationComponent.builder().netComponent(netComponent).build();
    }

    public ApplicationComponent getGitHubComponent() {
        return applicationComponent;
    }

    // Creates the download folders when missing; true when all of them exist.
    public static boolean checkEnvoirmentHide() {
        boolean ok = true;
        for (String dir : new String[]{DIRECTORY_FILE_VIDEO, DIRECTORY_FILE_VOICE, DIRECTORY_FILE_DOCUMENT,
                DIRECTORY_FILE_IMAGE, DIRECTORY_FILE_CHANNEL}) {
            File f = new File(dir);
            // The non-short-circuit &= keeps trying every folder after one fails; the result is
            // false if any folder is neither present nor creatable.
            ok &= f.isDirectory() || f.mkdirs();
        }
        return ok;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Index of the config entry of this type (0 when absent).
    public static int getPositionTypeConfig(List<Obj_Configs> configs, int type) {
        // Returns the first match; since absence also yields 0, an empty list or missing type
        // cannot be told apart from a match at index 0.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == type) return i;
        }
        return 0;
    }

    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSizeScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        // Rounds to the nearest pixel, e.g. 16dp at density 2.75 gives 44px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // Resolves the theme's action-bar size attribute into pixels; a theme without it gives 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return 0;
    }

    // Colour between fromColor and toColor at percent (0..100).
    public static int getColorOfDegradate(String fromColor, String toColor, int percent) {
        int from = Color.parseColor(fromColor), to = Color.parseColor(toColor);
        // Percent is clamped to 0..100 and each channel, alpha included, is interpolated linearly,
        // e.g. #000000 to #FFFFFF at 50 gives 128 per colour channel, since 127.5 rounds up.
        float f = Math.max(0, Math.min(100, percent)) / 100f;
        return Color.argb(mix(Color.alpha(from), Color.alpha(to), f), mix(Color.red(from), Color.red(to), f),
                mix(Color.green(from), Color.green(to), f), mix(Color.blue(from), Color.blue(to), f));
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    // Local file name of a download: MD5 of the file name its link or token ends with (callers pass
    // either the token or the whole URL of the same file).
    public static String namefileEncrtput(String name) {
        try {
            // Keeps only the text after the last slash (the whole string when there is none), so a
            // token and a URL ending in the same segment give the same name; a null name becomes
            // the text null.
            name = String.valueOf(name).substring(String.valueOf(name).lastIndexOf('/') + 1);
            byte[] digest = MessageDigest.getInstance("MD5").digest(name.getBytes("UTF-8"));
            // The digest is printed as unsigned hex left-padded to 32 characters, so leading zero
            // bytes are kept.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // If hashing fails, the bare name is used with each character outside letters, digits,
            // dot, underscore and hyphen replaced by an underscore.
            return String.valueOf(name).replaceAll("[^A-Za-z0-9._-]", "_");
        }
    }

    public static String namefileEncrtput_video(String name) {
        return namefileEncrtput(name);
    }

    // Decrypts a stored file (key_file, zero IV) into memory; null on failure.
    public static byte[] createByteArrayOfFile(String path, String transformation) {
        try (FileInputStream in = new FileInputStream(path)) {
            // The buffer is sized from the file length and filled by repeated reads until full or
            // end of stream; only the bytes actually read are decrypted.
            byte[] data = new byte[(int) new File(path).length()];
            int off = 0, n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) off += n;
            Cipher cipher = Cipher.getInstance(transformation);
            // Decrypts with key_file and the transformation the caller names; any I/O or cipher
            // error is printed and yields null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key_file.getBytes(), "AES"),
                    new IvParameterSpec("0000000000000000".getBytes()));
            return cipher.doFinal(data, 0, off);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDirectoryCache(Context context) {
        return context.getCacheDir().getPath();
    }

    public static boolean removeFileFromDirectoryCache(Context context, String path) {
        File file = new File(path);
        // True when the file is gone afterwards, whether it was never there or was deleted now.
        return !file.exists() || file.delete();
    }

    public static String getFileSize(Integer size) {
        return humanReadableByteCount(size == null ? 0 : size, false);
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // The exponent picks the prefix, e.g. 1536 bytes in binary units gives exp 1, prefix Ki
        // and 1.5 KiB, while 1500 bytes in SI units gives 1.5 kB; values below one unit print as
        // plain bytes.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public static String checkExistHashtagInString(String caret) {
        if (caret == null) return "#";
        // Null gives a lone #, and an existing leading # is not doubled.
        return caret.startsWith("#") ? caret : "#" + caret;
    }

    public static String getDeviceId_2() {
        return getDeviceId(context);
    }

    public static String getDeviceId2(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceId(Context context) {
        // A missing ANDROID_ID becomes an empty string, so callers never get null.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 is read; a missing hardware address, no such
                // interface or any exception ends at the fixed fallback string.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) break;
                StringBuilder sb = new StringBuilder();
                // Each byte becomes two upper-case hex digits plus a colon, and the trailing colon
                // is then removed.
                for (byte b : mac) sb.append(String.format("%02X:", b));
                if (sb.length() > 0) sb.setLength(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    public static void hideKeyboard(Context context) {
        // Non-Activity contexts are ignored; with nothing focused, the decor view's window token
        // is used so the keyboard still closes.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openBrowser(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openInstagram(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage("com.instagram.android");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Falls back to the browser when no installed Instagram app can handle the link.
        if (intent.resolveActivity(context.getPackageManager()) != null) context.startActivity(intent);
        else openBrowser(context, link);
    }

    // Hands the stored (encrypted) PDF to the companion reader, or offers to install it.
    public static void openWithExternalPdfReaderGarvidor(String token, Context context) {
        // A null launch intent means the reader package is not installed or not visible, so the
        // install dialog screen opens instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PDF_READER_PACKAGE);
        if (intent == null) {
            start(context, Dialog_DownloadPdfReader.class, null, null);
            return;
        }
        // The path uses the same hashed name as the download, so the reader gets the file stored
        // under DIRECTORY_FILE_DOCUMENT for this token.
        intent.putExtra("path", new File(DIRECTORY_FILE_DOCUMENT, namefileEncrtput(token)).getPath());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showdialogin(Context context) {
        // The one-element array lets both click lambdas refer to the dialog, which a plain local
        // could not do before it is assigned.
        final Dialog_Custom[] dialog = new Dialog_Custom[1];
        // The first listener closes the dialog and opens the login screen; the second only closes
        // it.
        dialog[0] = new Dialog_Custom(context, v -> {
            dialog[0].dismiss();
            start(context, Act_Login.class, null, null);
        }, v -> dialog[0].dismiss());
        dialog[0].setTitle("حساب کاربری");
        dialog[0].setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dialog[0].setOkText("بلی ادامه می دهم");
        dialog[0].setCancelText("بیخیال");
        dialog[0].show();
    }

    // Opens what a slider/banner/offer/ad points to. actionType: 1 training, 2 course, 3 shop product,
    // 4 category, 5 blog, 6 teacher, 7 webinar, 8 channel, 9 forum post (all by actionUuid),
    // 10 link (target); otherwise a video file (fileType 1) is played from filePath.
    public void IntentMain(Context context, int fileType, int actionType, String target, String actionUuid, String filePath) {
        Class<?>[] screens = {null, Act_Training_Single.class, Act_Course_Single_New.class, Act_ShopProductSingle.class,
                Act_Category_Single.class, Act_BlogSingleWebView.class, Act_Teachers_Single.class,
                WebinarSingleActivity.class, Act_ChannelSingle.class, Act_ForumSingle.class};
        String[] keys = {null, "product_uuid", "product_uuid", "product_uuid", "product_uuid", "product_uuid", "m_uuid",
                "product_uuid", "uuid", "message_uuid"};
        // Types 1 to 9 index both arrays, e.g. 6 opens Act_Teachers_Single with extra m_uuid set
        // to actionUuid; 0, negatives, values above 10, and 10 with an empty target all fall
        // through to the video check.
        if (actionType > 0 && actionType < screens.length) {
            start(context, screens[actionType], keys[actionType], actionUuid);
        } else if (actionType == 10 && target != null && !target.isEmpty()) {
            openBrowser(context, target);
        } else if (fileType == 1 && filePath != null && !filePath.isEmpty()) {
            Intent intent = intent(context, Act_VideoPlayer.class);
            // The player gets the stored file base URL plus filePath, with type online.
            intent.putExtra("file_name", new ClsSharedPreference(context).get_file_url() + filePath);
            intent.putExtra("type", "online");
            context.startActivity(intent);
        }
    }

    private static Intent intent(Context context, Class<?> screen) {
        return new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static void start(Context context, Class<?> screen, String key, String value) {
        Intent intent = intent(context, screen);
        // A null key starts the screen with no extra.
        if (key != null) intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * Grid manager that always lays out right to left, whatever the device's layout direction.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }
}
