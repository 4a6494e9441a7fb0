/*
 * Notification settings screen: it loads groups of push options from the server, shows them
 * through Adapter_push, and sends back every option's status when the submit button is tapped.
 * SettingPushPresenter makes the network calls and answers through the callbacks here:
 * showWaitData, removeWaitData and Response for loading; showWaitDone, removeWaitDone and Submit
 * for saving; plus the logout callbacks. The adapter's click callbacks record the touched group
 * and child in positionparent and position, which Submit then reads.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_PushChildern;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter.Adapter_push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.DataPush;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Setting_Push extends ActBase implements SettingPushView, UnauthorizedView, Adapter_push.OnclickListener, Adapter_PushChildern.OnclickListener {
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public RelativeLayout cl_main;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;



    public AVLoadingIndicatorView AVLLoading;

    public Adapter_push adapter_Notif_Train;
    public LinearLayoutManager mLayoutManagertrain;

    /**
     * Children list of the last touched group, as passed by either adapter callback.
     */
    public List<Obj_Push.obj_data> listinfo;
    /**
     * Created empty in create_adapter and filled by Response; this same list object is passed to
     * adapter_Notif_Train.setData.
     */
    public List<Obj_Push> listinfo_train;
    public Context context;
    public ClsSharedPreference sharedPreference;
    public JSONArray jsonArray;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public SettingPushPresenter settingPushPresenter;
    /**
     * position is a child index within a group; status and type are stored by Onclick from the
     * adapter's switch callback.
     */
    public int position, status, type;
    public List<DataPush> push;
    public SwitchCompat s_switch;
    public JSONArray JA_data;
    /**
     * Index of the group in listinfo_train, set by OnclickListener and read together with position
     * in Submit.
     */
    public int positionparent;
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        finish();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    /**
     * Asks the presenter for the push list when Global.NetworkConnection reports a connection;
     * otherwise it only shows the no-network panel and makes no request.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            settingPushPresenter.get_push_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(),0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    private void create_adapter() {
        adapter_Notif_Train = new Adapter_push( context);
        listinfo_train = new ArrayList<>();
        mLayoutManagertrain = new LinearLayoutManager( context, RecyclerView.VERTICAL, false);
        rv_train.setLayoutManager(mLayoutManagertrain);
        rv_train.setNestedScrollingEnabled(true);
        rv_train.setHasFixedSize(true);
        // This later call is the one that takes effect, so nested scrolling ends disabled.
        rv_train.setNestedScrollingEnabled(false);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's layout goes inside the base activity's frame, and the base screen view
        // becomes the content. ButterKnife.bind has to follow setContentView so the ids can be
        // found.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_setting_notif, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_push(this);
        // The presenter takes retrofitInterface, so it must be built after the Dagger injection
        // above. create_adapter must run before initi_list because Response adds to listinfo_train
        // and uses the adapter.
        settingPushPresenter = new SettingPushPresenter(retrofitInterface, this, this, Act_Setting_Push.this);
        create_adapter();
        initi_list();
        tv_title.setText("تنظیمات نوتیفیکیشن");

       

    }
    @Override
    public void Submit(Ser_Change_Push ser_change_push) {
        // On success the list is refreshed only when the child at
        // listinfo_train[positionparent].data[position] has status 1; the success toast shows
        // either way.
        if (ser_change_push.isStatus()) {
if (listinfo_train.get(positionparent).getData().get(position).getStatus() ==1){
    adapter_Notif_Train.notifyDataSetChanged();

}
            Toast.makeText(context, "تغییرات با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();



        }
        else {
            Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showWaitDone() {
        // While saving, the spinner replaces the submit button, and removeWaitDone swaps them
        // back.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitDone() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDone(Ser_Change_Push ser_change_push) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureDone(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Push ser) {
         // Server results are appended to listinfo_train, which is then set on the adapter. The
         // adapter is attached to the RecyclerView here, after a load succeeds.
         adapter_Notif_Train.setListener(Act_Setting_Push.this);
        listinfo_train.addAll(ser.getData());
        adapter_Notif_Train.setData(listinfo_train);
        rv_train.setAdapter(adapter_Notif_Train);

    }

    @Override
    public void Onclick(int position,  List<Obj_Push.obj_data> listinfo,SwitchCompat s_switch, int type,int status) {
        this.s_switch =s_switch;
        this.position =position;
        this.listinfo = listinfo;
        this.type = type;
        this.status=status;

        }

    @Override
    public void OnclickListener(int parent, int children, List<Obj_Push.obj_data> model) {
       // These assignments match the lookup
       // listinfo_train.get(positionparent).getData().get(position) in Submit.
       listinfo =model;
       // Adapter_push passes the child's position first and the group's index second.
       positionparent = children;
       position = parent;

    }



    @Override
    public void onFailure_logout(String message) {
        // The isFinishing check skips the session reset when the activity is already closing.
        // Clearing the preferences and starting Splash with NEW_TASK and CLEAR_TASK drops every
        // activity in the task, so Back cannot return here.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Same reset as the two failure callbacks above, so the user is signed out locally whether
        // the logout request succeeds or fails.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void SetLogOut() {
        // The logout request is only started here. The local session is cleared and Splash is
        // launched at once, without waiting for the presenter's callbacks.
        settingPushPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(),
               0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Setting_Push.this, Splash.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFailureData(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel lets the user call initi_list again through tvRetry.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitData() {
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailureData(Ser_Push ser_push) {
        Toast.makeText(Act_Setting_Push.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitData() {
        // showWaitData and removeWaitData each hide both the no-network and retry panels, so only
        // the spinner or only the content is visible.
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }





    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Rebuilt on every tap: one uuid and status object per child of every group, in list
        // order. For two groups of three options, the array holds six objects.
        JA_data = new JSONArray();

        for (int i = 0; i < adapter_Notif_Train.getData().size(); i++) {
            for (int j = 0; j < adapter_Notif_Train.getData().get(i).getData().size(); j++){
                JSONObject jo_inside = new JSONObject();
                try {
                    jo_inside.put("uuid", adapter_Notif_Train.getData().get(i).getData().get(j).getUuid());
                    jo_inside.put("status", adapter_Notif_Train.getData().get(i).getData().get(j).getStatus());
                } catch (JSONException e) {
                    // If put fails, the object is still added with whatever fields were set before
                    // the error.
                    e.printStackTrace();
                }

                JA_data.put(jo_inside);
        }
        }
        if (Global.NetworkConnection()) {
            // The whole array is sent as one JSON string; with no connection, only a toast is
            // shown.
            settingPushPresenter.get_push_edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), JA_data.toString(),0);
        } else {
            Toast.makeText(context, "اینترنت خود را بررسی نمایید", Toast.LENGTH_SHORT).show();
        }
    }

}
