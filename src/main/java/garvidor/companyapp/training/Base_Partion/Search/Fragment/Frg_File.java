/*
 * Shows one kind of search result as a paged vertical list, driven by a SearchPresenter that
 * fetches pages and reports back through the SearchView and UnauthorizedView callbacks.
 * onCreateView injects the API interface, binds the views and builds the presenter and list
 * pieces. InitList then starts a query at page 1 and installs a scroll listener that asks for
 * later pages. The callbacks ShowWait, Response, the failure methods and RemoveWait switch between
 * the loading, retry, no-network and main panels, sharing listinfo, current_paging and
 * mHaveMoreDataToLoad with InitList and the listener. Every logout path clears the stored session
 * and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchPresenter;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.SearchView;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search_File;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_File extends Fragment implements SearchView, UnauthorizedView {

    public SearchPresenter searchPresenter;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Search_File adapter_search;
    /**
     * Backing list handed to the adapter through setData. It is created in createAdapter, so
     * InitList and Response must not run before onCreateView.
     */
    public List<Obj_Search> listinfo;
    /**
     * Equals 1 while the first page of a query is pending. ShowWait uses it to choose the
     * full-screen loader or the inline spinner, and Response uses it to drop old rows.
     */
    public int current_paging = 1;

    public String p_uuid = "";
    public ClsSharedPreference sharedPreference;
    /**
     * Set by Response when the last page came back full. The scroll listener only requests another
     * page while this is true, and Response reads the previous value to decide whether to attach
     * the adapter or just notify it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Kept so that InitList can remove the previous query's listener before adding a new one.
     */
    private EndlessRecyclerOnScrollListener scrollListener;


    public View view;
    public FragmentActivity contInst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public String value1;

    public Obj_Model model_course;

    public static Frg_File newInstance(String param) {
        Bundle args = new Bundle();
        Frg_File fragment = new Frg_File();
        fragment.setArguments(args);
        return fragment;
    }

    public Frg_File() {
        // Required empty public constructor
    }

    /**
     * Starts a fresh search for v_search. With a network connection it empties the list, resets
     * paging, requests page 1 and installs a scroll listener bound to this query. Without one it
     * only shows the no-network panel. Exceptions are printed and otherwise ignored.
     */
    public void InitList(final String v_search) {
        this.value1 = v_search; // what a retry searches again
        try {
            if (Global.NetworkConnection()) {
                // Clearing and notifying here empties the screen right away, instead of leaving
                // old results visible until the first page returns.
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_search.notifyDataSetChanged();
                }
                // Reset before the request so that ShowWait and Response treat this request as
                // page 1.
                current_paging = 1;
                // False keeps the scroll listener from paging until a first response reports a
                // full page.
                mHaveMoreDataToLoad = false;
                searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), v_search, 3, 1, 0);
                // Without this removal the old listener, which captured the previous v_search,
                // would keep requesting pages of the old query alongside the new one.
                if (scrollListener != null) {
                    rvList.removeOnScrollListener(scrollListener);
                }
                scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // Incremented on every load-more trigger, even when no request follows.
                        // Once scrolling has triggered it, ShowWait takes the inline-spinner
                        // branch.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            // The page number comes from the listener's own counter, not from
                            // current_paging.
                            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), v_search, 3, current_page, 0);
                        }
                    }
                };
                rvList.addOnScrollListener(scrollListener);
            } else {
                // rlMain is hidden so the no-network panel is the only content shown.
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String message) {
        // Both failure callbacks only show a toast and reveal the retry panel. The list and paging
        // state stay as they were, and a retry click restarts from page 1 through InitList.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search jsonResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        // Resets every overlay so that only the list area shows, whichever branch ShowWait took.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change model) {
        // Returns early when the activity is already finishing, as it is after SetLogOut has
        // called finish, so Splash is not launched a second time.
        if (contInst.isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            // NEW_TASK combined with CLEAR_TASK replaces the existing back stack, so back
            // navigation cannot return to this screen after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void Response(Ser_Search jsonResponse) {
        try {
            // On the first page, any rows still in the list are dropped, so a new query never
            // appends to an old one.
            if (current_paging == 1 && !listinfo.isEmpty()) {
                listinfo.clear();
            }
            listinfo.addAll(jsonResponse.getData());
            adapter_search.setData(listinfo, model_course);

            tvNotItem.setText("فایلی یافت نشد");
            // Checked on the whole list, so the empty label appears only when no page has
            // delivered any rows.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            // Reads the flag before it is updated below. After a first page (flag reset by
            // InitList) the adapter is attached to rvList. While earlier pages were full, the
            // adapter is only notified.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_search);
            } else {
                adapter_search.notifyDataSetChanged();
            }

            // A page exactly perPage long is taken to mean more may follow, and a shorter page
            // ends paging. When the total is an exact multiple of perPage, one extra request
            // returns an empty page, which then sets the flag to false.
            if (jsonResponse.getData().size() == jsonResponse.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        try {
            searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(getActivity(), Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void ShowWait() {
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
     * Both the no-network control and the retry control rerun the last query from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        InitList(value1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_file(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenter = new SearchPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();

        return view;
    }


    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_search = new Adapter_Search_File(contInst);

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    @Override
    public void onFailure_logout(String message) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

}
