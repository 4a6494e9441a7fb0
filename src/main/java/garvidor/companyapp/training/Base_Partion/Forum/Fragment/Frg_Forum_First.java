/*
 * Shows the forum's discussion list as a paged RecyclerView, fetching pages through
 * DiscussPresenter and drawing them when the presenter calls back into the DiscussView methods.
 * onCreateView wires injection, views, the presenter and the layout manager, then initi_list
 * requests page one. Each later scroll to the end asks for the next page only while the previous
 * response filled a whole page. The shared fields current_paging, listinfo and mHaveMoreDataToLoad
 * link the request side to showWait and Response, which use them to choose between a full-screen
 * loader and an in-list one, and between attaching the adapter and refreshing it. The logout and
 * unauthorized callbacks clear the stored session and restart the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumeSearch.Act_ForumSearch;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the DiscussView for list, vote, search and logout results, and as the UnauthorizedView
 * whose SetLogOut ends the session.
 */
public class Frg_Forum_First extends Fragment implements DiscussView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public CustomTextViewBold tvTitle;
    @BindView(R.id.ivFilter)
    public ImageView ivFilter;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvForum)
    public RecyclerView rvForum;
    @BindView(R.id.tvNoitem)
    public CustomTextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pvLoadingbt;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    /**
     * Request code for the category picker that iv_filter opens for a result.
     */
    public static final int CATEGORY = 1;
    /**
     * Hosting activity, captured in onCreateView and used as the Context for the adapter,
     * preferences, toasts and intents.
     */
    public FragmentActivity contInst;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public DiscussPresenter discussPresenter;
    public ClsSharedPreference sharedPreference;
    public Adapter_Forum_List adapter_forum_list;
    /**
     * Holds every page loaded so far for the current category, and is handed whole to the adapter
     * after each response.
     */
    public List<Obj_Message> listinfo;
    public LinearLayoutManager mLayoutManager;
    public View view;
    /**
     * 1-based number of the last requested page; showWait and Response both treat page 1 as a
     * fresh load.
     */
    public int current_paging = 1;
    public final String p_uuid = "";
    /**
     * True when the last response filled a full page, so more may exist. It is false before the
     * first response of a load, which makes Response attach the adapter instead of only refreshing
     * it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * The category filter now applied, sent back to the picker as the preselected id.
     */
    public String category_uuid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: injection must run before the presenter is built because the
        // presenter receives retrofitApiInterface, binding must come before any view is touched,
        // and createAdapter must come before initi_list, which uses listinfo and mLayoutManager.
        View view = inflater.inflate(R.layout.frg_forum, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tvTitle.setText(getResources().getString(R.string.talar_gofteman));
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, getActivity(), this);
        createAdapter();
        // This screen offers the filter icon and keeps search hidden, whatever the layout defaults
        // are.
        ivFilter.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        initi_list("");
        return view;
    }

    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvForum.setLayoutManager(mLayoutManager);
        rvForum.setNestedScrollingEnabled(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // When the stored like/dislike flag is set, the flag is reset first, so the reload
            // runs once per setting; then the list is emptied and reloaded from page one with an
            // empty category.
            if (sharedPreference.get_like_dislike_all()) {
                sharedPreference.Set_like_dislike_all(false);
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_forum_list.clear();
                    adapter_forum_list.notifyDataSetChanged();
                }
                initi_list("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts a fresh load of category: stores it as the filter, resets paging to page 1, clears
     * the more-data flag so Response treats the result as a new list, and then requests page one.
     * Without a connection, only the no-network panel is shown and nothing is fetched.
     */
    public void initi_list(String category) {
        category_uuid = category;
        try {
            if (Global.NetworkConnection()) {
                if (!listinfo.isEmpty()) listinfo.clear();
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", category, "", 4, 0, "", current_paging, 0);
                // Loads the next page while the last response was a full page
                rvForum.clearOnScrollListeners();
                rvForum.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The page counter advances on every load-more event, but a request goes
                        // out only if the previous page was full. Example: with 10 per page, a
                        // 10-item page 1 makes the next scroll request page 2, while a 6-item page
                        // 1 ends paging.
                        current_paging++;
                        if (mHaveMoreDataToLoad)
                            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", category, "", 4, 0, "", current_paging, 0);
                    }
                });
            } else {
                // The no-network panel holds the tvAll_tryconnection button, which calls
                // initi_list again.
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rvForum.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.GONE);
        } else {
            rvForum.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rvForum.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pvLoadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message ser_message) {
        try {
            // Records in preferences that this screen has received a list response.
            sharedPreference.setFrgForumFirst(true);
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) listinfo.clear();
            }
            listinfo.addAll(ser_message.getData());
            adapter_forum_list.setData(listinfo);

            // The empty-state text depends on the total accumulated list, not on the size of this
            // one page.
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }
            // On the first response of a load, the adapter is attached and the layout animation
            // runs; on later pages, the adapter already attached is only refreshed.
            if (!mHaveMoreDataToLoad) {
                rvForum.setAdapter(adapter_forum_list);
                rvForum.scheduleLayoutAnimation();
            } else {
                adapter_forum_list.notifyDataSetChanged();
            }
            // A page as long as the server's page size means more may follow, while a shorter or
            // empty page ends paging. Example: perPage 20 with 20 items gives true, and 12 items
            // gives false.
            mHaveMoreDataToLoad = ser_message.getData().size() == ser_message.getMeta().getPerPage();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list("");
    }

    @OnClick(R.id.ivFilter)
    public void iv_filter() {
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        intent.putExtra("idSelected", category_uuid);
        startActivityForResult(intent, CATEGORY);
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        startActivity(new Intent(contInst, Act_ForumSearch.class));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        getActivity().finish();
    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote response) {

    }

    @Override
    public void submit_dislike(Ser_Vote ser_vote) {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote response) {

    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (contInst.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(contInst, Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(mainIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (contInst.isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent mainIntent = new Intent(contInst, Splash.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(mainIntent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvSendQuestion)
    public void tv_add_conversation() {
        startActivity(new Intent(contInst, Act_Forum_Create.class));
    }

    @Override
    public void showWaitserch() {
    }

    @Override
    public void removeWaitserch() {
    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void onServerFailureserch(Ser_Message response) {

    }

    @Override
    public void Responseserch(Ser_Message ser_message) {

    }

    @Override
    public void SetLogOut() {
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(getActivity(), Splash.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        getActivity().finish();
    }
}
