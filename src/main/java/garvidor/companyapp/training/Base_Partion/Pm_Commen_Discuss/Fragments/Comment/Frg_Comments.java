/*
 * Shows a product's comments as a paged RecyclerView list, lets the user like a row, and opens the
 * screen for adding a conversation. The fragment is both the view and the UnauthorizedView for
 * CommentsPresenter. It starts loads from initi_list and from the endless-scroll listener, and the
 * presenter calls back into showWait, Get_List_Comments and the failure methods. current_paging
 * and mHaveMoreDataToLoad are shared by those callbacks and the scroll listener: they decide
 * whether a page replaces or extends the list and whether another page is requested. A 401 from
 * any call leads to SetLogOut, which clears the session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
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

public class Frg_Comments extends Fragment implements
        CommentsView, Adapter_Comment.OnclickListener , UnauthorizedView{
    public FragmentActivity contInst;
    /**
     * 1-based number of the page last requested; page 1 means a fresh load.
     */
    public int current_paging = 1;
    public LinearLayoutManager mLayoutManager;
    /**
     * True when the last page came back full, so the server may have more; it also decides whether
     * a result resets the adapter or only notifies it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public Adapter_Comment adapter;
    public  boolean first_loading = true;
    @Inject
    public RetrofitApiInterface retrofitInterface;




    @BindView(R.id.rvList)
    public RecyclerView rv_comments;

    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;


    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;


    public CommentsPresenter   commentsPresenter;
    public String product_uuid ;
    /**
     * Backing list for the adapter; OnclickLike swaps in the list the adapter passes, so vote
     * updates act on that list.
     */
    public List<Obj_Message> listinfo ;
    /**
     * Row views of the vote in progress, used with position by the Like callbacks and by
     * submit_vote to update that row.
     */
    public TextView iv_like;
    public AVLoadingIndicatorView pb_like ;
    public int position;
    /**
     * Set by SetLogOut so the logout-response callbacks do not clear the session and start Splash
     * a second time.
     */
    private boolean logged_out = false;

    public Frg_Comments() {
    }

    /**
     * onCreateView overwrites any value set here with the activity's product_uuid extra.
     */
    public void set_product_uuid( String product_uuid_) {
        product_uuid=product_uuid_;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must come before any use of the view fields below, which stay null until then.
        ButterKnife.bind(this, view);
        view.findViewById(R.id.tv_add_conversation).setVisibility(View.VISIBLE); // the shared list layout hides its bar
        contInst = getActivity();

        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);

        // Created after injection because it needs the injected retrofitInterface; the fragment
        // passes itself as both the comments view and the unauthorized view.
        commentsPresenter = new CommentsPresenter(retrofitInterface, this, getActivity(),this);
    // Reads null if the activity was started without this extra.
    product_uuid=getActivity().getIntent().getStringExtra("product_uuid");
        rlMain.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlLoading.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlNoWifi.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlRetry.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        // No request is sent from this method; loading starts in initi_list.
        create_adapter();


        return view;

    }

    @Override
    public void Get_List_Comments(Ser_Message ser_list_comments) {
        sharedPreference.set_max_size_upload(ser_list_comments.getMax_upload_size());
        // A page-1 result replaces the list, so a retry or reload does not duplicate rows.
        if (current_paging == 1 && listinfo.size() > 0) {
            listinfo.clear();
        }


        listinfo.addAll(ser_list_comments.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText(R.string.no_comment);

        } else {
            tvNotItem.setVisibility(View.GONE);

        }
        // mHaveMoreDataToLoad still holds the previous page's verdict here, so it is false for the
        // first page of a load, and that page attaches the adapter to the RecyclerView.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more may follow; a short or empty page ends paging.
        if (ser_list_comments.getData().size() == ser_list_comments.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }




    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        if (this.pb_like != null && this.pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
 this.iv_like=iv_like;
 this.pb_like=pb_like;
 this.position=position;
 this.listinfo=listinfo;
        if (Global.NetworkConnection()){

            commentsPresenter.submit_vote(
                    sharedPreference.get_api_token()
                    , sharedPreference.get_uuid()
                    , 2
                    , listinfo.get(position).getUuid()
                    , 1
                    , 0);
        }else {
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // Does nothing when SetLogOut has already cleared the session and started Splash.
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


@Override
public void  SetLogOut(){

    commentsPresenter.Logout(
           sharedPreference.get_uuid()
            ,sharedPreference.get_api_token()
            ,Global.getDeviceId_2()
            , Global.getMacAddr()
            , 0
    );



    logged_out = true;
    sharedPreference.logoutUser();
    Intent in = new Intent(getActivity(), Splash.class);
    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    startActivity(in);
    getActivity().finish();
}
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();

    }

    /**
     * Builds an empty adapter and list and a vertical layout manager; the adapter is attached to
     * the RecyclerView only when the first page arrives.
     */
    public void create_adapter() {
        adapter = new Adapter_Comment(contInst, Adapter_Comment.Type.list);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);
        rv_comments.setLayoutManager(mLayoutManager);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                rv_comments.getLayoutParams();
        int bottomMarginInDp = 56;
        // Leaves 56 dp of space below the list.
        params.setMargins(0, 0, 0, dpToPx(bottomMarginInDp));
        rv_comments.setLayoutParams(params);
    }
    /**
     * Converts dp to pixels by the ratio of the screen density to 160 dpi; for example, 56 dp on a
     * 480 dpi screen gives 56 × 3 = 168 px.
     */
    public int dpToPx(int dp) {
        Resources r = getContext().getResources();
        float pixelDensity = r.getDisplayMetrics().densityDpi;
        return Math.round((float)dp * (pixelDensity / (float)DisplayMetrics.DENSITY_DEFAULT));
    }





    /**
     * Restarts loading from page 1 when online; otherwise it shows the no-network panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {

            this.current_paging = 1;

            // Reset so the first result attaches the adapter rather than only notifying it.
            mHaveMoreDataToLoad = false;
            first_loading = true;
            commentsPresenter.Get_comments_list(
                    sharedPreference.get_uuid()
                    ,sharedPreference.get_api_token()
                    ,product_uuid
                    ,""
                    ,""
                    ,1
                    ,0
                    ,""
                    ,1
                    ,0);
            // Removes the listener left by an earlier call, so repeated retries do not stack
            // listeners that would each request pages.
            rv_comments.clearOnScrollListeners();
            rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances before the check, so the request asks for the next
                    // page: after page 1, current_paging moves to 2 and page 2 is requested.
                    getAndIncrementPaging(Frg_Comments.this);
                    if (hasMoreDataToLoad(Frg_Comments.this)) {
                        getCommentsPresenter(Frg_Comments.this).Get_comments_list(
                                getSharedPreference(Frg_Comments.this).get_uuid()
                                ,getSharedPreference(Frg_Comments.this).get_api_token()
                                ,getProductUuid(Frg_Comments.this)
                                ,""
                                ,""
                                ,1
                                ,0
                                ,""
                                ,getCurrentPaging(Frg_Comments.this)
                                ,0);

                    }
                }

            });


        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        commentsPresenter.onDestroy(); // no answer reaches the views of a closed screen
        super.onDestroyView();
    }

    /**
     * These static accessors let the anonymous scroll listener read the fragment's current state
     * on each scroll.
     */
    public static CommentsPresenter getCommentsPresenter(Frg_Comments frg_comments) {
        return frg_comments.commentsPresenter;
    }

    public static String getProductUuid(Frg_Comments frg_comments) {
        return frg_comments.product_uuid;
    }

    public static ClsSharedPreference getSharedPreference(Frg_Comments frg_comments) {
        return frg_comments.sharedPreference;
    }

    public static int getAndIncrementPaging(Frg_Comments frg_comments) {
        return frg_comments.current_paging++;
    }

    public static int getCurrentPaging(Frg_Comments frg_comments) {
        return frg_comments.current_paging;
    }
    public static boolean hasMoreDataToLoad(Frg_Comments frg_comments) {
        return frg_comments.mHaveMoreDataToLoad;
    }

    @Override
    public void showWaitLike() {
// Acts on the row views stored by OnclickLike.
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
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_support_status) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind a full loading panel; later pages keep the list
        // visible and show the small bottom progress view.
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

    /**
     * No logout indicator is shown, so both logout wait hooks are empty.
     */
    @Override
    public void removeWait_logout() {

    }


    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Reveals the retry panel, whose button calls initi_list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Uses the same guard and session reset as Responce_logout, for a transport failure of the
        // logout call.
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message ser_support_status) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        // Uses the same guard and session reset, for a non-201 answer to the logout call.
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Opens the type picker for a new conversation on this product, with type_product passed
        // as 1.
        Intent i=new Intent(contInst, Dialog_SelectType.class);
        i.putExtra("product_uuid",product_uuid);
        i.putExtra("type_product",1);
        contInst.startActivity(i);


    }



    @Override
    public void submit_vote(Ser_Vote body) {
        listinfo.get(position).setVote_status(body.getVote());
        listinfo.get(position).setLikes_count(body.getLikes_count());
        adapter.notifyDataSetChanged();
    }
}
