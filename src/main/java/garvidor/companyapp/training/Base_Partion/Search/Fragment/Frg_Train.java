/*
 * Shows search results for a query string as a paged list in a RecyclerView and acts as the view
 * of a SearchPresenter that fetches them. onCreateView injects the API interface, binds the views,
 * builds the presenter and adapter, then calls InitList with the query taken from the arguments.
 * InitList asks for page one and installs a scroll listener that requests further pages while the
 * last response was full. The presenter reports back through ShowWait, Response, RemoveWait and
 * the failure callbacks. Each logout callback clears the stored user and restarts at Splash in a
 * new task.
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

public class Frg_Train extends Fragment implements SearchView, UnauthorizedView {
    /**
     * Decalare Presenter
     */
    public SearchPresenter searchPresenter;

    /**
     * Decalare Arg
     */
    public static final String ARG_PARAM1 = "param1";
    /**
     * Holds the query last passed to InitList; the retry buttons reload with it.
     */
    public String value1;
    /**
     * Decalare Context
     */
    public FragmentActivity contInst;
    /**
     * Decalare Adapter
     */
    public Adapter_Search adapter_search;
    /**
     * Create List
     */
    public List<Obj_Search> listinfo;
    /**
     * Set RelatedView
     */
    public View view;
    /**
     * Filled by the injector call in onCreateView and passed to the presenter there, so injection
     * has to come before the presenter is created.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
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
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    /**
     * Page For Scroll
     */
    public int current_paging = 1;
    /**
     * Decalare Layout Manager
     */
    public LinearLayoutManager mLayoutManager;

    /**
     * Create SharedPriffrence
     */
    public ClsSharedPreference sharedPreference;
    /**
     * Boolean For Check Next Page Exist Or N to
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Get Account Id
     */
    public String p_uuid = "";

    /**
     * Stores the query under ARG_PARAM1 so that onCreateView can read it back, including after the
     * fragment is recreated from its arguments.
     */
    public static Frg_Train newInstance(String parameter1) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, parameter1);
        Frg_Train fragm = new Frg_Train();
        fragm.setArguments(args);
        return fragm;
    }


    /**
     * Load Data When User Scroll On Screen
     **/
    public void InitList(final String s) {
        this.value1 = s;
        try {
            // Without a connection only the no-network panel is shown, and no request or scroll
            // listener is set up; any exception here is printed and swallowed.
            if (Global.NetworkConnection()) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_search.notifyDataSetChanged();
                }
                // Resetting to page one makes ShowWait show the full-screen loader and Response
                // replace the list instead of appending to it. With mHaveMoreDataToLoad false,
                // scroll loads stay blocked until the first response reports a full page.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), s, 1, 1, 0);
                // Old listeners are removed first so that repeated calls, such as retries, do not
                // stack up listeners that each request pages.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // current_paging goes up on every callback even when nothing is requested,
                        // while the request itself uses the listener's own page number. For
                        // example, with perPage 10, a first response of 10 items allows the page 2
                        // request.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), s, 1, current_page, 0);
                        }
                    }
                });

            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
                rlMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String t) {
        // Does nothing when the host activity is already finishing.
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to the screens behind it.
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Show WaitBar
     */
    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page one hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the small progress view.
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
     * When Time Out Or Server Fail
     */
    @Override
    public void OnFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry panel; its button calls InitList again with value1 and starts over from
        // page one.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * When Server Down
     */
    @Override
    public void OnServerFailur(Ser_Search response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Remove WaitBar
     */
    @Override
    public void RemoveWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }


    /**
     * When Log Out
     ***/
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (contInst.isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When Have Server Response
     **/
    @Override
    public void Response(Ser_Search response) {
        try {
            // Only a first-page response replaces the list; later pages are appended.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }

            listinfo.addAll(response.getData());
            adapter_search.setData(listinfo);
            tvNotItem.setText("دوره ای یافت نشد");
            // tvNotItem appears only when the combined list is empty, which means page one
            // returned nothing.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // The adapter is attached only while no further page was expected, which covers the
            // first page; later pages just notify the adapter already attached.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_search);
            } else {
                adapter_search.notifyDataSetChanged();
            }
            // A full page means more may follow: with a perPage of 20, 20 items enable the next
            // scroll load and 7 items end paging.
            if (response.getData().size() == response.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When Token not true logOut
     **/
    @Override
    public void SetLogOut() {
        // Asks the server to end the session, then clears the local user without waiting for a
        // reply, restarts at Splash and finishes the host activity.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // Both the no-network button and the retry button land here and redo the whole first-page
        // load for the stored query.
        InitList(value1);
    }

    /**
     * Create Adapter
     ***/
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        // Has to run after ButterKnife.bind, because it configures rvList, and before InitList,
        // which clears and fills listinfo. The adapter is not attached here; Response attaches it.
        listinfo = new ArrayList<>();
        adapter_search = new Adapter_Search(contInst, 1);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    /**
     * Create View
     ***/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: injection supplies retrofitApiInterface to the presenter, binding
        // fills the view fields that createAdapter uses, and createAdapter must run before
        // InitList.
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_train(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenter = new SearchPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();
        if (getArguments() != null) {
            // Without arguments, value1 stays null and InitList runs with a null query.
            value1 = getArguments().getString(ARG_PARAM1);
        }
        InitList(value1);
        return view;
    }
}
