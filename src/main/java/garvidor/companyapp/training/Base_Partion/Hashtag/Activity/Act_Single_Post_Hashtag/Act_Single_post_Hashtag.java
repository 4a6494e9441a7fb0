/*
 * Screen that loads one hashtag post by its message_uuid and shows it in a fragment chosen by the
 * post's file. onCreate builds the layout inside ActBase's shell, injects retrofitApi, binds views
 * and creates SinglePostHashtagPresenter with this activity as both its view and its
 * UnauthorizedView; initiList then starts the request. The presenter toggles the loading, retry
 * and no-network panels through showWait, removeWait and the failure callbacks, and passes a
 * successful body to Response. A 401 leads to SetLogOut, which hands the session to
 * AppUtils.logoutAndRestart with Splash. The logout callbacks repeat a Splash restart unless the
 * activity is already finishing.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVideoAndImagePostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.Fragment_SingleVoicePostHashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Single_post_Hashtag extends ActBase implements SinglePostHashtagView, UnauthorizedView {
    /**
     * Set to this in onCreate; every dialog, intent and toast here uses it as its Context, so
     * nothing that reads it may run before onCreate.
     */
    public Context contInst;
    /**
     * Filled by the component's inject call in onCreate, not by any constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public SinglePostHashtagPresenter singlePostHashtagPresenter;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false, first_loading = true;
    public int per_param = 10;
    /**
     * Id of the post to load, read from the launching intent's "message_uuid" extra; if the extra
     * is absent it stays null and is sent as is.
     */
    public String message_uuid;
    public FragmentManager fragmentManager;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    public boolean isplaying = false;
    /**
     * Stored by dialog_stopservice and read later inside the OK listener, so the listener sees the
     * type from the most recent call.
     */
    public String mediaType;
    /**
     * Most recent confirmation dialog; both listeners dismiss it through getDialogCustom, which
     * reads this field at click time.
     */
    public Dialog_Custom Dialog_CustomeInst;

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    /**
     * Static accessor that lets the anonymous listeners reach the dialog field, which is assigned
     * only after the listeners are created.
     */
    public static Dialog_Custom getDialogCustom(Act_Single_post_Hashtag mainActivity) {
        return mainActivity.Dialog_CustomeInst;
    }


    /**
     * Static bridge from the listener to the private isMyServiceRunning check.
     */
    public static boolean checkServiceRunning(Act_Single_post_Hashtag mainActivity, Class<?> playerService) {
        return mainActivity.isMyServiceRunning(playerService);
    }

    /**
     * Asks whether to stop playback before opening another player. OK dismisses the dialog, pauses
     * PlayerService if it is running, then opens a player chosen by type; Cancel only dismisses.
     * type must be non-null, because equals is called on it.
     */
    private void dialog_stopservice(final String type, final String path) {
        mediaType = type;

        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Act_Single_post_Hashtag.getDialogCustom(Act_Single_post_Hashtag.this).dismiss();

                /////STOP SERVICE

                if (checkServiceRunning(Act_Single_post_Hashtag.this, PlayerService.class)) {
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    contInst.startService(intent);
                }

                Intent intent;
                String mediaType1;

                // Any type other than "voice", "video_online" or "video" opens nothing after the
                // pause.
                if (mediaType.equals("voice")) {

                    // Voice opens Dialog_Play_Voice with type_voice "chat"; path is not passed in
                    // this branch.
                    intent = new Intent(contInst, Dialog_Play_Voice.class);
                    mediaType1 = "chat";
                    intent.putExtra("type_voice", mediaType1);
                    contInst.startActivity(intent);

                } else if (mediaType.equals("video_online")) {

                    intent = new Intent(contInst, Act_VideoPlayer.class);

                    // The full address is the stored file URL prefix joined directly to path with
                    // no separator added, e.g. "base/" + "clip.mp4" gives "base/clip.mp4". One of
                    // the two parts must therefore supply the slash.
                    String File_Url = sharedPreference.get_file_url();
                    String file_dir = path;
                    intent.putExtra("file_name", File_Url + file_dir);
                    mediaType1 = "online";
                    intent.putExtra("type", mediaType1);
                    contInst.startActivity(intent);

                } else if (mediaType.equals("video")) {

                    // Plain video passes path unchanged, with type "channel".
                    intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", path);
                    mediaType1 = "channel";
                    intent.putExtra("type", mediaType1);
                    contInst.startActivity(intent);
                }


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Act_Single_post_Hashtag.getDialogCustom(Act_Single_post_Hashtag.this).dismiss();

            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    /**
     * Walks every running service the ActivityManager reports, with Integer.MAX_VALUE lifting the
     * count limit. It returns true on the first service whose class name equals serviceClass's
     * name, and false if none match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes inside ActBase's frameLayoutBase, and the whole shell screenViewBase
        // becomes the content view.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_single_post, null);
        frameLayoutBase.addView(root);
        setContentView(screenViewBase);
        ((Global) getApplication()).getGitHubComponent().inject_Single_Post_Hashtag(this);
        // Binding must follow setContentView, because the binding looks views up from the window's
        // decor view; tvTitle is used a few lines below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Built after injection so retrofitApi is already set; the activity is passed twice, as
        // the post view and as the UnauthorizedView.
        singlePostHashtagPresenter = new SinglePostHashtagPresenter(retrofitApi, this,this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        fragmentManager = getSupportFragmentManager();
        tvTitle.setText(getResources().getString(R.string.hashtag_result));

        // Starts the first load only once every field above is ready.
        initiList();

    }



    /**
     * Requests the post with path argument 0 when Global reports a connection. Otherwise it only
     * shows the no-network panel, and nothing retries by itself.
     */
    public void initiList() {
        if (Global.NetworkConnection()) {
            singlePostHashtagPresenter.GetSinglePost(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Shows the loading panel and hides the no-network and retry panels, so at most one panel
     * shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Both logout progress hooks are empty, so the logout request shows no progress.
     */
    @Override
    public void showWait_logout() {

    }

    /**
     * The presenter calls this before every result callback, so onFailure and onServerFailure then
     * reveal rlRetry on a cleared screen.
     */
    @Override
    public void removeWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * msg is ignored; the user sees a generic error and the retry panel.
     */
    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String msg) {
        // Skipped when the activity is finishing. Otherwise it clears the stored session and
        // starts Splash in a new task that replaces the back stack.
        if (isFinishing()) return;

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Single_Post_Channel body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Same guarded restart as onFailure_logout; body is not read.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Picks the fragment from the post's file: a null path gives the text fragment, type 0 or 1
     * the video-and-image fragment, and type 2 the voice fragment; any other type adds nothing.
     * getData() and getFile() must be non-null here. Each call adds a fragment to
     * fl_single_post_hashtag rather than replacing one.
     */
    @Override
    public void Response(Ser_Single_Post_Channel body) {
        if (body.getData().getFile().getPath() == null) {
            final Fragment fragment1 = new Fragment_SingleTextPostHashtag();
            ((Fragment_SingleTextPostHashtag) fragment1).setMessage(body.getData());
            fragmentManager.beginTransaction().add(R.id.fl_single_post_hashtag, fragment1).commit();
        } else {
            if (body.getData().getFile().getType() == 0) {
                final Fragment fragment1 = new Fragment_SingleVideoAndImagePostHashtag();
                ((Fragment_SingleVideoAndImagePostHashtag) fragment1).setMessage(body.getData());
                fragmentManager.beginTransaction().add(R.id.fl_single_post_hashtag, fragment1).commit();
            } else if (body.getData().getFile().getType() == 1) {
                final Fragment fragment1 = new Fragment_SingleVideoAndImagePostHashtag();
                ((Fragment_SingleVideoAndImagePostHashtag) fragment1).setMessage(body.getData());
                fragmentManager.beginTransaction().add(R.id.fl_single_post_hashtag, fragment1).commit();
            } else if (body.getData().getFile().getType() == 2) {
                final Fragment fragment1 = new Fragment_SingleVoicePostHashtag();
                ((Fragment_SingleVoicePostHashtag) fragment1).setMessage(body.getData());
                fragmentManager.beginTransaction().add(R.id.fl_single_post_hashtag, fragment1).commit();
            }
        }
    }

    /**
     * Runs after a 201 logout reply and performs the same guarded restart as the failure paths.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;

        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Sends the logout request with the device id, MAC address and OS type 0, then restarts at
     * Splash right away through AppUtils without waiting for the reply. The logout callbacks may
     * therefore arrive while the activity is finishing.
     */
    @Override
    public void SetLogOut() {
        singlePostHashtagPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

}
