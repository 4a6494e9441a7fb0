package garvidor.companyapp.training.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import garvidor.companyapp.training.AppDriver;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.R;

/** The home page's navigation drawer, used as a person would. */
final class Drawer {

    private Drawer() {
    }

    /** Opens the drawer, scrolls to the entry with this title, taps it and returns the screen it starts. */
    static Intent open(Act_Main home, int title) throws Exception {
        home.findViewById(R.id.ivNavbar).performClick();
        String text = home.getString(title);
        for (int i = 0; i < home.adapter_navigation_drawer.getItemCount(); i++) {
            if (home.adapter_navigation_drawer.getData().get(i).getTitle().equals(text)) {
                home.rv_navigation_drawer.scrollToPosition(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.clickText(home, text);
        return AppDriver.nextStarted(home);
    }
}
