/*
 * Shows a teacher's trainings as a paged list. onCreateView injects the API, binds the views,
 * reads the teacher uuid from the activity's m_uuid extra and builds the presenter and adapter.
 * initi_list then requests page 1 and adds an endless-scroll listener that asks for later pages.
 * The presenter calls back into showWait, removeWait, Response and the failure handlers, which
 * switch between the loading, no-network, retry and list panes. current_paging and
 * mHaveMoreDataToLoad are shared by the scroll listener and these callbacks, and they decide
 * whether to replace or append rows and whether to fetch another page.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.GenericView;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class Frg_Teacher_Trains extends Fragment implements GenericView<Ser_Teacher_Single> {

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rlMain)  public RelativeLayout    cl_main;
    @BindView(R.id.rvList)  public RecyclerView      rvList;
    @BindView(R.id.tvNoitem)  public TextView        tvNotItem;
    @BindView(R.id.rlLoading)  public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)  public RelativeLayout  rlNoWifi;
    @BindView(R.id.rlRetry)  public RelativeLayout   rlRetry;
    @BindView(R.id.pv_loadingbt)  public ProgressView    pv_loadingbt;

    public TeacherTrainPresenter teacherPresenter;
    public FragmentActivity       contInst;
    public ClsSharedPreference    sharedPreference;
    public Adapter_Train          adapter;
    public List<Obj_Data>         listinfo;
    public View                   view;
    public String teacherUuid;

    /**
     * The value 1 means a first load: showWait shows the full-screen loader and Response clears
     * the old rows.
     */
    public int     current_paging    = 1;
    /**
     * Set to true only after a page comes back full. Response also uses it to choose between
     * attaching the adapter and just notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;

    public LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;

    @Override
    public void onResume() {
        super.onResume();

    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {

        // Only prepares the adapter, the backing list and the layout manager; the adapter is
        // attached to rvList later, in Response.
        adapter = new Adapter_Train(contInst,"train");

        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst,  LinearLayoutManager.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void Response(Ser_Teacher_Single jsonResponse) {
        try {
            // Page 1 replaces earlier rows, which matters on retry, when initi_list restarts at
            // page 1 while the list is still filled.
            if (current_paging == 1 && !listinfo.isEmpty()) {
                listinfo.clear();
            }
            listinfo.addAll(jsonResponse.getData());
            adapter.setData(listinfo);
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else tvNotItem.setVisibility(View.GONE);

            // At this point the flag still holds the previous page's result. So the first
            // response, and any response after a short page, attaches the adapter again, while
            // later full pages only notify it.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter);
            } else adapter.notifyDataSetChanged();
            // Example: with perPage 10, a page of 10 rows sets this to true and allows another
            // load; a page of 7 sets it to false and paging stops.
            mHaveMoreDataToLoad = jsonResponse.getData().size() == jsonResponse.getMeta().getPerPage();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initi_list() {
        // When offline, no request is made and only the no-network pane shows; its try-connection
        // view leads back here.
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            teacherPresenter.get_Teacher(teacherUuid, current_paging, 0);
            if (scrollListener != null) rvList.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Advances on every scroll callback, even when no request follows, so showWait
                    // keeps showing the small spinner instead of the full-screen loader.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        teacherPresenter.get_Teacher(teacherUuid, current_page, 0);
                }
            };
            rvList.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_viewpager, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_teacher_trains(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        teacherUuid = getActivity().getIntent().getStringExtra("m_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        teacherPresenter = new TeacherTrainPresenter(retrofitApi, this, getActivity());
        create_adapter();
        initi_list();
        return view;
    }


    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single jsonResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // After page 1 the list stays visible and only the small pv_loadingbt spinner appears
        // below it.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
}
