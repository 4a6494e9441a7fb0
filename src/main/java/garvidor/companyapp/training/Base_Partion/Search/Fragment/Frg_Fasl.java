/*
 * Shows paged search results of one kind (type 2) in a RecyclerView and also handles forced logout
 * for the search screen. onCreateView injects the Retrofit interface and builds SearchPresenter,
 * passing this fragment as both its SearchView and its UnauthorizedView. It also wires an
 * endless-scroll listener, but it starts no search; a search begins only when InitList is called.
 * The SearchView callbacks switch between the loading, list, retry and no-network panels.
 * current_paging and mHaveMoreDataToLoad are shared by InitList, the scroll listener and Response,
 * and together they decide whether a reply replaces listinfo or extends it.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Search tab for chapters (courses): get_search type 2, hits open Act_Course_Single_New.
public class Frg_Fasl extends Fragment implements SearchView, UnauthorizedView {
    /**
     * Bundle key under which newInstance stores the starting query; onCreateView reads it back.
     */
    public static final String ARG_PARAM1 = "param1";
    /**
     * Result kind used both in every search request and by Adapter_Search.
     */
    public static final int TYPE_FASL = 2;
    /**
     * Current query. It is never null: InitList maps null to the empty string, and the argument is
     * copied only when it is non-null.
     */
    public String value1 = "";
    public FragmentActivity contInst;
    public SearchPresenter searchPresenter;
    public Adapter_Search adapter_search;
    public List<Obj_Search> listinfo;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public RecyclerView rvList;
    public RelativeLayout rlNoWifi, rlLoading, rlMain, rlRetry;
    public ProgressView pv_loadingbt;
    public TextView tvNotItem;
    /**
     * 1-based page of the last request. Page 1 means the reply replaces the list and the
     * full-screen loader is shown; higher pages append to the list.
     */
    public int current_paging = 1;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    /**
     * True only while the last page came back full. It gates the endless-scroll listener, so
     * nothing more is requested before the first reply or after a short page.
     */
    public boolean mHaveMoreDataToLoad = false;

    /**
     * Puts the query in the fragment arguments, which the framework keeps when it re-creates the
     * fragment, so the query survives re-creation.
     */
    public static Frg_Fasl newInstance(String parameter1) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, parameter1);
        Frg_Fasl fragm = new Frg_Fasl();
        fragm.setArguments(args);
        return fragm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_fasl(this);
        rvList = view.findViewById(R.id.rvList);
        rlNoWifi = view.findViewById(R.id.rlNoWifi);
        rlLoading = view.findViewById(R.id.rlLoading);
        rlMain = view.findViewById(R.id.rlMain);
        rlRetry = view.findViewById(R.id.rlRetry);
        pv_loadingbt = view.findViewById(R.id.pv_loadingbt);
        tvNotItem = view.findViewById(R.id.tvNoitem);
        // Both retry buttons rerun the current query from page 1.
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> InitList(value1));
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> InitList(value1));
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Built only after the injection above, so retrofitApi is already set. The fragment is
        // passed twice, once for each callback interface.
        searchPresenter = new SearchPresenter(retrofitApi, this, getActivity(), this);
        // An argument, when present, overrides any query that InitList stored before the view
        // existed.
        if (getArguments() != null && getArguments().getString(ARG_PARAM1) != null)
            value1 = getArguments().getString(ARG_PARAM1);
        listinfo = new ArrayList<>();
        // The adapter is not attached here; Response attaches it when the first page arrives.
        adapter_search = new Adapter_Search(contInst, TYPE_FASL);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Without this check, scrolling before the first reply or past a short page would
                // request pages that do not exist.
                if (mHaveMoreDataToLoad) {
                    // Incremented before the request so that ShowWait and Response see a page
                    // above 1 and append rather than replace.
                    current_paging++;
                    searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), value1, TYPE_FASL, current_paging, 0);
                }
            }
        });
        return view;
    }

    public void InitList(final String s) {
        value1 = s == null ? "" : s;
        // When called before onCreateView, only the query is kept and no request is sent.
        if (searchPresenter == null) return; // view not created yet
        if (Global.NetworkConnection()) {
            // Old hits are cleared and the list is redrawn at once, before the new reply arrives.
            listinfo.clear();
            adapter_search.notifyDataSetChanged();
            current_paging = 1;
            // Blocks load-more while page 1 of the new query is pending, so the scroll listener
            // cannot fetch page 2 of it too early.
            mHaveMoreDataToLoad = false;
            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), value1, TYPE_FASL, 1, 0);
        } else {
            // Offline, the no-network panel is shown; its button calls InitList again.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On the first page the list is hidden behind the full loader. On later pages the list
        // stays visible and only the small bottom progress view appears.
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
    public void RemoveWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String t) {
        // rlMain keeps its current state; the retry panel is shown, and its button restarts from
        // page 1 through InitList.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Search response) {
        // Page 1 replaces what was there, while later pages are appended to listinfo. The adapter
        // holds listinfo through setData.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter_search.setData(listinfo);
        tvNotItem.setText("فصلی یافت نشد");
        // The empty message appears only when nothing has accumulated, so a later empty page never
        // covers earlier hits.
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // Attaching the adapter on page 1 redraws the whole list; later pages only notify it.
        if (current_paging == 1) rvList.setAdapter(adapter_search);
        else adapter_search.notifyDataSetChanged();
        // Example with perPage 10: a page of 10 hits keeps load-more on, and a page of 7 turns it
        // off. If the last page holds exactly 10, one more request returns 0 hits, and load-more
        // then stops.
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        // Every logout outcome, success or failure, ends in the same local logout.
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String t) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        logoutToSplash();
    }

    /**
     * Set by the first logout so that later logout callbacks do nothing.
     */
    public boolean loggedOut = false;

    public void logoutToSplash() {
        // SetLogOut runs this before the server answers. The guard stops the answer's callback
        // from starting Splash a second time.
        if (loggedOut) return;
        loggedOut = true;
        // Removes the stored session keys through ClsSharedPreference.logoutUser, so isLoggedIn
        // turns false.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // Starts a new task and clears the old one, so Back cannot return to the logged-out user's
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        if (loggedOut) return;
        // The server logout is only started here; the local logout below does not wait for its
        // reply.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        logoutToSplash();
    }
}
