/*
 * Shows a paged list of the user's bookmarked blog posts inside ActBase's frame. Pages are fetched
 * through FavBlogPresenter, and the results come back through the FavBlogView callbacks.
 * current_paging is shared by the request side and the callbacks. It decides whether showWait uses
 * the full-screen loader or a footer spinner, and whether Response replaces the list or appends to
 * it. A 401 reaches SetLogOut, which sends a logout request, clears the session and restarts the
 * app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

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

import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Blog.Adapter.Adapter_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// The user's bookmarked blog posts (drawer "favorites_blogs"); reloaded on every return.
public class Act_FavBlog extends ActBase implements FavBlogView, UnauthorizedView {
    public Context continst;
    public RelativeLayout rlNoWifi, rlMain, rlLoading, rlRetry;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNoitem, tv_title;

    /**
     * Filled by the injection call in onCreate and null until then, so the presenter is built only
     * after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Items gathered across every page loaded so far; it is cleared only when a page-1 response
     * arrives.
     */
    public List<Obj_blog> listinfo;
    public LinearLayoutManager mLayoutManager;
    public Adapter_blog adapter;
    /**
     * 1-based number of the page most recently requested; showWait and Response both read it to
     * tell a first load from an append.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full; it gates the scroll listener so no request is
     * made past the end of the list.
     */
    public boolean mHaveMoreDataToLoad;
    public FavBlogPresenter favBlogPresenter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        continst = this;
        // The list layout goes into the base frame and the base screen becomes the content view,
        // so the findViewById calls below must come after setContentView.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(inflate);
        setContentView(screenViewBase);
        ButterKnife.bind(this); // ActBase's bottom player views
        rlNoWifi = findViewById(R.id.rlNoWifi);
        rlMain = findViewById(R.id.rlMain);
        rvList = findViewById(R.id.rvList);
        rlLoading = findViewById(R.id.rlLoading);
        pv_loadingbt = findViewById(R.id.pv_loadingbt);
        tvNoitem = findViewById(R.id.tvNoitem);
        rlRetry = findViewById(R.id.rlRetry);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());

        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
        // Built after injection because it takes retrofitInterface, which is null before
        // inject_fav_blog runs.
        favBlogPresenter = new FavBlogPresenter(retrofitInterface, this, this);
        tv_title.setText(R.string.favorites_blogs);

        adapter = new Adapter_blog(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Example: with perPage 10, a full page of 10 lets the next scroll request page 2,
                // while a page of 7 clears the flag and the next scroll requests nothing.
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    favBlogPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so the list restarts from page 1
        // each time.
        initi_list();
    }

    /**
     * Resets paging before the request so that showWait shows the full loader and Response clears
     * the old items; with no network only the no-wifi panel is shown and nothing is requested.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            // Cleared so that a scroll during the reload cannot ask for page 2 before page 1 has
            // answered.
            mHaveMoreDataToLoad = false;
            favBlogPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full loader; later pages keep the list visible and show
        // only the small bottom spinner.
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
    public void Response(Ser_FavBlog body) {
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        tvNoitem.setText(R.string.no_blog);
        // The empty label shows only when no items are held at all, for example when page 1
        // returns an empty data list.
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // The adapter is attached on page 1, which rebinds the list from the top; later pages only
        // notify it, so the scroll position is kept.
        if (current_paging == 1) rvList.setAdapter(adapter);
        else adapter.notifyDataSetChanged();
        // Example: perPage 10 and 10 items gives true, while perPage 10 and 4 items gives false
        // and stops further paging.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Reached when the request itself errors; the list already loaded stays on screen and the
        // retry panel appears.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_FavBlog body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logoutToSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        logoutToSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logoutToSplash();
    }

    /**
     * Set on the first logout so that SetLogOut and the later logout callbacks, which all reach
     * logoutToSplash, run the sequence only once.
     */
    public boolean loggedOut = false;

    public void logoutToSplash() {
        if (loggedOut) return;
        loggedOut = true;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        // NEW_TASK with CLEAR_TASK starts Splash in a fresh task, so no earlier screen is left on
        // the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        if (loggedOut) return;
        // The server logout is only started; the local logout happens at once, and the logout
        // callbacks that arrive later find loggedOut set and return.
        favBlogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        logoutToSplash();
    }

    @Override
    public void onDestroy() {
        // Cancels every request still running, so no callback touches this activity's views after
        // it is destroyed.
        favBlogPresenter.onDestroy();
        super.onDestroy();
    }
}
