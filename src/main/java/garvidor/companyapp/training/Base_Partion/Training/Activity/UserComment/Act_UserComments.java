/*
 * Shows a paged list of user comments for one product, given as the product_uuid extra, and lets
 * the user like a comment or open a screen to add one. onCreate wires the views and a
 * CommentsPresenter, and initi_list requests page 1 and installs an endless-scroll listener that
 * asks for later pages. The presenter calls back into the CommentsView methods to show loading
 * states, deliver pages to Get_List_Comments or report failures. Likes go out through OnclickLike
 * and come back in submit_vote, which updates the row at the saved position. The logout callbacks
 * clear the session and restart at Splash in a fresh task.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.CommentsView;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_UserComments extends ActBase implements CommentsView, Adapter_Comment.OnclickListener, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rvComments)
    public RecyclerView rvComments;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)
    public CustomTextView tvNoitem;
    @BindView(R.id.tv_title)
    public CustomTextViewBold tvTitle;
    @BindView(R.id.clMain)
            public ConstraintLayout clMain;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pvLoadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    public Context context;
    public CommentsPresenter presenter;
    public String product_uuid;
    public ClsSharedPreference sharedPreference;
    /**
     * iv_like, pb_like and position describe the row whose vote is in flight. OnclickLike sets
     * them, and showWaitLike, removeWaitLike and submit_vote read them, so only one vote is
     * tracked at a time.
     */
    public TextView iv_like;
    public AVLoadingIndicatorView pb_like;
    public int position;
    public LinearLayoutManager layoutManager;
    public Adapter_Comment adapter_comment_train;
    public List<Obj_Message> data;
    /**
     * The last page requested; page 1 means a fresh load, which showWait and Get_List_Comments
     * treat differently from later pages.
     */
    public int current_paging = 1;
    /**
     * True only after a full page came back; the scroll listener asks for another page only while
     * it holds.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout goes into the base activity's frame, and the base screen view becomes
        // the content before ButterKnife.bind, so the bound ids can be found.
        View child_view_profile = LayoutInflater.from(this).inflate(R.layout.act_user_comment, null);
        frameLayoutBase.addView(child_view_profile);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        ((Global) getApplication()).getGitHubComponent().inject_act_userComments(this);
        presenter = new CommentsPresenter(retrofitApi, this, context, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        tvTitle.setText(getResources().getString(R.string.commentUsers));
        // The list and adapter exist before initi_list runs, so responses and the scroll listener
        // find them in place.
        setUpRecyclerView();
        initi_list();
    }

    private void setUpRecyclerView() {
        data = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvComments.setLayoutManager(layoutManager);
        adapter_comment_train = new Adapter_Comment(context, Adapter_Comment.Type.list);
        adapter_comment_train.setData(data);
        rvComments.setAdapter(adapter_comment_train);
    }

    /**
     * Merges one page into data: a page-1 response replaces the current rows, so a reload or retry
     * does not duplicate them, while later pages are appended.
     */
    @Override
    public void Get_List_Comments(Ser_Message data) {
        // The server's maximum upload size is written to shared preferences with every page
        // received.
        sharedPreference.set_max_size_upload(data.getMax_upload_size());
        if (current_paging == 1 && this.data.size() > 0) {
            this.data.clear();
        }
        this.data.addAll(data.getData());
        adapter_comment_train.setData(this.data);
        adapter_comment_train.setListener(this);
        if (this.data.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_comment);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // For page 1 the flag is always false, because initi_list resets it, so the adapter is set
        // again and the list is redrawn from scratch; later pages refresh the rows in place.
        if (!mHaveMoreDataToLoad) {
            rvComments.setAdapter(adapter_comment_train);
        } else {
            adapter_comment_train.notifyDataSetChanged();
        }
        // A page as long as perPage may have a successor. With perPage 10, a page of 10 rows sets
        // the flag so scrolling to the end fetches the next page, while a page of 4 clears it and
        // paging stops.
        if (data.getData().size() == data.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> d, TextView _iv_like, AVLoadingIndicatorView _pb_like) {
        if (pb_like != null && pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
        iv_like = _iv_like;
        pb_like = _pb_like;
        position = pos;
        data = d;
        // The vote is sent only when a connection is available; otherwise a toast is shown and
        // nothing is requested.
        if (Global.NetworkConnection()) {
            presenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, d.get(pos).getUuid(), 1, 0);
        } else
            Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        // Stops the handling once the activity is already finishing, for example after SetLogOut
        // has called finish().
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so back cannot
        // return to this screen after logout.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is requested, but the local session is cleared and Splash opened
        // straight away without waiting for the answer; a later logout callback then meets
        // isFinishing() and returns early.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Paging state is reset before the request, so showWait shows the full-screen loader
            // and Get_List_Comments replaces the rows instead of appending.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 1, 0, "", 1, 0);
            rvComments.clearOnScrollListeners(); // one listener, also after a retry
            rvComments.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) rvComments.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager layoutManager) {
                    if (layoutManager != null) {
                        int lastCompletelyVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        if (lastCompletelyVisibleItem == adapter_comment_train.getItemCount() - 1) {
                            // A next page is requested only when the last row is fully visible,
                            // the list holds at least 10 rows and the previous page was full; a
                            // list of fewer than 10 rows never pages.
                            if (adapter_comment_train.getItemCount() >= 10 && mHaveMoreDataToLoad) {
                                // The page number is raised before the request, so showWait treats
                                // it as a later page and keeps the list visible.
                                current_paging++;
                                presenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid, "", "", 1, 0, "", current_paging, 0);
                            }
                        }
                    }
                }
            });
        } else {
            // With no connection nothing is requested and the paging state is left unchanged; the
            // panel's button calls back into this method.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /**
     * A failed list load shows a toast and the retry panel, whose button reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message ser_Message) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(context, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind a full-screen loader; later pages keep the list
        // visible and show only the small bottom progress view.
        if (current_paging == 1) {
            clMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.GONE);
        } else {
            clMain.setVisibility(View.VISIBLE);
            pvLoadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pvLoadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Swaps the tapped row's like label for its spinner; OnclickLike checks this spinner's
     * visibility to ignore taps while a vote is pending.
     */
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the spinner back to INVISIBLE clears that check, so the next like can go through.
     */
    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    /**
     * A failed like only shows a toast, and the row's counts stay as they were.
     */
    @Override
    public void onFailureLike(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote data) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies the server's vote state and like count to the row at the saved position, then
     * redraws the whole list.
     */
    @Override
    public void submit_vote(Ser_Vote data) {
        this.data.get(position).setVote_status(data.getVote());
        this.data.get(position).setLikes_count(data.getLikes_count());
        adapter_comment_train.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent i = new Intent(context, Dialog_SelectType.class);
        i.putExtra("product_uuid", product_uuid);
        i.putExtra("type_product", 1);
        startActivity(i);
    }


}
