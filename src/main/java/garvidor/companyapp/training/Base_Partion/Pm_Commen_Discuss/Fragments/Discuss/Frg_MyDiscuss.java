/*
 * Shows a paged discussion list in a RecyclerView and hands loading, voting, search and logout
 * requests to DiscussPresenter, which calls back through the DiscussView and UnauthorizedView
 * methods here. onCreateView injects the Retrofit interface, binds views, reads the product and
 * webinar uuids from the host intent, and builds the presenter and adapter. onResume then calls
 * initi_list when the stored reload flag is set. Paging state is shared by initi_list, the scroll
 * listener, showWait and Response. The vote, dislike and search callbacks are empty here.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Discuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_MyDiscuss extends Fragment implements DiscussView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;

    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    public View view;

    public FragmentActivity contInst;
    public int position;
    public AVLoadingIndicatorView pb_like, pb_dislike;
    public TextView iv_like, iv_dislike;

    public Adapter_Discuss adapter_discuss;
    public LinearLayoutManager mLayoutManager;
    public DiscussPresenter discussPresenter;
    /**
     * Backing list for the adapter. initi_list replaces it, and Response clears or appends to it
     * before handing it to the adapter with setData.
     */
    public List<Obj_Message> listinfo;

    public ClsSharedPreference sharedPreference;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * One-based number of the last page requested. A value of 1 marks a fresh load, which decides
     * how showWait and Response treat the screen and the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page returned exactly perPage items. Only then does a scroll to the end
     * request another page.
     */
    public boolean mHaveMoreDataToLoad = false;
    public String product_uuid, webinar_uuid;
    public boolean first_loading = true;

    /**
     * Runs after onCreateView, so sharedPreference, listinfo and the adapter already exist. A set
     * reload flag starts a fresh page-1 load. A set like/dislike flag empties the shown list.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (sharedPreference.getReload()) {
            initi_list();
        }
        if (sharedPreference.get_like_dislike_my()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_Myquestion(this);

        // Binding must come before createAdapter and the rlSearch call, both of which use bound
        // views.
        ButterKnife.bind(this, view);

        contInst = getActivity();

        // Either extra may be absent, which gives null. Both values pass unchanged to every
        // Get_Discuss call and to Dialog_SelectType.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");

        sharedPreference = new ClsSharedPreference(contInst);

        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();

        // The search bar is always hidden on this list.
        rlSearch.setVisibility(View.GONE);

        return view;
    }

    /**
     * Prepares the list, adapter and vertical layout manager but leaves the adapter unattached.
     * Response sets it on rvList during a fresh load.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 1, 0);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Resets paging and requests page 1 with the stored uuid and API token; later requests differ
     * only in the page argument. With no connection it shows the no-Wi-Fi layout and sends
     * nothing.
     */
    public void initi_list() {
        listinfo = new ArrayList<>();
        if (Global.NetworkConnection()) {

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 3, 0, "", 1, 0);
            // Each scroll to the end increments current_paging, even when no request follows.
            // Example: with perPage 10, page 1 returns 10 items, so the flag is true and the next
            // scroll asks for page 2. If page 2 returns 4 items, the flag turns false, and later
            // scrolls only increment the counter.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, webinar_uuid, "", "", 3, 0, "", current_paging, 0);
                    }

                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Both the no-connection button and the retry button restart from page 1 through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens Dialog_SelectType to start a new conversation, passing the same uuids and a
        // type_product of 2.
        Intent intent = new Intent(contInst, Dialog_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("webinar_uuid", webinar_uuid);
        intent.putExtra("type_product", 2);
        contInst.startActivity(intent);
    }

    public void isAllMessage() {
        cl_add_conversation.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 replaces the whole content with the full-screen loader. Later pages keep the list
        // visible and show only the small bottom spinner.
        if (current_paging == 1) {
            rl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            rl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        rl_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message data) {
        // Clearing the reload and like/dislike flags keeps onResume from reloading or emptying the
        // list until those flags are set again. The upload size limit and the frg_mydiscuss flag
        // are stored from this response.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(data.getMax_upload_size());
        sharedPreference.set_frg_mydiscuss(true);
        sharedPreference.Set_like_dislike_my(false);

        // A fresh page, or a load that follows a short page, replaces the list; otherwise the new
        // page is appended. Example: page 2, with the flag still true from a full page of 10,
        // appends to give 20 items.
        if (current_paging == 1 || !mHaveMoreDataToLoad) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }

        listinfo.addAll(data.getData());
        adapter_discuss.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // A fresh load attaches the adapter to rvList. An appended page only notifies the adapter
        // of the change.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);

        } else {
            adapter_discuss.notifyDataSetChanged();
        }

        // A page exactly perPage long is taken to mean more items may follow. A shorter or empty
        // page ends paging.
        if (data.getData().size() == data.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;

        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    /**
     * Replaces the product uuid used by later list requests and by the add-conversation dialog.
     */
    public void set_uuid_typefile(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public void onServerFailure(Ser_Message contactResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void submit_vote(Ser_Vote data) {

    }

    @Override
    public void onFailureLike(String strErrorMessage) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote contactResponse) {

    }

    @Override
    public void submit_dislike(Ser_Vote data) {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String strErrorMessage) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote contactResponse) {

    }

    @Override
    public void SetLogOut() {
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String strErrorMessage) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change contactResponse) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void Responseserch(Ser_Message response) {

    }

    @Override
    public void onFailureserch(String strErrorMessage) {

    }

    @Override
    public void onServerFailureserch(Ser_Message contactResponse) {

    }
}
