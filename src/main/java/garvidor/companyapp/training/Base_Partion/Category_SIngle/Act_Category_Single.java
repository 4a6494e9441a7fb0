/*
 * Shows a paged list of items for the product whose uuid arrives in the "product_uuid" intent
 * extra. onCreate binds views, injects the API, builds the presenter with this activity as its
 * view, and prepares the adapter. It then calls initi_List, which requests page 1 and attaches an
 * endless-scroll listener that asks for later pages. The presenter calls showWait and removeWait
 * around each request and delivers rows to Get_List_Files, which appends them to list_info.
 * Failures show a retry panel whose buttons call initi_List again, and every logout path clears
 * the stored session and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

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
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_FilePresenter;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_FileView;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the list screen for the presenter and as the handler for unauthorized responses, so the
 * presenter can force a logout through SetLogOut.
 */
public class Act_Category_Single extends ActBase implements Frg_Type_FileView, UnauthorizedView {
    /**
     * Set by the component's inject_Trainlist call in onCreate, which must run before the
     * presenter is built because the presenter receives this instance.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    /**
     * Holds every page received since the last initi_List. It is created in create_adapter, so
     * that method must run before initi_List clears it.
     */
    public List<Obj_Data> list_info;
    /**
     * Comes from the intent extra and is null when the extra is absent. It is sent with every page
     * request.
     */
    public String product_uuid;

    public Context continst;
    /**
     * The page number sent with the next request, reset to 1 by initi_List. showWait also reads it
     * to choose between the full-screen loader and the bottom spinner.
     */
    public int current_paging = 1;
    public Frg_Type_FilePresenter listFilesPresenter;
    /**
     * True when the last page came back full, meaning another page may exist. Get_List_Files also
     * reads it to decide whether to attach the adapter or only refresh it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    public LinearLayoutManager mLayoutManager;
    public Adapter_Train adapter;


    /**
     * Sets up the layout manager but does not attach the adapter. The adapter is first attached in
     * Get_List_Files when results arrive.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter = new Adapter_Train(continst,"train");
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that layout inflation for this screen passes
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store favorite_store) {

    }

    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_file) {

    }

    /**
     * Appends one page and hands the whole accumulated list to the adapter. Any exception, such as
     * a response without data, is caught and printed, so rows added before the failure stay in the
     * list.
     */
    @Override
    public void Get_List_Files(Ser_Products_Single ser_products_single) {
        try {
            list_info.addAll(ser_products_single.getData().getList());
            adapter.setData(list_info);
            tvNoitem.setText("دوره ای یافت نشد");

            // The empty message appears only when no page so far has returned any rows.
            if (list_info.size() == 0)
                tvNoitem.setVisibility(View.VISIBLE);
            else
                tvNoitem.setVisibility(View.GONE);

            // The flag still holds the previous response's value here. After initi_List resets it
            // to false, the first page attaches the adapter, and later pages only notify it of the
            // change.
            if (!mHaveMoreDataToLoad)
                rvList.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();

            // A page exactly as long as perPage counts as full. For example, with perPage 10, a
            // page of 10 rows allows another load, while a page of 4 rows stops further loads.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage())
                mHaveMoreDataToLoad = true;
            else
                mHaveMoreDataToLoad = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Skips the logout steps when the activity is already closing, which is the case after
        // SetLogOut has called finish.
        if (isFinishing()) return;
        try {

            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            // Clearing the task removes this screen from the back stack, so Back from Splash
            // cannot return to the list.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void SetLogOut() {
        try {

            // Logout takes the uuid before the api token, the reverse of Get_List's argument
            // order.
            listFilesPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
            sharedPreference.logoutUser();

            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            this.finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs from onCreate and from both retry buttons. Each call restarts at page 1 with an empty
     * list; without a connection it shows only the no-network panel and sends no request.
     */
    public void initi_List() {
        try {
            if (Global.NetworkConnection()) {

                current_paging = 1;
                mHaveMoreDataToLoad = false;
                list_info.clear();
                listFilesPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0, current_paging, 0);
                // Removing old listeners first stops repeated retries from stacking several scroll
                // listeners, each of which would request pages.
                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter advances on every load-more call, but a request goes out
                        // only while the last page was full.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            listFilesPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(), product_uuid, 0, current_paging, 0);
                        }
                    }
                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list layout is placed inside ActBase's frame and the base screen becomes the content
        // view. ButterKnife.bind has to follow this step so the bound views already exist.
        View wizardView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(wizardView);
        setContentView(screenViewBase);
        continst = this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(continst);


        tv_title.setText(R.string.trainlist);
        product_uuid = getIntent().getStringExtra("product_uuid");


        ((Global) getApplication()).getGitHubComponent().inject_Trainlist(this);
        // The activity is passed in each of the presenter's view roles, so list, failure and
        // logout callbacks all return here.
        listFilesPresenter = new Frg_Type_FilePresenter(retrofitApiInterface, this, this, this);

        // The adapter and list must exist before initi_List clears the list and requests the first
        // page.
        create_adapter();
        initi_List();
    }



    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_List();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows the retry panel; a later removeWait hides it again.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {

    }

    @Override
    public void onFailure_all_files(String appErrorMessage) {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // The local session is cleared even when the server logout fails.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {

    }

    @Override
    public void onServerFailure_all_files(Ser_all_file ser_all_file) {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Called when a request finishes. It shows the list and hides the loader, spinner, no-network
     * and retry panels.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {

    }

    @Override
    public void removeWait_all_files() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On page 1 the list is hidden behind the full-screen loader. On later pages the list stays
     * visible with a spinner below it; for example, at current_paging 3 only pv_loadingbt appears.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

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
    public void showWaitFav() {

    }

    @Override
    public void showWait_all_files() {

    }

    @Override
    public void showWait_logout() {

    }

}
