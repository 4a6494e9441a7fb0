/*
 * Shows a paged list of trainings found for one hashtag through HashtagFilePresenter. The hashtag
 * arrives through get_caret, which may run before or after onCreateView. get_caret loads at once
 * if the views exist; onCreateView loads only if a hashtag is already stored and the
 * status_hashtag_train preference flag is not yet set. After that, the scroll listener asks for
 * further pages while the last reply was full, and the presenter callbacks switch between loader,
 * list, retry and no-connection panels. Every logout outcome leads to Splash.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Hashtag.Adapter.Adapter_Train_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.HashtagFilePresenter;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Hashtag tab "trainings": the trainings carrying the hashtag (hashtagFileSearch type 1), paged.
public class Frg_Hashtag_Train extends Fragment implements HashtagView, HashtagView.file, UnauthorizedView {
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
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public HashtagFilePresenter hashtagFilePresenter;
    public ClsSharedPreference sharedPreference;
    public Adapter_Train_Hashtag adapter;
    public Global.RtlGridLayoutManager gLayoutManager;
    public List<Obj_Data> listinfo = new ArrayList<>();
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false;
    public FragmentActivity contInst;
    public String caret;

    public Frg_Hashtag_Train() {
    }

    // the host hands over the hashtag before this tab's view exists (it is the tab shown first)
    public void get_caret(String caret) {
        this.caret = caret;
        // rvList is set only once the views are bound, so this loads at once when the view already
        // exists. Before that, the hashtag is only stored and onCreateView decides.
        if (rvList != null) {
            sharedPreference.setStatus_hashtag_train(true);
            InitList(caret);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        // sharedPreference must exist before the onCreateView check below. Injection must come
        // before the presenter is built, since the presenter receives retrofitApiInterface.
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_train(this);
        hashtagFilePresenter = new HashtagFilePresenter(retrofitApiInterface, this, this, this);
        adapter = new Adapter_Train_Hashtag(contInst, 1);
        gLayoutManager = new Global.RtlGridLayoutManager(contInst, 2);
        rvList.setLayoutManager(gLayoutManager);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // onLoadMore's own current_page argument is ignored in favour of current_paging.
                if (mHaveMoreDataToLoad && caret != null) {
                    current_paging++;
                    // The '#' characters are stripped before sending, so a caret "#abc" is
                    // searched as "abc". The other arguments match InitList's first-page call.
                    hashtagFilePresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret.replace("#", ""), 1, current_paging, 0);
                }
            }
        });
        // Loads only when a hashtag arrived earlier and no load has been flagged yet, so a view
        // recreated after a load does not request again.
        if (caret != null && !sharedPreference.getStatus_hashtag_train()) {
            sharedPreference.setStatus_hashtag_train(true);
            InitList(caret);
        }
        return rootView;
    }

    public void InitList(String caret) {
        // With no hashtag yet, nothing is requested and no panel changes, so the retry buttons do
        // nothing until get_caret runs.
        if (caret == null) return;
        this.caret = caret;
        if (Global.NetworkConnection()) {
            // Reset first so showWait shows the full-screen loader and scrolling asks for nothing
            // until the first reply.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            hashtagFilePresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret.replace("#", ""), 1, 1, 0);
        } else {
            // Offline: only the no-connection panel is shown, and the list and paging stay
            // unchanged.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList(caret);
    }

    @Override
    public void Response(Ser_Products model) {
        // Marks a completed load, which onCreateView checks before loading again.
        sharedPreference.setStatus_hashtag_train(true);
        // Page 1 replaces the list and later pages append. Page 1 also attaches the adapter anew,
        // while later pages only notify it.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(model.getData());
        adapter.setData(listinfo);
        tvNotItem.setText("دوره ای یافت نشد");
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        if (current_paging == 1)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may follow: with perPage 12, a reply of 12 items allows the next
        // scroll request and a reply of 5 stops paging.
        mHaveMoreDataToLoad = model.getData().size() == model.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list and show
        // the small bottom progress view.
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
    public void onFailure(String errorMessage) {
        // Failures leave paging as it is; the retry panel restarts from page 1 through InitList.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String code) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * All three logout outcomes call goSplash, so the local session ends whatever the server
     * replies.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        goSplash();
    }

    @Override
    public void Responce_logout(Ser_Status_Change model) {
        goSplash();
    }

    public void goSplash() {
        // Returns when the host activity is already finishing, for example after SetLogOut called
        // finish, so Splash is not started twice.
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Sends logout with the device id and MAC address. It then clears the session and opens
        // Splash as a fresh task at once, without waiting for the reply.
        hashtagFilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(getActivity(), Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        getActivity().finish();
    }
}
