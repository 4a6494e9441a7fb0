package garvidor.companyapp.training.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Steps of the account screens shared by the tests of this package. */
final class Steps {

    /** The controller of the last profile screen opened by profile(). */
    static ActivityController<Act_Profile_with_fragment> profileController;

    private Steps() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static ClsSharedPreference session() {
        return new ClsSharedPreference(app());
    }

    static void loginAli() {
        session().createLoginSession("u-ali", "seed-token-ali", "09120000001");
    }

    /** Act_Login as every caller starts it (no extras), with this number submitted. */
    static Act_Login submitNumber(String mobile) throws Exception {
        Act_Login login = (Act_Login) AppDriver.start(new Intent(app(), Act_Login.class));
        login.et_mobile.setText(mobile);
        login.tv_submit.performClick();
        return login;
    }

    /** The activation screen Act_Login opens once the server has sent the code. */
    static Act_Activation codeSentTo(String mobile) throws Exception {
        return (Act_Activation) AppDriver.start(AppDriver.nextStarted(submitNumber(mobile)));
    }

    /** Signs in through Act_Login and Act_Activation with the code the server sent. */
    static void signIn(String mobile) throws Exception {
        Act_Activation activation = codeSentTo(mobile);
        activation.et_code.setText(StubServer.get().lastSmsCode(mobile));
        activation.tv_submit.performClick();
        AppDriver.nextStarted(activation);
    }

    /** The home page, reached from the launcher through Splash (which stores the configs). */
    static Act_Main home() throws Exception {
        Act_Main home = (Act_Main) AppDriver.start(AppDriver.nextStarted(AppDriver.start(AppDriver.launcherIntent())));
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** Taps the drawer entry with this title. */
    static void drawer(Act_Main home, int title) {
        RecyclerView list = home.findViewById(R.id.rv_navigation_drawer);
        layout(list);
        Adapter_Navigation_Drawer adapter = (Adapter_Navigation_Drawer) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getData().get(i).getTitle().equals(home.getString(title))) {
                list.scrollToPosition(i); // as a person scrolls the drawer down to it
                layout(list);
                ((Adapter_Navigation_Drawer.ViewHolder) list.findViewHolderForAdapterPosition(i)).rlMainItem.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + home.getString(title));
    }

    /** Lays a view out on a phone-sized screen (views off screen, like a closed drawer, have none). */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Runs what the clicks left queued: ButterKnife's click debounce is re-enabled by a posted
     * runnable, and a test that ended before it ran would leave every later ButterKnife click dead.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The profile screen opened from the home page's user picture. */
    static Act_Profile_with_fragment openProfile(Act_Main home) throws Exception {
        home.findViewById(R.id.iv_user).performClick();
        profileController = Robolectric.buildActivity(Act_Profile_with_fragment.class, AppDriver.nextStarted(home)).setup();
        return profileController.get();
    }

    /** The profile screen from a fresh start, once its profile tab shows the user. */
    static Act_Profile_with_fragment profile() throws Exception {
        Act_Profile_with_fragment act = openProfile(home());
        AppDriver.waitFor(() -> act.profilePresenter.frg_profile.tv_name != null // the tabs are made after a hop to another thread
                && act.profilePresenter.frg_profile.tv_name.getText().length() > 1);
        return act;
    }
}
