/*
 * Shows a centered, full-width dialog-style screen that closes only through its close button,
 * because touches outside it are ignored. onCreate sizes the window, sets the layout and binds the
 * views, and iv_close finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Dialog_play_filecanal extends AppCompatActivity {

    public Context continst;
    public ClsSharedPreference sharedpref;


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width fills the screen while height wraps the content, and the gravity line below
        // centers the window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_play_file_canal);
        // Binding must follow setContentView, or iv_close could not be found and wired.
        ButterKnife.bind(this);
        continst = Dialog_play_filecanal.this;
        sharedpref = new ClsSharedPreference(continst);

        // Portrait is locked only below API 26; from 26 on, the orientation is left as declared.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump's inflation interceptors apply to the views inflated
        // here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }


}
