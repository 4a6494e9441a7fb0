/*
 * Runs the settings screen, which is built inside ActBase's frame and kept in sync with
 * ClsSharedPreference. onCreate restores three switches and a three-step font seek bar, then
 * attaches listeners that write each change straight back to preferences. The font size is the
 * exception: it is stored only after a confirm dialog, and then the whole app relaunches so the
 * new size applies everywhere. Each delete button first checks for a running PlayerService, offers
 * to stop it, and then shows a removal dialog that clears DbAdapter tables and directories under
 * Global paths. setConfig hides the channel and push rows according to the stored configs.
 */
package garvidor.companyapp.training.Base_Partion;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Every delete flow and the font flow share the single Dialog_CustomeInst field, so only one
 * custom dialog is tracked at a time.
 */
public class Act_Setting extends ActBase {
    /**
     * Progress positions 0, 1 and 2 stand for the stored font names Small, Medium and Large.
     */
    @BindView(R.id.seekBarSetting_font_size)

    public AppCompatSeekBar seekBarSetting_font_size;
    @BindView(R.id.sContinuePlay)
    public SwitchCompat sContinuePlay;
    @BindView(R.id.vSettingPush)
    public View vSettingPush;
    @BindView(R.id.clSettingPush)
    public ConstraintLayout clSettingPush;
    @BindView(R.id.scCrash)
    public SwitchCompat scCrash;
    @BindView(R.id.vChannel)
    public View vChannel;
    @BindView(R.id.cl_channels)
    public ConstraintLayout cl_chanal;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.scHideBottomPlayer)
    public SwitchCompat scHideBottomPlayer;
    /**
     * Holds the activity itself once onCreate runs; the dialogs, the database adapter and the
     * intents all use it as their context.
     */
    public Context contInst;
    public DbAdapter dbInst;
    /**
     * Each dialog method replaces this field, and the button listeners dismiss through it when
     * clicked, so they always act on the dialog created most recently.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Filled by setConfig from preferences and read only there.
     */
    public List<Obj_Configs> configs;

    /**
     * Sets the seek bar from a stored name, so "Large" gives progress 2; any other string leaves
     * the seek bar where it is.
     */
    private void changeDefaultFont(String fontsize) {


        switch (fontsize) {
            case "Small":
                seekBarSetting_font_size.setProgress(0);
                break;
            case "Medium":
                seekBarSetting_font_size.setProgress(1);
                break;
            case "Large":
                seekBarSetting_font_size.setProgress(2);
                break;

        }

    }

    /**
     * Returns true below Android M or when either argument is null. On M and later it returns
     * false at the first permission that has not been granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick({R.id.img_back})
    public void Back() {
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void tv_submit() {

        changeFontSize();
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @OnClick(R.id.clSettingPush)
    public void tvSettingPush() {
        startActivity(new Intent(contInst, Act_Setting_Push.class));
    }

    /**
     * Writes the name that matches the current progress, so progress 1 stores "Medium"; a progress
     * outside 0..2 writes nothing.
     */
    private void changeFontSize() {
        if (seekBarSetting_font_size.getProgress() == 0) {


            sharedPreference.set_font_size("Small");
        }
        if (seekBarSetting_font_size.getProgress() == 1) {

            sharedPreference.set_font_size("Medium");


        }
        if (seekBarSetting_font_size.getProgress() == 2) {


            sharedPreference.set_font_size("Large");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and added to ActBase's frame. setContentView must
        // run before ButterKnife.bind, or the annotated ids would not be found in the view
        // hierarchy.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_setting, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        dbInst = new DbAdapter(contInst);
        tv_title.setText(R.string.setting);

        sharedPreference = new ClsSharedPreference(contInst);

        // If either storage permission is missing, both are requested together under request code
        // 1.
        String[] permissions = new String[2];
        permissions[0] = "android.permission.READ_EXTERNAL_STORAGE";
        permissions[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
        // Each saved value is restored before its listener is attached, so restoring the state
        // does not write straight back to preferences.
        changeDefaultFont(sharedPreference.get_font_size());
        setConfig();
        scHideBottomPlayer.setChecked(sharedPreference.hideBottomPlayer());
        scHideBottomPlayer.setOnCheckedChangeListener((compoundButton, b) -> {
            sharedPreference.setHideBottomPlayer(b);
        });
        sContinuePlay.setChecked(sharedPreference.isContinuePlay());
        sContinuePlay.setOnCheckedChangeListener((compoundButton, b) -> {
            sharedPreference.setCountinePlay(b);
        });
        scCrash.setChecked(sharedPreference.getCheckCrashReport());
        scCrash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sharedPreference.setCheckCrashReport(isChecked);
                // The crash handler is reconfigured right away, with its enabled flag following
                // the switch, and at least 3000 ms must pass between reported crashes.
                CaocConfig.Builder.create()
                        .backgroundMode(1)
                        .enabled(isChecked)
                        .showErrorDetails(true)
                        .showRestartButton(true)
                        .logErrorOnRestart(false)
                        .trackActivities(true)
                        .minTimeBetweenCrashesMs(3000)
                        .errorDrawable(R.mipmap.ic_launcher)
                        .apply();

            }
        });
        seekBarSetting_font_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Compares where the thumb was released with the saved size. For example, saved
                // "Medium" (1) and a release at 2 opens the dialog with 1, so cancelling can snap
                // back; releasing on the saved position does nothing.
                if (seekBar.getProgress() != getNumberFromFontSizeString(sharedPreference.get_font_size()))
                    showDialogFontChange(getNumberFromFontSizeString(sharedPreference.get_font_size()));
            }
        });
        initiUiSeekbar();

    }

    /**
     * Builds a thumb from a transparent square, size _12mdp and color 0, layered under a vector
     * tick mark; the square sets the size of the combined drawable. Below Lollipop the seek bar
     * keeps its default thumb.
     */
    private void initiUiSeekbar() {
        int width = (int) getResources().getDimension(R.dimen._12mdp);

        GradientDrawable thumb = new GradientDrawable();

        thumb.setShape(GradientDrawable.RECTANGLE);

        thumb.setSize(width, width);

        thumb.setColor(0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Drawable drawabl = VectorDrawableCompat.create(getResources(), R.drawable.ic_tickmark_tumb_small, null);
            LayerDrawable thumbs = new LayerDrawable(new Drawable[]{thumb, drawabl});
            seekBarSetting_font_size.setThumb(thumbs);

        }

    }

    // Maps a stored font size to a seek bar position; unknown values fall back to Medium
    private int getNumberFromFontSizeString(String font_size) {

        switch (font_size) {

            case "Small":
                return 0;

            case "Medium":
                return 1;
            case "Large":
                return 2;
        }

        return 1;
    }

    @OnClick(R.id.tv_delete_allFile)
    public void tv_delete_allFile() {
        // Every delete button follows this same pattern; its type key must match a case in
        // showDialogRemoveData, or only the toast appears.
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("all");

        } else
            showDialogRemoveData("all");
    }

    @OnClick(R.id.tv_delete_channel)
    public void tv_delete_channel() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("channel");
        } else
            showDialogRemoveData("channel");
    }

    @OnClick(R.id.tv_delete_filesTable)
    public void tv_delete_filesTable() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("filesTable");
        } else
            showDialogRemoveData("filesTable");
    }

    @OnClick(R.id.tv_delete_pdf)
    public void tv_delete_pdf() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("pdf");
        } else
            showDialogRemoveData("pdf");
    }

    @OnClick(R.id.tv_delete_video)
    public void tv_delete_video() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("video");
        } else
            showDialogRemoveData("video");
    }

    @OnClick(R.id.tv_delete_voice)
    public void tv_delete_voice() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("voice");

        } else
            showDialogRemoveData("voice");
    }

    /**
     * OK checks the service again, since it may have stopped while the dialog was open, and stops
     * it by sending the action intent through startService. It then chains to the removal dialog
     * for the same type. Cancel only dismisses, and nothing is deleted.
     */
    private void dialog_stopservice(final String type) {


        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {

                    Intent intt = new Intent(contInst, PlayerService.class);
                    intt.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intt);

                }
                showDialogRemoveData(type);
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("\u062a\u0648\u0642\u0641 \u067e\u062e\u0634");
        Dialog_CustomeInst.setMessag("\u067e\u062e\u0634 \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0645\u062a\u0648\u0642\u0641 \u0634\u0648\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u0646\u0647\u060c\u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647");
        Dialog_CustomeInst.show();

    }

    /**
     * Matches running services against the fully qualified class name of the given class.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void showDialogRemoveData(final String type) {

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // "all" empties three tables and the whole files directory. "filesTable" empties
                // the same tables but keeps the files on disk. "channel" deletes only the channel
                // directory. voice and video remove download and favourite rows for their type
                // codes "2" and "1" plus their directory, and pdf removes download rows for "3"
                // plus the document directory.
                switch (type) {

                    case "all":

                        // The adapter is opened just before each batch of deletes and closed right
                        // after it.
                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("channel");
                        dbInst.close();
                        deleteDirectory(new File(Global.DIRECTORY_FILE_ALL));

                        break;
                    case "filesTable":

                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.DELETE_ALL_DATA_TABLE("channel");
                        dbInst.close();

                        break;
                    case "channel":

                        deleteDirectory(new File(Global.DIRECTORY_FILE_CHANNEL));

                        break;
                    case "voice":

                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("2");
                        dbInst.DELETE_BYTYPE_Fav("2");
                        dbInst.close();
                        deleteDirectory(new File(Global.DIRECTORY_FILE_VOICE));
                        break;
                    case "video":

                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("1");
                        dbInst.DELETE_BYTYPE_Fav("1");
                        dbInst.close();
                        deleteDirectory(new File(Global.DIRECTORY_FILE_VIDEO));

                        break;
                    case "pdf":

                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("3");
                        dbInst.close();
                        deleteDirectory(new File(Global.DIRECTORY_FILE_DOCUMENT));
                        break;

                }
                // The toast is shown for every type, including one that matched no case.
                Toast.makeText(contInst, "\u062a\u0645\u0627\u0645\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627 \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();

            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();

            }
        });
        Dialog_CustomeInst.setMessag("\u062a\u0645\u0627\u0645\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0634\u062f\u0647 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u060c \u062d\u0630\u0641 \u0634\u0648\u062f");
        Dialog_CustomeInst.setCancelText("\u062e\u06cc\u0631");
        Dialog_CustomeInst.setTitle("\u062d\u0630\u0641 \u062f\u0627\u062f\u0647 \u0647\u0627\u06cc \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u06cc");
        Dialog_CustomeInst.show();


    }

    /**
     * Deletes children depth first, because a directory must be empty before its own delete can
     * succeed. Only the result for the top directory is returned, and it is false when the
     * directory did not exist.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (dir.delete());
    }

    /**
     * fontsize is the previously saved position. The dialog cannot be dismissed by a touch outside
     * or by back, so the user must choose. OK stores the current seek bar position through
     * tv_submit and restarts the app, while cancel moves the seek bar back to fontsize.
     */
    private void showDialogFontChange(final int fontsize) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            Dialog_CustomeInst.dismiss();
            tv_submit();
        }, v -> {
            Dialog_CustomeInst.dismiss();
            seekBarSetting_font_size.setProgress(fontsize);
        });
        Dialog_CustomeInst.setCanceledOnTouchOutside(false);

        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0628\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0641\u0648\u0646\u062a \u0647\u0633\u062a\u06cc\u062f\u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc ");
        Dialog_CustomeInst.setCancelText("\u062e\u06cc\u0631");
        Dialog_CustomeInst.setTitle("\u062a\u063a\u06cc\u06cc\u0631 \u0641\u0648\u0646\u062a");
        Dialog_CustomeInst.show();
    }

    private void setConfig() {

        try {
            configs = sharedPreference.getListConfigs();
            // Global.getPositionTypeConfig finds the entry of type 9, and a status of 0 hides the
            // channel row together with its divider view.
            if (configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus() == 0) {

                cl_chanal.setVisibility(View.GONE);
                vChannel.setVisibility(View.GONE);

            }
            // The type 15 entry controls the push settings row and its divider in the same way.
            if (configs.get(Global.getPositionTypeConfig(configs, 15)).getStatus() == 0) {

                clSettingPush.setVisibility(View.GONE);
                vSettingPush.setVisibility(View.GONE);

            }

        } catch (Exception e) {
            // Any failure here, such as a missing config list, is only logged, and the rows stay
            // visible.
            e.printStackTrace();
        }


    }

}
