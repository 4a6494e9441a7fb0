/*
 * Shows one channel's posts in a reverse-ordered, paged list and keeps a local database row for
 * that channel up to date. onCreate reads the channel uuid from the launching intent and builds
 * the presenter, adapter and layout manager. initi_list then requests page 1 and installs an
 * endless-scroll listener that asks for further pages only while the last response filled a whole
 * page. The presenter answers through the Single_ChannelView callbacks: Response appends posts and
 * refreshes the header, picture and bio fragment, while the wait and failure callbacks switch
 * between the loading, retry and no-network panels. Like/dislike and logout requests take the same
 * presenter-and-callback path, and the clicked row's position and views wait in fields until the
 * answer arrives.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Fragments.Frg_ChannelBio;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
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

public class Act_ChannelSingle extends ActBase implements Single_ChannelView, Adapter_Single_Channel.onClick, UnauthorizedView {

    @Inject
    public  RetrofitApiInterface retrofitApi;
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
    TextView tv_title;
    @BindView(R.id.tv_count_member)
    TextView tv_count_member;
    @BindView(R.id.iv_channel_picture)
    ImageView iv_channel_picture;
    /**
     * Created once in onCreate and reused; onBackPressed and Back use its isVisible to decide
     * whether back closes the bio panel or leaves the screen.
     */
    Frg_ChannelBio frg_bio;
    FragmentManager fragmentManager;
    ClsSharedPreference sharedPreference;
    Adapter_Single_Channel adapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Passed to requestPermissions in onCreate; this class has no permission-result handler, so
     * the list loads whether or not the request is granted.
     */
    int permissionRequestCode = 1;
    public Single_ChannelPresenter all_channelPresenter;
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Accumulates posts across pages. OnclickLikeDislike replaces it with the list the adapter
     * hands back, so later pages are appended to that list.
     */
    List<Obj_Message> listinfo;
    public DbAdapter dbAdapter;
    private String channelUuid;
    /**
     * Row index of the last like/dislike click; submit_like_dislike reads it when the vote answer
     * arrives.
     */
    int position;
    /**
     * Views of the last clicked row, swapped by showWait_like_dislike and removeWait_like_dislike;
     * pb_like's visibility also blocks a second vote while one is pending.
     */
    RelativeLayout rl_like;
    com.wang.avi.AVLoadingIndicatorView pb_like;
    /**
     * Page number of the latest request; showWait treats 1 as a first load and any other value as
     * a load-more.
     */
    private int current_paging = 1;
    /**
     * True only when the last page came back full; Response also reads it before updating it, to
     * choose between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void onBackPressed() {

        // frg_bio is added by cl_bio_clickable without a back stack, so it has to be removed here
        // by hand for back to return to the list.
        if(frg_bio.isVisible()){
            fragmentManager.beginTransaction().remove(frg_bio).commit();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds the adapter and layout manager but does not attach the adapter; that waits for the
     * first Response. Must run after ButterKnife.bind, because rvList is used here.
     */
    private void create_adapter(){
        dbAdapter = new DbAdapter(continst);
        adapter = new Adapter_Single_Channel(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        // Reverse layout puts item 0 at the bottom edge of the list.
        mLayoutManager.setReverseLayout(true);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's own layout goes into the base class's frame, and the base screen view
        // becomes the content view.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_channel_single, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);

        continst=this;
        // Binding has to come before create_adapter, which configures rvList.
        ButterKnife.bind(this);
        sharedPreference=new ClsSharedPreference(continst);
        fragmentManager=getSupportFragmentManager();
        frg_bio=new Frg_ChannelBio();
        ((Global) getApplication()).getGitHubComponent().inject_channel_single(this);
        all_channelPresenter= new Single_ChannelPresenter( retrofitApi, this, this);
        Intent intent = getIntent();
        // Missing extra gives null, which is passed on to Get_List unchanged.
        channelUuid = intent.getStringExtra("uuid");
        sharedPreference.setReload(true);
        // Storage and wake-lock permissions are requested only when Global.checkEnvoirmentHide
        // returns true; the code does not wait for the answer.
        if(Global.checkEnvoirmentHide()) {
            String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(continst, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, permissionRequestCode);
            }
        }

        // create_adapter must run first, since initi_list uses listinfo and mLayoutManager.
        create_adapter();
        initi_list();
    }

    /**
     * Returns false at the first permission not granted; returns true for a null context, a null
     * array or an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Restarts loading from page 1. Offline, it only shows the no-network panel and sends no
     * request.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging=1;
            mHaveMoreDataToLoad = false;
            // Clearing the list and old scroll listeners lets a retry start fresh, without
            // duplicate posts or stacked load-more listeners.
            listinfo.clear();
            rvList.clearOnScrollListeners();
            all_channelPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),channelUuid,current_paging, 0);
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Incremented on every load-more callback, whether or not a request follows.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                            all_channelPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), channelUuid, current_paging, 0);
                    }
                }
            });


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_back)
    public void Back() {
        if(frg_bio.isVisible()){
            fragmentManager.beginTransaction().remove(frg_bio).commit();
        }else{
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.cl_bio_clickable)
    public void cl_bio_clickable() {
        // Shows the bio fragment over fl_channel_single; no back-stack entry is added.
        fragmentManager.beginTransaction().replace(R.id.fl_channel_single,frg_bio).commit();
    }


    /**
     * OK dismisses the dialog and opens the login screen; cancel only dismisses it.
     */
    private void showdialogin() {
           Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
               Dialog_CustomeInst.dismiss();
               Intent startMain = new Intent(continst, Act_Login.class);
               startActivity(startMain);
           }, v -> Dialog_CustomeInst.dismiss()
       );
       Dialog_CustomeInst.setTitle("حساب کاربری");
       Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
       Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
       Dialog_CustomeInst.setCancelText("بیخیال");
       Dialog_CustomeInst.show();
    }

    @Override
    public void OnclickLikeDislike(int pos, List<Obj_Message> listinfos, RelativeLayout rlike, com.wang.avi.AVLoadingIndicatorView pblike, int pos_like_dislike) {
        if (pb_like != null && pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
        // The row fields are set before the network and login checks, so even a rejected click
        // becomes the current row.
        position=pos;
        listinfo=listinfos;
        rl_like=rlike;
        pb_like=pblike;
        if (Global.NetworkConnection()) {
            if (sharedPreference.isLoggedIn()) {
                // The vote target is the clicked post's uuid; pos_like_dislike is passed through
                // unchanged as the vote choice.
                all_channelPresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfos.get(pos).getUuid(), pos_like_dislike, 0);
            } else {
                showdialogin();
            }

        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent and the restart begins at once; the logout callbacks below
        // skip their work once this activity is finishing.
        all_channelPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(
                sharedPreference,
                Act_ChannelSingle.this,
                Splash.class,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND
        );
    }


    //region__________UPDATE LIST RECYCLER VIEW__________
    @Override
    public void Response(Ser_Single_Channel getdata) {
        // Each page's response also rewrites the header, picture and bio text, so they follow the
        // latest page.
        tv_count_member.setText("تعداد اعضا: " + getdata.getUserCount() + " نفر");

        listinfo.addAll(getdata.getPosts());

        // The adapter always gets the whole accumulated list, not just the new page.
        adapter.setData(listinfo,Global.getSizeScreen(continst),getdata.getTitle());
        tv_title.setText(getdata.getTitle());
        frg_bio.setDecription(getdata.getDescription());
        Glide.with(continst).load(sharedPreference.get_file_url()+getdata.getFile().getPath())
                .placeholder(R.drawable.ic_user_placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_channel_picture);

        // Because pages accumulate, the empty message can only show when the first page has no
        // posts.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // Example with perPage 20: page 1 returns 20, the flag is still false, so the adapter is
        // attached, then the flag becomes true. Page 2 returns 5, the flag is true, so the adapter
        // is only notified, then the flag turns false and loading stops.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        adapter.setListener(this);

        // A full page means more may exist; a short page ends load-more until the next initi_list.
        if(getdata.getPosts().size() == getdata.getMeta().getPerPage()){
            mHaveMoreDataToLoad =true;
        }else{
            mHaveMoreDataToLoad =false;
        }

        // Opened and closed around a single update-or-insert: a known channel only gets its
        // last-update value refreshed, and a new one is inserted whole.
        dbAdapter.open();
        if(dbAdapter.getExistedChannel(getdata.getUuid())){
            dbAdapter.UPDATE_Channel(getdata.getUuid(), getdata.getLast_update_message());
        }else{
            dbAdapter.INSERT_Channel(getdata);
        }
        dbAdapter.close();

    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists from onCreate, so it is never null here; this redraws rows when the
        // screen comes back.
        adapter.notifyDataSetChanged();
    }


    //region__________ERROR & FAILURE__________
    @Override
    public void submit_like_dislike(Ser_Vote getdata) {
        // Uses the position stored at click time and writes back the server's vote state and both
        // counts.
        listinfo.get(position).setVote_status(getdata.getVote());
        listinfo.get(position).setLikes_count(getdata.getLikes_count());
        listinfo.get(position).setDisLikes_count(getdata.getDisLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Responce_logout(Ser_Status_Change getdata) {
        // Skips the logout work when the activity is already finishing.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_like_dislike(Ser_Vote getdata) {
        // Vote failures only show a toast; the row keeps its previous counts.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like_dislike(String failurMsg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change getdata) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String message) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Single_Channel getdata) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel leads back to initi_list, which reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String failurMsg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // First page: full-screen loader and hidden list. Later pages keep the list visible and
        // show the footer spinner instead.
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
        // Hides every status panel and shows the list, whatever the page.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
    @Override
    public void showWait_like_dislike() {
        // pb_like and rl_like are set in OnclickLikeDislike before the request is sent.
        pb_like.setVisibility(View.VISIBLE);
        rl_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_like_dislike() {
        pb_like.setVisibility(View.INVISIBLE);
        rl_like.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    //endregion
}
