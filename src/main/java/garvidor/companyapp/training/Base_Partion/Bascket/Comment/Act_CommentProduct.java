/*
 * Shows a product's comments in a paged RecyclerView, lets the user like a comment, and opens the
 * add-comment screen from a floating button. onCreate mounts the list layout into the base
 * activity's frame, binds views, injects the Retrofit interface, builds a CommentsPresenter, then
 * creates the adapter and starts the first load. That order matters: the presenter needs the
 * injected interface, and loading needs the layout manager and the list. Results return through
 * the CommentsView callbacks, which fill the shared listinfo and toggle the loading, retry and
 * no-network panels. Unauthorized responses reach SetLogOut, which logs out and restarts at
 * Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsView;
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

public class Act_CommentProduct extends ActBase implements CommentsView ,Adapter_Comment.OnclickListener, UnauthorizedView
{
    /**
     * The like label, its spinner and the clicked position of the comment being voted on; a like
     * click waits until the last vote's answer has come, so that answer updates its own comment.
     */
    TextView iv_like;
    AVLoadingIndicatorView pb_like;
    int position;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.fabsubmit)
    FloatingActionButton fabsubmit;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)
    TextView tvNotItem;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    private Adapter_Comment adapter;
    /**
     * Incremented on each load-more trigger and reset to 1 by initi_list; the value 1 tells
     * showWait and Get_List_Comments to treat the load as a first page.
     */
    private int current_paging = 1;
    private CommentsPresenter commentsPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only when the last response was a full page; it also decides whether Get_List_Comments
     * attaches the adapter or just refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private EndlessRecyclerOnScrollListener scrollListener;
    private boolean logout_restarted = false;
    /**
     * The comment list the adapter displays; OnclickLike replaces it with the list the adapter
     * passes in.
     */
    List<Obj_Message> listinfo;
    Context continst;
    ClsSharedPreference sharedPreference;
    private String product_uuid;
    /**
     * The last created instance, set in onCreate and returned by getInstance; it is null until the
     * first onCreate runs.
     */
    public static Act_CommentProduct act_commentProduct;

    /**
     * Hands the product id to the add-comment screen so the new comment is tied to this product.
     */
    @OnClick(R.id.fabsubmit) void fabsubmit() {
        Intent intent = new Intent(continst, Act_AddComment.class);
        intent.putExtra("product_uuid", product_uuid);
        startActivity(intent);
    }
    @OnClick(R.id.iv_back) void iv_back() {
        finish();
    }

    /**
     * Both retry controls rerun the first-page load from scratch.
     */
    @OnClick({R.id.rlRetry, R.id.tvAllReloadBtn_tryconnection})
    void clicktvAll_tryconnection() {
        initi_list();
    }
    public static Act_CommentProduct getInstance() {
        return act_commentProduct;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated without a parent and added to the frame from ActBase, with screenViewBase then
        // set as content; ButterKnife.bind must come after setContentView to find the views.
        View vi= LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(vi);
        setContentView(screenViewBase);

        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.cooments);
        act_commentProduct = this;
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global)getApplication()).getGitHubComponent().inject_commentproduct(this);
        commentsPresenter = new CommentsPresenter(retrofitApi,this,this,this);
        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_white_24dp);
        fabsubmit.attachToRecyclerView(rvList);
        create_adapter();
        initi_list();

    }


    public void create_adapter()
    {
        // listinfo is created here, so this must run before any load result arrives, which
        // onCreate ensures by calling it before initi_list.
        adapter = new Adapter_Comment(continst,Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * With a network, starts a fresh first-page load; without one, only the no-network panel is
     * shown. Resetting current_paging to 1 makes showWait use the full-screen loader and
     * Get_List_Comments drop the old rows.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(),sharedPreference.get_api_token(), "", "", "", 1, 0,product_uuid,1,0);
            // A listener is added on every call that has a network, replacing any attached by an
            // earlier call.
            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every trigger, even when no request follows because
                    // the last page was short.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                    {

                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(),sharedPreference.get_api_token(), "", "", "", 1, 0,product_uuid,current_paging,0);
                    }
                }
            };
            rvList.addOnScrollListener(scrollListener);

        }else
        {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Receives one page: on page 1 the old rows are cleared first, then the new rows are appended
     * and the empty-list message is toggled.
     */
    @Override
    public void Get_List_Comments(Ser_Message obj) {

        if(current_paging ==1){
            if (listinfo.size() > 0){
                listinfo.clear();
            }
        }
        listinfo.addAll(obj.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        if(listinfo.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("نظری یافت نشد");
        }else {
            tvNotItem.setVisibility(View.GONE);
        }
        // When no further page was expected, as on the first load, the adapter is attached to the
        // list; on later pages it is already attached, so a refresh is enough.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more comments may follow
        if (obj.getData().size() == obj.getMeta().getPerPage()) {
            // With perPage 10, a page of 10 comments sets this true and allows another load, while
            // a page of 7 sets it false and stops loading.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    /**
     * Saves the clicked row's views and position for the vote callbacks, then sends a vote for
     * that comment's uuid; without a network it only shows a toast.
     */
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        if (this.pb_like != null && this.pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        this.listinfo = listinfo;
        if (Global.NetworkConnection())
        {
            commentsPresenter.submit_vote(sharedPreference.get_api_token(),sharedPreference.get_uuid(),2,listinfo.get(position).getUuid(),1,0);
        }
        else
        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * First-page loads hide the list behind the full-screen loader, while later pages keep the
     * list visible and show only the bottom progress bar.
     */
    @Override
    public void showWait()
    {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1)
        {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else
        {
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

    /**
     * Transport errors and server error statuses both show a toast and reveal the retry panel, and
     * the list keeps its current rows.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Updates the comment at the position saved by OnclickLike with the returned vote state and
     * like count.
     */
    @Override
    public void submit_vote(Ser_Vote obj) {
        listinfo.get(position).setVote_status(obj.getVote());
        listinfo.get(position).setLikes_count(obj.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes (success, server failure and transport failure) end the same way:
     * the local session is cleared and, unless SetLogOut already restarted, the task is cleared
     * and Splash starts.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!logout_restarted) continst.startActivity(intent);
        Toast.makeText(continst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!logout_restarted) continst.startActivity(intent);
        Toast.makeText(continst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!logout_restarted) continst.startActivity(intent);
        Toast.makeText(continst,"خارج شدید",Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request, then immediately restarts through AppUtils without waiting for the
     * logout callbacks.
     */
    @Override
    public void SetLogOut() {
        commentsPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);

        logout_restarted = true;
        AppUtils.logoutAndRestart(sharedPreference,Act_CommentProduct.this, Splash.class,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

}
