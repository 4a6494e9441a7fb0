/*
 * Shows the user's favorite products in a two-column grid and loads them page by page. It asks
 * FavoritePresenter for each page and handles the results it sends back: showWait and removeWait,
 * Get_favorite_list, the two failure callbacks, and SetLogOut on a 401. The fields current_paging,
 * mHaveMoreDataToLoad and listinfo are shared by the scroll listener, the loading states and the
 * response handler. Together they decide whether a response replaces the list or extends it, and
 * whether another page may be requested.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import android.annotation.SuppressLint;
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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products.AdapterTeacherProducts;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_FavProduct extends ActBase implements FavoriteView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    AdapterTeacherProducts adapter;
    private Context contInst;
    /**
     * Page counter for screen state only. A value of 1 means a fresh load, so showWait shows the
     * full-screen loader and Get_favorite_list drops the old items; initiList resets it and
     * onLoadMore raises it.
     */
    private int current_paging = 1;
    /**
     * True only when the last response held exactly perPage items. Get_favorite_list also reads it
     * to choose between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private FavoritePresenter favoritePresenter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    /**
     * Items gathered across all loaded pages; the adapter is handed this same list on every
     * response.
     */
    private List<Obj_Data> listinfo;
    boolean first_loading = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent because it is added by hand to the frame supplied by ActBase.
        @SuppressLint("InflateParams") View contentView = layoutInflater.inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        // Must follow setContentView so the ids bound here already exist in the window.
        ButterKnife.bind(this);

        ((Global) this.getApplication()).getGitHubComponent().inject_favorite_list(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter takes retrofitApiInterface, so the injection call above has to run before
        // this line or it would receive null.
        favoritePresenter = new FavoritePresenter(retrofitApiInterface, this, this);
        // Clears the reload flag so the onResume that follows onCreate does not start a second
        // load.
        sharedPreference.setfav_product(false);

        // Runs before initiList, which reads listinfo and mLayoutManager.
        create_adapter();
        tv_title.setText(R.string.Favoriteproduct);

        initiList();
    }

    private void create_adapter() {
        adapter = new AdapterTeacherProducts(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initiList() {
        try {
            // When offline, only the no-network panel is shown; its retry button calls initiList
            // again.
            if (Global.NetworkConnection()) {
                if (listinfo.size() == 0) {
                    tvNoitem.setVisibility(View.VISIBLE);
                } else {
                    tvNoitem.setVisibility(View.GONE);
                }
                current_paging = 1;
                // With the flag back to false, the first response attaches the adapter instead of
                // only notifying it.
                mHaveMoreDataToLoad = false;
                first_loading = true;
                favoritePresenter.Get_favorite_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1,0);
                // Requests the next page only while the last page came back full
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The request below uses the listener's own current_page. current_paging
                        // is raised only so showWait and Get_favorite_list treat this as a later
                        // page.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            favoritePresenter.Get_favorite_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(), current_page,0);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    protected void clicktvAll_tryconnection() {
        initiList();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On a first load the list is hidden behind the full loader; on later pages the list stays
        // visible with the small bottom spinner.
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
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Favorite_Product response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void Get_favorite_list(Ser_Favorite_Product responseBody) {
        try {
            sharedPreference.setfav_product(false);
            // On a fresh load, for example after a retry or a resume reload, the old items are
            // dropped before the new page is added.
            if (current_paging == 1 && !listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            listinfo.addAll(responseBody.getData());
            adapter.setData(listinfo);
            tvNoitem.setText("محصولی یافت نشد");
            if (listinfo.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);
            }
            // False here means this is the first page, so the adapter is attached; later pages
            // only need a notify.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // For example, with perPage 10, a page of 10 items allows the next scroll to the end
            // to request more, while a page of 7 stops further requests.
            if (responseBody.getData().size() == responseBody.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            } else {
                mHaveMoreDataToLoad = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while the fav_product preference flag is true; this activity itself only
        // ever clears that flag.
        if (sharedPreference.getfav_product()) {
            initiList();
        }
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // SetLogOut finishes the activity first, so this guard keeps a later logout callback from
        // opening Splash again.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responseBody) {
        if (isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        try {
            // The logout request is sent but not awaited. The session is cleared and Splash opened
            // at once, and the new-task and clear-task flags remove this activity's task.
            favoritePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            this.finish();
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

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }
}
