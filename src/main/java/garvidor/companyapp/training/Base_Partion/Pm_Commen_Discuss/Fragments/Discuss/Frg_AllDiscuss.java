/*
 * Shows a paged discussion list for one product or webinar, whose ids are read from the host
 * activity's intent, and lets the user search it, like or dislike entries and start a new
 * conversation. onCreateView wires the views and a DiscussPresenter with this fragment as its
 * callback view, then initi_list asks for page 1. The presenter answers through Response or
 * Responseserch, which fill listinfo, the same list the adapter shows, and use the page size to
 * decide whether more pages exist. current_paging and mHaveMoreDataToLoad are shared by the
 * loaders, their scroll listeners and the response handlers, so every new query resets them before
 * its first request. Vote clicks store the tapped row's index and widgets in fields that the later
 * vote callbacks read back.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class Frg_AllDiscuss extends Fragment implements DiscussView, UnauthorizedView, Adapter_Discuss.OnclickListener {


    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rl_Main)
    public RelativeLayout rl_Main;
    public View view;
    /**
     * Row widgets and index captured by OnclickLike and Onclickdislike; the show/remove wait
     * methods act on whatever row was clicked last, and a tap waits until the last vote's answer
     * has come.
     */
    public AVLoadingIndicatorView pb_like_adapter;
    public TextView tv_like_adapter;
    public TextView tv_dislike_adapter;
    public AVLoadingIndicatorView pb_dislike_adapter;
    /**
     * Current search text, set on every keystroke and by the search button, and sent as the query
     * by initi and its load-more listener.
     */
    public String value;
    public int position;
    public Obj_Message voted; // the tapped message, which a reload may move or drop from listinfo
    public int like_status;
    /**
     * Host activity captured in onCreateView and used as the Context for preferences, the adapter,
     * intents and toasts.
     */
    public FragmentActivity contInst;
    public Adapter_Discuss adapter_discuss;
    public LinearLayoutManager mLayoutManager;
    /**
     * Created in createAdapter and handed to the adapter, so clearing or appending here changes
     * what the adapter shows; OnclickLike replaces it with the list the adapter passes in.
     */
    public List<Obj_Message> listinfo;
    public DiscussPresenter discussPresenter;
    public String product_uuid;
    public String webinar_uuid;
    public ClsSharedPreference sharedPreference;

    /**
     * One-based page counter: page 1 shows the full-screen loader, later pages keep the list
     * visible and show the bottom spinner.
     */
    public int current_paging = 1;

    /**
     * True when the last page came back full; Response also reads it to choose between attaching
     * the adapter and only notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    /**
     * Refetches when the shared reload flag is set (Response clears it); the like/dislike flag is
     * consumed once and empties the list and adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getReload()) {

            initi_list();
        }

        if (sharedPreference.get_like_dislike_my()){
            sharedPreference.Set_like_dislike_my(false);

            if (!listinfo.isEmpty()){
                listinfo.clear();
                adapter_discuss.clear();
                adapter_discuss.notifyDataSetChanged();
            }
        }
    }

    /**
     * onCreateView overwrites product_uuid from the intent, so a value set before the view is
     * created does not last.
     */
    public void set_uuid_typefile(String uuid) {
        this.product_uuid = uuid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the presenter is built, or it would receive a null
        // retrofitApiInterface.
        View view = inflater.inflate(R.layout.frg_discuss, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);

        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(),this);

        // getStringExtra returns null for a missing extra, so either id may be null when sent to
        // the presenter.
        product_uuid = getActivity().getIntent().getStringExtra("product_uuid");
        webinar_uuid = getActivity().getIntent().getStringExtra("webinar_uuid");

        // createAdapter must run first because initi_list reads listinfo and mLayoutManager.
        createAdapter();
        initi_list();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search, even with zero or one characters, unlike
                // the search button, which needs at least two.
                value = s.toString();
                initi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }


    /**
     * Opens Dialog_SelectType with both ids and type_product 2 to start a new conversation.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Dialog_SelectType.class);
        intent.putExtra("product_uuid",product_uuid);
        intent.putExtra("webinar_uuid",webinar_uuid);
        intent.putExtra("type_product",2);

        contInst.startActivity(intent);
    }


    @Override
    public void showWait_logout() {

    }


    /**
     * Same rule as showWait: on page 1 the list is hidden behind rlLoading, while on page 3, for
     * example, the list stays visible and only pv_loadingbt shows.
     */
    @Override
    public void showWaitserch() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
    public void removeWaitserch() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);

        rl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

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


    /**
     * INVISIBLE rather than GONE keeps the count text's space, so the row does not resize while
     * the spinner shows.
     */
    @Override
    public void showWaitLike() {
        pb_like_adapter.setVisibility(View.VISIBLE);
        tv_like_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitLike() {
        pb_like_adapter.setVisibility(View.INVISIBLE);
        tv_like_adapter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_dislike() {
        pb_dislike_adapter.setVisibility(View.VISIBLE);
        tv_dislike_adapter.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        pb_dislike_adapter.setVisibility(View.INVISIBLE);
        tv_dislike_adapter.setVisibility(View.VISIBLE);
    }



    /**
     * Either of these two views reloads the full list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }


    /**
     * Searches only with at least two characters; shorter input just shows a toast.
     */
    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        etSearch.clearFocus();
        value = etSearch.getText().toString();
        if (etSearch.length() >= 2) {
            initi();
        } else {
            Toast.makeText(contInst, "حداقل دو حرف وارد نماييد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logout ends the same way on failure as on success: the session is cleared and Splash starts
     * in a new task.
     */
    @Override
    public void onFailure_logout(String msg) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_dislike(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only failures of the full list show rlRetry; search failures just show a toast.
     */
    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }


    @Override
    public void onFailureserch(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change status_change) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureserch(Ser_Message message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a vote of 1 with type 2 for the tapped message; the answer arrives in submit_vote,
     * which updates the row at the stored position. With no network only a toast is shown.
     */
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        if (votePending()) return;

        this.tv_like_adapter= tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;

        this.like_status=listinfo.get(position).getVote_status();
        this.position = position;
        this.voted = listinfo.get(position);
        this.listinfo = listinfo;
        if (Global.NetworkConnection()) {
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), 1,0);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

    }

    /** A like or dislike is on its way (its spinner shows): its answer is for the stored row. */
    private boolean votePending() {
        return pb_like_adapter != null && pb_like_adapter.getVisibility() == View.VISIBLE
                || pb_dislike_adapter != null && pb_dislike_adapter.getVisibility() == View.VISIBLE;
    }

    /**
     * Same as OnclickLike but sends -1 through submit_dislike, and the answer arrives in
     * submit_dislike.
     */
    @Override
    public void Onclickdislike(int position, List<Obj_Message> listinfo, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        if (votePending()) return;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;

        this.like_status=listinfo.get(position).getVote_status();

        this.listinfo = listinfo;
        this.position = position;
        this.voted = listinfo.get(position);

        if (Global.NetworkConnection()) {
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(position).getUuid(), -1,0);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request and then, without waiting for it, clears the session, starts Splash
     * in a new task and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);

        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();


    }

    /**
     * The adapter is built around listinfo but not attached here; Response attaches it with
     * setAdapter.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_discuss = new Adapter_Discuss(contInst, listinfo, 0, 1);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    /**
     * Search flow: resets paging, requests page 1 for value, and adds a scroll listener that asks
     * for the next page only when the last one was full. For example, with 10 per page, a full
     * first page sets the flag, so scrolling to the end requests page 2.
     */
    public void initi() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, value, 1,0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The counter grows on every load-more event, even when no request follows.
                    current_paging++;

                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, value, current_paging,0);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full-list flow: the same paging reset as initi, but it clears listinfo first and loads
     * through Get_Discuss for both ids.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,webinar_uuid,"","",2,0,"", 1,0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,webinar_uuid,"","",2,0," ", current_paging,0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Handles a page of the full list: page 1 replaces the list, and later pages append to it.
     */
    @Override
    public void Response(Ser_Message data) {
        // Clearing the reload flag stops onResume from fetching the list again.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(data.getMax_upload_size());

        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        adapter_discuss.setListener(this);
        sharedPreference.Set_like_dislike_all(false);
        sharedPreference.set_frg_alldiscuss(true);
        listinfo.addAll(data.getData());
        adapter_discuss.setData(listinfo);
        // An empty result shows tvNoitem and hides the search bar, since there is nothing to
        // search.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            rlSearch.setVisibility(View.GONE);
        } else {
            tvNoitem.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);

        }
        // This tests the flag left by the previous page. Example with 20 per page: page 1 returns
        // 20, the flag is still false, so the adapter is attached and the flag becomes true. Page
        // 2 returns 7, so the adapter is only notified and the flag goes back to false, which
        // stops further loads.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        if (data.getData().size() == data.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    /**
     * Page 1 of a search replaces the list and later pages append to it, as in Response; unlike
     * Response it leaves the search bar's visibility unchanged.
     */
    @Override
    public void Responseserch(Ser_Message data) {
        // The reply's own page: replies of earlier keystrokes may still arrive, and a load-more
        // event moves current_paging even when it sends nothing.
        if (data.getMeta().getCurrentPage() == 1) {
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
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_discuss);
        } else {
            adapter_discuss.notifyDataSetChanged();
        }
        if (data.getData().size() == data.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void Responce_logout(Ser_Status_Change status_change) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the server's vote status and counts into the tapped message, then redraws the whole
     * list.
     */
    @Override
    public void submit_vote(Ser_Vote message) {
            voted.setVote_status(message.getVote());
            voted.setLikes_count(message.getLikes_count());
            voted.setDisLikes_count(message.getDisLikes_count());

            adapter_discuss.notifyDataSetChanged();
    }

    /**
     * Same as submit_vote, for the dislike answer.
     */
    @Override
    public void submit_dislike(Ser_Vote message) {
            voted.setVote_status(message.getVote());
            voted.setDisLikes_count(message.getDisLikes_count());
            voted.setLikes_count(message.getLikes_count());
            adapter_discuss.notifyDataSetChanged();
    }

}
