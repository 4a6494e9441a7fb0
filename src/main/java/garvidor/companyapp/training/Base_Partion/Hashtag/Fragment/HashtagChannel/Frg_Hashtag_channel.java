/*
 * Runs a paged hashtag search over channel posts and shows the results in a vertical list.
 * initi_list stores the search text, resets paging and asks HashtagChannelPresenter for page 1. An
 * endless-scroll listener then asks for later pages while the last page came back full. The
 * presenter calls back into this fragment, which serves as all three of its views, to toggle the
 * loading, retry and no-network panels, merge pages into listinfo, and end the session and return
 * to Splash on a 401 or a logout result. onCreateView must run before initi_list, since it binds
 * the views, injects the API and builds the presenter and adapter.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Channel_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_channel extends Fragment implements HashtagView, HashtagView.channel, UnauthorizedView {

    public ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public View rootView;
    public FragmentActivity contInst;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;


    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;


    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;


    /**
     * True when the last page received was full, so another page may exist; Response also reads it
     * to decide whether to attach the adapter or only notify it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * One-based page number sent with each search; Response and showWait treat page 1 as a fresh
     * search.
     */
    private int current_paging = 1;
    private Adapter_Channel_Hashtag adapter;
    private List<Obj_Message> listinfo;
    private LinearLayoutManager mLayoutManager;
    private AlphaInAnimationAdapter alphaAdapter;
    private boolean first_loading = true;
    private HashtagChannelPresenter hashtagChannelPresenter;
    private String type_param = "all";
    /**
     * Last search text, kept so the retry buttons can repeat the same search.
     */
    private String body;
    private String caret;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_channel(this);
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApiInterface, this, this, this);
        // Uses rvList, so it must follow the ButterKnife bind above.
        create_adapter();
        return rootView;
    }

    /**
     * Creates the adapter, an empty listinfo and the vertical layout manager that the
     * endless-scroll listener in initi_list reads.
     */
    private void create_adapter() {
        adapter = new Adapter_Channel_Hashtag(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void Response(Ser_Message response) {
        // Records in shared preferences that a channel hashtag response has arrived.
        sharedPreference.setStatus_hashtag_channel(true);

        // Page 1 means a new search, so earlier results are dropped before the new ones are
        // appended; later pages are added after the existing items.
        if (current_paging == 1) {
            if (!listinfo.isEmpty())
                listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);

        tvNotItem.setText("پستی یافت نشد");


        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still holds the previous page's value here. It is false after
        // initi_list, so the first page attaches the adapter to rvList; later pages, which are
        // only requested while it is true, just refresh the attached adapter.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page suggests more data: with perPage 20, a page of 20 items keeps loading on
        // scroll, while a page of 7 stops it. The check uses this response's size, not the
        // accumulated list.
        int total = response.getMeta().getPerPage();
        if (response.getData().size() == total)
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }

    /**
     * Reached from the presenter when the search answers 401.
     */
    @Override
    public void SetLogOut() {

        // Starts the server logout, then clears the local session and restarts at Splash without
        // waiting for the result. Because the activity is finished here, the later logout
        // callbacks return early at their isFinishing check.
        hashtagChannelPresenter.Logout(
                sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getDeviceId_2(),
                Global.getMacAddr(),
                0
        );
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        // NEW_TASK together with CLEAR_TASK removes the current back stack, so the user cannot
        // navigate back into the logged-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }


    public void get_caret(String caret_) {
        caret = caret_;
    }

    /**
     * Starts a new search for searchText. Without a network connection it only shows the no-WiFi
     * panel and leaves the old paging state as it was.
     */
    public void initi_list(String searchText) {
        body = searchText;
        if (Global.NetworkConnection()) {
            // Resetting to page 1 with no more data makes showWait show the full-screen loader and
            // makes Response replace the list and reattach the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagChannelPresenter.SearchHashtag(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    searchText,
                    0,
                    current_paging,
                    0
            );

            // Removing old listeners first stops repeated searches from stacking listeners, each
            // requesting pages with its own captured search text.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    current_paging++;
                    // Requests the next page with the same search text only while the previous
                    // page came back full.
                    if (mHaveMoreDataToLoad) {
                        hashtagChannelPresenter.SearchHashtag(
                                sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(),
                                searchText,
                                0,
                                current_paging,
                                0
                        );

                    }
                }
            });
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * Called by the presenter before each search request. On page 1 the list is hidden behind the
     * full-screen loader; on later pages the list stays visible and only the bottom progress view
     * shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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

    /**
     * Runs before each search result or error is handled, returning every panel to the list view;
     * the failure callbacks then reopen the retry panel when needed.
     */
    @Override
    public void removeWait() {

        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Transport error from the search; shows the retry panel over the list that removeWait has
     * just revealed.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Each logout callback clears the local session and restarts at Splash unless the activity is
     * already finishing, as it is after SetLogOut.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change message) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the no-network button and the retry button repeat the last search through initi_list.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
