/*
 * Shows the signed-in user's channels as a paged list fetched from the server, and sends with each
 * request a JSON record of the channels and update times already stored on the device. If no user
 * is signed in, onCreate stops at a login dialog. Otherwise it injects retrofitApi, builds
 * All_ChannelPresenter with this activity as both the list view and the logout view, reads the
 * stored channels from DbAdapter into last_update, and loads page 1. The presenter answers through
 * showWait, removeWait, Response, onFailure and onServerFailure, and a 401 reply reaches
 * SetLogOut. More pages load as the list scrolls, and onResume re-reads the database and reloads
 * from page 1 when stored update times changed or a click was recorded.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the presenter's list view, its logout view and the adapter's click listener, so all of
 * these callbacks update the same fields of this instance.
 */
public class Act_List_All_Channel extends ActBase implements All_ChannelView , UnauthorizedView, Adapter_Channel.OnclickListener {


    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Channels as last read from the local database; onResume compares a fresh read against this
     * snapshot to decide whether to reload.
     */
    public List<Ser_Single_Channel> listinfo;
    public DbAdapter dbAdapter;

    public List<Obj_Channel> channelList;
    public Adapter_Channel adapter;
    public LinearLayoutManager mLayoutManager;

    public All_ChannelPresenter all_channelPresenter;

    public ClsSharedPreference sharedPreference;

    public Dialog_Custom customDialog;

    /**
     * Written by set_clicked; any value above zero makes the next onResume reload, and that reload
     * resets it to 0.
     */
    public int clickedPosition;
    /**
     * True only when the last page came back full, meaning another page may exist. It gates scroll
     * loading, and in Response it picks setAdapter (false) or notifyDataSetChanged (true).
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Page to request, 1 for a fresh load; showWait and Response branch on whether it is 1.
     */
    public int current_paging = 1;
    /**
     * JSON array text of channel_uuid and updated_at pairs, or null when the database held no
     * channels; every page request of one load sends it unchanged.
     */
    public String last_update;
    public boolean first_loading = true;
    public JSONArray jsonArray_update = new JSONArray();

    public boolean update = false;

    /**
     * Static, so its value outlives this activity: the sum of getCount over every loaded channel,
     * zeroed in onCreate and recomputed after each page.
     */
    public static int newPostCount;
    public Context context;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout is added into ActBase's frame and screenViewBase becomes the content
        // view, so ButterKnife.bind must come after both for the bound views to be found.
        View activityView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(activityView);
        setContentView(screenViewBase);
        context = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        // Returning here leaves the presenter, adapter and dbAdapter unset; only the dialog's two
        // buttons lead anywhere from this state.
        if(!sharedPreference.isLoggedIn())
        {
            showdialogin();
            return;
        }
        tv_title.setText(R.string.listcanal);
        dbAdapter = new DbAdapter(context);
        newPostCount = 0;
        Global application = (Global) getApplication();
        // Injection has to come before the presenter is built, because retrofitApi is passed to
        // its constructor.
        application.getGitHubComponent().inject_allchannel_list(this);
        all_channelPresenter = new All_ChannelPresenter(retrofitApi, this, this);

        dbAdapter.open();
        listinfo = new ArrayList<>();
        listinfo = dbAdapter.SELECT_List_CHANNEL();

        // Example: two stored channels A and B give last_update =
        // [{"channel_uuid":"A","updated_at":tA},{"channel_uuid":"B","updated_at":tB}].
        if (listinfo.size() > 0) {
            for (int i = 0; i < listinfo.size(); i++) {
                JSONObject item = new JSONObject();
                try {
                    item.put("channel_uuid", listinfo.get(i).getUuid());
                    item.put("updated_at", listinfo.get(i).getLast_update_message());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jsonArray_update.put(item);
            }
            last_update = jsonArray_update.toString();
        } else {
            last_update = null;
        }
        dbAdapter.close();

        create_adapter();
        initi_list();
    }


    /**
     * Prepares only the adapter, the empty channelList and the layout manager; the adapter is
     * attached to rvList later, in Response.
     */
    private void create_adapter() {

        adapter = new Adapter_Channel(context);
        channelList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Restarts loading from page 1 with the current last_update. Clearing the scroll listeners
     * first stops repeated retries from stacking listeners, each of which would advance
     * current_paging. With no connection, only rlNoWifi is shown and nothing is requested.
     */
    private void initi_list() {

        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, current_paging, 0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every onLoadMore callback, but a request goes out
                    // only while the previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), last_update, current_paging,0);
                }
            });
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    // toolbar
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * The no-connection button and the retry button both restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the full-screen loader hides the list; for later pages the list stays visible
        // and the small bottom spinner shows instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The error text is not shown: the toast is fixed, and rlRetry offers a restart from page
        // 1.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Channel response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Channel response) {
        adapter.setListener(this);
        // A first page replaces what is shown and later pages are appended, so the list grows page
        // by page.
        if (current_paging == 1)
            if (channelList.size() > 0)
                channelList.clear();
        channelList.addAll(response.getData());
        adapter.setData(channelList);
        newPostCount = 0;
        // Sums over the whole accumulated list, not just this page: three channels with counts 2,
        // 0 and 5 give newPostCount 7.
        for (int i = 0; i < channelList.size(); i++) {
            newPostCount = newPostCount + (channelList.get(i).getCount());
        }

        if (channelList.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_channel);
        } else
            tvNoitem.setVisibility(View.GONE);

        // At this point the flag still holds the value from the previous page. After initi_list it
        // is false, so the first page attaches the adapter and later pages only notify it.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();

        // With getPerPage 10, a page of 10 items allows another scroll load, while a page of 7
        // ends paging.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }

    /**
     * Keeps the second argument; a value above zero makes the next onResume reload.
     */
    @Override
    public void set_clicked(int p, int size) {
        clickedPosition = size;

    }

    /**
     * Rebuilds the update array from the database. It sets update when a channel found in both the
     * old snapshot and the new read has a different updated_at (TextUtils.equals treats two nulls
     * as equal), when the old snapshot was empty, or when clickedPosition is above zero. With
     * update set it reloads from page 1 using the new array; otherwise it only passes channelList
     * to the adapter again. An empty database changes nothing, any exception is printed, and the
     * finally block still closes the database.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            dbAdapter.open();
            List<Ser_Single_Channel> notis = dbAdapter.SELECT_List_CHANNEL();
            if (dbAdapter != null) {
                if (notis.size() > 0) {
                    jsonArray_update = new JSONArray();
                    update = false;
                    for (int i = 0; i < notis.size(); i++) {
                        JSONObject item = new JSONObject();
                        try {
                            item.put("channel_uuid", notis.get(i).getUuid());
                            item.put("updated_at", notis.get(i).getLast_update_message());
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        for (int j = 0; j < listinfo.size(); j++) {

                            if (notis.get(i).getUuid().equals(listinfo.get(j).getUuid())) {
                                if (!TextUtils.equals(notis.get(i).getLast_update_message(), listinfo.get(j).getLast_update_message()))
                                    update = true;
                            }
                        }
                        if (listinfo.size() == 0 || clickedPosition > 0)
                            update = true;

                        jsonArray_update.put(item);

                    }
                    // The snapshot is replaced whether or not a reload follows, so the next resume
                    // compares against this read.
                    listinfo = notis;
                    if (update) {
                        last_update = jsonArray_update.toString();
                        clickedPosition = 0;
                        initi_list();
                    } else {
                        adapter.setData(channelList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbAdapter != null) dbAdapter.close();
        }
    }

    /**
     * The OK button opens Act_Login and closes this screen; the cancel button only closes it. The
     * dialog texts are fixed strings.
     */
    private void showdialogin() {

        customDialog = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                Intent intent = new Intent(context, Act_Login.class);
                startActivity(intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                finish();
            }
        });
        customDialog.setTitle("حساب کاربری");
        customDialog.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        customDialog.setOkText("بلی ادامه می دهم");
        customDialog.setCancelText("بیخیال");
        customDialog.show();
    }



    @Override
    public void SetLogOut() {
        // Reached when the list request returns 401. It sends the logout request and, without
        // waiting for the reply, passes the preferences, this activity, Splash and the new-task
        // and clear-task flags to AppUtils.logoutAndRestart.
        all_channelPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2() , Global.getMacAddr(),0);
        AppUtils.logoutAndRestart(sharedPreference,this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // All three logout outcomes act the same way: unless the activity is finishing, the stored
        // login is cleared and Splash starts on a cleared task, so a failed logout request still
        // signs out locally.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }



}
