/*
 * Shows forum messages that match a hashtag as a paged, scrolling list, and handles loading
 * states, errors and forced logout. onCreateView binds the views, injects the API interface,
 * builds a HashtagForumPresenter with this fragment as all three of its callback views, and
 * prepares the adapter. initi_list starts a search at page 1 and installs an endless-scroll
 * listener that asks for later pages. The presenter then calls back into showWait/removeWait,
 * Response, the failure methods, or SetLogOut on a 401. current_paging, mHaveMoreDataToLoad and
 * listinfo are shared between these callbacks, so they must change together.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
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

public class Frg_Hashtag_Forum extends Fragment implements HashtagView , HashtagView.forum , UnauthorizedView {

    /**
     * Page of the most recent request. initi_list resets it to 1 and the scroll listener raises
     * it; showWait and Response treat 1 as a fresh search and any higher value as an appended
     * page.
     */
    public int current_paging = 1;
    /**
     * Set by Response when the last page came back full. It gates further page requests and
     * chooses between attaching the adapter and only notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading =  true;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Forum_List adapter;
    public HashtagForumPresenter hashtagForumPresenter;
    public AlphaInAnimationAdapter alphaAdapter;
    public List<Obj_Message> listinfo;
    public View rootView;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    public String type_param = "all";
    /**
     * body keeps the hashtag last passed to initi_list, so the retry buttons can repeat that exact
     * search.
     */
    public String body, caret;

    @Override
    public void onResume() {
        super.onResume();

    }



    /**
     * Must run after ButterKnife binding because it touches rvList. It gives the RecyclerView only
     * its layout manager; the adapter is attached later by Response when the first page arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_Forum_List(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }

    /**
     * Both the no-network panel and the retry panel lead here, and both rerun the last search from
     * page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list(body);
    }

    public void get_caret(String caret) {
        this.caret = caret;
    }

    /**
     * Call this only after onCreateView, since it uses the presenter, the shared preferences and
     * mLayoutManager. The paging state is reset before the page-1 request, so showWait shows the
     * full-screen loader and Response replaces the list instead of appending to it.
     */
    public void initi_list(String hash) {

        body = hash;

        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hash, 1, 1, 0);

            // Clears the listener left by an earlier search first; otherwise each old listener
            // would also request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // The counter goes up before the check. For example, a full first page sets
                    // mHaveMoreDataToLoad, so scrolling to the end raises current_paging to 2 and
                    // requests page 2 of the same hash.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagForumPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), hash, 1, current_paging, 0);
                    }
                }
            });

        } else {
            // No request is made here, so the panel stays visible until the user taps to try
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }
    /**
     * Handles a 200 response for any page. The items are merged into listinfo and the
     * empty-message visibility is updated, then the adapter is attached or refreshed and the
     * more-data flag is recomputed for the next scroll.
     */
    @Override
    public void Response(Ser_Message ser_Message) {

        sharedPreference.setStatus_hashtag_Bahoosh(true);

        // On page 1 the earlier results are dropped, so a new search replaces the list instead of
        // adding to it.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        listinfo.addAll(ser_Message.getData());

        adapter.setData(listinfo);
        tvNotItem.setText("موردی یافت نشد");

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // At this point the flag still holds the previous response's value. initi_list set it to
        // false, so a fresh search attaches the adapter, while a follow-up page only notifies it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow. With perPage 10, pages of 10 and then 7 items give
        // true and then false, which stops loading at 17 items.
        if (ser_Message.getData().size() == ser_Message.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;

        } else {
            mHaveMoreDataToLoad = false;

        }
    }


    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // If the host activity is already finishing, nothing is started or shown.
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // These flags clear the task, so Splash becomes the only activity and Back cannot return
        // to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Reached on a 401 from the search. The server logout is sent but not waited for: local
        // logout and the move to Splash happen at once, and finish() makes the later logout
        // callbacks stop at their isFinishing guard.
        hashtagForumPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();

    }

    @Override
    public void Responce_logout(Ser_Status_Change error) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must happen before create_adapter uses rvList, and injection before the
        // presenter is built, because the presenter receives retrofitApiInterface.
        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);
        hashtagForumPresenter = new HashtagForumPresenter(retrofitApiInterface, this, this, this);
        create_adapter();
        return rootView;
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show only the bottom spinner.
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
        // Shows the retry panel, whose button reruns initi_list(body) from page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
}
