/*
 * Shows a paged vertical list of teachers fetched through MoreTeacherPresenter, which calls back
 * into this activity through the MoreTeacherView and UnauthorizedView methods. onCreate binds the
 * views and injects retrofitInterface before it builds the presenter, so those steps must keep
 * their order. initi_view requests page 1 and attaches an endless-scroll listener that asks for
 * later pages. Responce appends each page to listinfo and uses the page size to decide whether
 * another page exists. current_paging and mHaveMoreDataToLoad are shared by the scroll listener,
 * showWait and Responce to tell the first page from later ones.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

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

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_MoreTeacher extends ActBase implements MoreTeacherView, UnauthorizedView {


    /**
     * Stays null until the inject_MoreTeacher call in onCreate fills it through
     * Act_MoreTeacher_MembersInjector.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    MoreTeacherPresenter moreTeacherPresenter;
    Context contInst;
    ClsSharedPreference sharedPreference;
    List<Obj_Teacher> listinfo;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    LinearLayoutManager mLayoutManager;
    Adapter_Teachers_list adapter_teachers_list;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    /**
     * Number of the last requested page; the value 1 tells showWait to show the full loading
     * screen and tells Responce to replace the rows instead of appending.
     */
    private int current_paging = 1;
    /**
     * Becomes true after a full page arrives; it gates the next page request and, in Responce,
     * chooses between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    Number_Formater_Aln number_aln = new Number_Formater_Aln();
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The list layout is inflated without a parent and added to frameLayoutBase from ActBase,
        // so screenViewBase is the content view that wraps it.
        View activityView = layoutInflater.inflate(R.layout.activity_list, null);

        frameLayoutBase.addView(activityView);
        setContentView(screenViewBase);

        // Binding must happen before create_adapter and initi_view, because both use rvList and
        // the status layouts.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) this.getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        // The presenter receives retrofitInterface, which the injection call just above sets, so
        // this line must stay after it; the activity serves as both callback interfaces.
        moreTeacherPresenter = new MoreTeacherPresenter(retrofitInterface,this,this);
        // create_adapter sets mLayoutManager, and the scroll listener built in initi_view needs
        // it.
        create_adapter();
        initi_view();
        tv_title.setText(R.string.modaress);

    }


    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }


    @SuppressLint("WrongConstant")
    private void create_adapter() {

        // The adapter is not attached here; Responce attaches it when the first page arrives.
        adapter_teachers_list = new Adapter_Teachers_list(contInst);
        // The single list that every page is appended to and passed to the adapter.
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);


    }

    /**
     * The no-connection and retry buttons both restart the load from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_view();
    }

    void initi_view() {

        try {
            if (Global.NetworkConnection()) {
                // The paging state is reset so that showWait treats the request as a first load
                // and Responce clears any earlier rows.
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                moreTeacherPresenter.Get_Teacher(1,0);

                rvList.clearOnScrollListeners();
                rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The counter advances on every load-more event, but a request is sent
                        // only while the last page was full. For example, when page 1 comes back
                        // full, scrolling to the end sets the counter to 2 and requests page 2.
                        current_paging++;
                        if (mHaveMoreDataToLoad) {
                            moreTeacherPresenter.Get_Teacher(current_paging,0);
                        }
                    }
                });


            }else {
                // With no connection, only rlNoWifi is shown and no request is made.
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }



    //call
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // For the first page the list is hidden behind rlLoading; for later pages the list stays
        // visible and only the small pv_loadingbt spinner shows.
        if(current_paging==1){
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        // The presenter calls this before every result or error, so all status layouts are reset
        // here; the failure callbacks then show rlRetry again.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // appErrorMessage is not shown; the user sees a fixed string resource.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce(Ser_Teacher data) {

        try {
            // A page-1 response replaces the list, so rows from an earlier load are dropped.
            if (current_paging == 1) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                    adapter_teachers_list.notifyDataSetChanged();
                }
            }
            listinfo.addAll(data.getData());
            adapter_teachers_list.setData(listinfo);

            // tvNoitem depends on the whole accumulated list, so a later empty page does not show
            // it.
            if (listinfo.size()==0){
                tvNoitem.setVisibility(View.VISIBLE);
            }else {
                tvNoitem.setVisibility(View.GONE);
            }

            // The flag still holds the previous page's value here because it is updated only
            // below. Until a full page has arrived, the adapter is attached to rvList again; after
            // that it is only notified.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter_teachers_list);
            }else {
                adapter_teachers_list.notifyDataSetChanged();
            }
            // A page counts as full when its row count equals the meta per-page value. With a
            // per-page of 10, 10 rows enable the next request, while 7 rows stop paging.
            if (data.getData().size() == data.getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;
            }else {
                mHaveMoreDataToLoad = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    //logout
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        // Even when the logout request fails, the local session is cleared and the app restarts at
        // Splash, so the user is logged out in every case.
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back cannot
            // return to screens from the old session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید",
                    Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;

        try {
            // The server rejected the logout, but the session is still cleared locally, the same
            // as on success.
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید",
                    Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        if (isFinishing()) return;

        try {
            // Logout succeeded; the session is cleared and the app restarts at Splash.
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید",
                    Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void SetLogOut() {

        try {
            // The presenter calls this on a 401. It sends the logout request, clears the session
            // and then restarts at Splash and finishes at once, without waiting for the result;
            // the logout callbacks above then stop on this finished screen.
            moreTeacherPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),
                    Global.getDeviceId_2(),Global.getMacAddr(), 0);
            sharedPreference.logoutUser();
            Intent intent = new Intent(this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
