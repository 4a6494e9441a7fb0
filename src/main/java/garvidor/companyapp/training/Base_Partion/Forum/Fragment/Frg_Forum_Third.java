/*
 * Shows a paged forum question list in a RecyclerView, fetched through DiscussPresenter, which
 * calls back into this fragment through the DiscussView methods. onCreateView injects the API
 * interface, binds the views, builds the presenter and sets up the adapter. initi_list then
 * requests page 1 and installs an endless-scroll listener that asks for further pages while the
 * last page was full. Response merges each page into listinfo and decides whether to attach the
 * adapter or refresh it. showWait and removeWait switch between the full-screen loader, the footer
 * spinner and the list, and the logout callbacks clear the stored session and restart at Splash
 * with a cleared task.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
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

public class Frg_Forum_Third extends Fragment implements DiscussView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public LinearLayoutManager mLayoutManager;
    public FragmentActivity contInst;
    public Adapter_Forum_List adapter_forum_list;
    /**
     * Page number of the current or next request; 1 means the first page, which picks the
     * full-screen loader in showWait and the replacing branch in Response.
     */
    public int current_paging=1;
    /**
     * True only when the last page returned exactly getPerPage items; it gates further requests in
     * the scroll listener and tells Response whether the adapter is already attached.
     */
    public boolean mHaveMoreDataToLoad=false;
    /**
     * Accumulated items of all loaded pages; it is created in createAdapter, so onResume and
     * initi_list rely on onCreateView having run first.
     */
    public List<Obj_Message> listinfo;

    public DiscussPresenter discussPresenter;
    public ClsSharedPreference sharedPreference;
    public String p_uuid;
    public View view;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_third(this);
        // Binding must come before any use of the annotated view fields, such as the label set
        // below and the RecyclerView configured in createAdapter.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("ارسال سوال");
        tv_add_conversation.setVisibility(View.VISIBLE);
        // The presenter receives retrofitApiInterface, which is set only by the injection call
        // above, so this line must stay after it.
        discussPresenter = new DiscussPresenter(retrofitApiInterface,this,getActivity(),this);
        createAdapter();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reload the list when a vote was changed elsewhere
        if(sharedPreference.get_like_dislike_third())
        {
            // The flag is reset before reloading so that later resumes do not reload again until
            // something sets it once more.
            sharedPreference.Set_like_dislike_third(false);
            // Clearing the adapter and notifying right away removes the old rows before the fresh
            // page 1 arrives.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            initi_list("");
        }
    }
    /**
     * The no-network and retry panels share one handler, which starts again at page 1 with an
     * empty search string.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list("");
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation(View v) {
        startActivity(new Intent(contInst, Act_Forum_Create.class));
    }


    /**
     * Page 1 hides the list behind the full-screen loader; any later page keeps the list visible
     * and shows only the footer spinner, so the user keeps their scroll position.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Returns to the plain list state, whichever loader showWait chose.
     */
    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }



    /**
     * These search and vote callbacks do nothing here; only the list-loading and logout callbacks
     * change this screen.
     */
    @Override
    public void onFailureLike(String t) {

    }

    @Override
    public void onFailureserch(String t) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {

    }


    @Override
    public void onServerFailureserch(Ser_Message response) {

    }

    @Override
    public void Responseserch(Ser_Message body) {

    }

    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }


    /**
     * The finishing check avoids starting Splash from an activity that is being torn down.
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to this screen.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote body) {

    }

    @Override
    public void submit_dislike(Ser_Vote body) {

    }


    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String t) {

    }

    /**
     * A server-side logout failure is handled like a success, and the local session is still
     * dropped.
     */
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

    /**
     * A network failure during logout also ends the local session, so a failed request still
     * leaves the user signed out on this device.
     */
    @Override
    public void onFailure_logout(String t) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    /**
     * Records in preferences that this list has loaded, then merges the page: page 1 replaces
     * listinfo and later pages append to it.
     */
    @Override
    public void Response(Ser_Message response) {
        sharedPreference.setFrgForumThird(true);
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        listinfo.addAll(response.getData());

        adapter_forum_list.setData(listinfo);

        // The empty message appears only when no loaded page has produced any item.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // This test uses the flag left by the previous response. It is false on page 1 because
        // initi_list resets it, so the adapter gets attached; on later pages it is true and a
        // refresh is enough. That is why it must run before the flag is recomputed below.
        if (!mHaveMoreDataToLoad)
            rvmyQuestion.setAdapter(adapter_forum_list);
        else
            adapter_forum_list.notifyDataSetChanged();
        // A full page suggests more data. With getPerPage of 10, a page of 10 items sets the flag
        // and a page of 7 clears it, which stops further requests.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    /**
     * A network failure shows the retry panel, whose button calls initi_list again.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the logout request and then, without waiting for its reply, clears the session,
     * restarts at Splash and finishes the current activity.
     */
    @Override
    public void SetLogOut()
    {
        discussPresenter.Logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
    /**
     * Creates the list, adapter and layout manager; the adapter is attached to the RecyclerView
     * only later, in Response.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);


    }


    /**
     * Resets paging and starts over at page 1 with search text s, or shows the no-network panel
     * when offline.
     */
    public void initi_list(String s) {
        if (Global.NetworkConnection()) {
            if (!listinfo.isEmpty())
                listinfo.clear();
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), "", "", s,
                    "", 4, 2, "", 1, 0);

            // Removing earlier listeners keeps repeated calls from stacking several listeners,
            // each of which would advance current_paging and request pages.
            rvmyQuestion.clearOnScrollListeners();
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, but a request for that page
                    // is sent only while the last page was full. The listener captures s, so later
                    // pages keep the same search text.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(), "", "", s,
                                "", 4, 2, "", current_paging, 0);
                    }
                }
            });


        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }


}
