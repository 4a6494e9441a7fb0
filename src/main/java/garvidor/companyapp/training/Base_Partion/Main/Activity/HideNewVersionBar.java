/*
 * Hides the new-version bar of the given activity when run; because it touches a view, it must run
 * on the UI thread.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

public class HideNewVersionBar implements Runnable {
    public final Act_Main activity;


    public HideNewVersionBar(Act_Main activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rl_new_verion.setVisibility(View.GONE);
    }
}
