package garvidor.companyapp.training.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.General;
import stubserver.StubServer;

/** The home page, its drawer, search and the links it opens (jobs 1 to 3). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final StubServer server = AppDriver.server();

    private static List<String> drawerTitles(Act_Main home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < home.adapter_navigation_drawer.getItemCount(); i++) {
            titles.add(home.adapter_navigation_drawer.getData().get(i).getTitle());
        }
        return titles;
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
    }

    /** Sections come in the server's sort order, switched-off ones are neither asked for nor shown; quick buttons open their screens. */
    @Test
    public void sectionsFollowServerSortAndQuickButtonsOpen() throws Exception {
        General.homeSection(server, 12, 0, 1); // blog first
        General.homeSection(server, 0, 1, 0);  // slider off
        Act_Main home = AppDriver.home();
        assertEquals(R.id.layout_blogs, home.ll_base.getChildAt(0).getId());
        assertNull(home.ll_base.findViewById(R.id.layout_slider));
        assertFalse(server.requests().contains("POST Get_Slider"));
        assertEquals(4, home.rv_train.getAdapter().getItemCount());
        assertNotNull(AppDriver.findText(home.rv_Blog, "تکنیک پومودورو"));

        AppDriver.clickText(home, "دسته‌بندی");
        assertEquals(Act_Category.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
    }

    /** A guest's drawer offers login, no sign-out, and asks to log in for the wallet; search sends the typed text. */
    @Test
    public void guestDrawerAndSearch() throws Exception {
        Act_Main home = AppDriver.home();
        home.findViewById(R.id.ivNavbar).performClick();
        assertEquals(home.getString(R.string.login), drawerTitles(home).get(0));
        assertFalse(drawerTitles(home).contains(home.getString(R.string.sign_out)));
        AppDriver.clickText(home, home.getString(R.string.wallet));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.etSearch.setText("زمان");
        home.findViewById(R.id.imgSearch).performClick();
        Intent search = AppDriver.nextStarted(home);
        assertEquals(Act_Search.class.getName(), search.getComponent().getClassName());
        assertEquals("زمان", search.getStringExtra("text_search"));
    }

    /** Logged in, the drawer shows the user, the wallet balance the server gave and opens the wallet. */
    @Test
    public void signedInDrawerOpensWallet() throws Exception {
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        Act_Main home = AppDriver.home();
        home.onResume(); // as on coming back to home: the drawer shows the balance the home request stored
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawerTitles(home).contains(home.getString(R.string.sign_out)));
        assertNotNull(AppDriver.findText(home.rv_navigation_drawer, "(150,000 تومان)"));
        AppDriver.clickText(home, home.getString(R.string.wallet));
        assertEquals(Act_WalletCharge.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
    }

    /** The drawer offers bookmarked files to a signed-in user only, and the rules to all; each opens its screen. */
    @Test
    public void drawerOpensBookmarkedFilesAndRules() throws Exception {
        assertFalse(drawerTitles(AppDriver.home()).contains(RuntimeEnvironment.getApplication().getString(R.string.list_fav_file)));
        new ClsSharedPreference(RuntimeEnvironment.getApplication()).createLoginSession("u-ali", "seed-token-ali", "09120000001");
        Act_Main home = AppDriver.home();
        assertEquals(Act_FavFile_Train.class.getName(), Drawer.open(home, R.string.list_fav_file).getComponent().getClassName());
        Intent rules = Drawer.open(home, R.string.rules);
        assertEquals(Act_WebView.class.getName(), rules.getComponent().getClassName());
        assertEquals("rules", rules.getStringExtra("link"));
    }

    /** A link handed to home (from a push or the gateway) opens its screen; a banner opens what the server points it at. */
    @Test
    public void deepLinksAndBanners() throws Exception {
        Intent link = AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent()
                .putExtra("type_link", "category").putExtra("value_link", "c-skills")));
        Act_Main home = (Act_Main) AppDriver.start(link);
        Intent category = AppDriver.nextStarted(home);
        assertEquals(Act_Category_Single.class.getName(), category.getComponent().getClassName());
        assertEquals("c-skills", category.getStringExtra("product_uuid"));

        AppDriver.waitFor(() -> home.requested.isEmpty());
        home.cvItemBannerTop.performClick();
        Intent banner = AppDriver.nextStarted(home);
        assertEquals(Act_ShopProductSingle.class.getName(), banner.getComponent().getClassName());
        assertEquals("p-book", banner.getStringExtra("product_uuid"));
    }

    /** A token the server refuses: downloads wiped, the blocking notice, and its OK logs out to Splash (job 6). */
    @Test
    public void blockedUserIsWipedAndLoggedOut() throws Exception {
        ClsSharedPreference session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        session.createLoginSession("u-ali", "revoked-token", "09120000001");
        session.setSeenPermission(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File download = new File(Global.DIRECTORY_FILE_VIDEO, "lesson");
        assertTrue(download.createNewFile());
        Activity home = AppDriver.start(AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent())));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(AppDriver.findText(notice.getWindow().getDecorView(), "حساب کاربری شما مسدود شده است"));
        assertFalse(download.exists());
        notice.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
        assertFalse(session.isLoggedIn());
    }

    /** A device the server removed: logged out on the server and here, with a notice (job 6). */
    @Test
    public void removedDeviceIsLoggedOut() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "blocked-device-1");
        ClsSharedPreference session = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        session.createLoginSession("u-ali", "seed-token-ali", "09120000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // else the wipe first asks for them
        Activity home = AppDriver.start(AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent())));
        assertEquals(Splash.class.getName(), AppDriver.nextStarted(home).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("دستگاه شما حذف شده است"));
        assertFalse(session.isLoggedIn());
        assertNull(server.tokenOf("09120000001"));
    }
}
