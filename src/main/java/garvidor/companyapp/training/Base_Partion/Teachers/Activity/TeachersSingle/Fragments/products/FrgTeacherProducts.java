/*
 * Shows a paged grid of one teacher's products. onCreateView injects the API, binds views, reads
 * the teacher uuid and builds the presenter and adapter. initi_list then requests page 1 and
 * installs an endless-scroll listener for later pages. The presenter drives the screen through
 * showWait, removeWait and one of Response, onFailure or onServerFailure. current_paging and
 * mHaveMoreDataToLoad are shared by these callbacks and the scroll listener. They decide between
 * the full-screen loader and the bottom spinner, and between resetting and refreshing the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.GenericView;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class FrgTeacherProducts extends Fragment implements GenericView<ModelTeacherProduct> {

    @Inject public RetrofitApiInterface apiInterface;
    @BindView(R.id.rlNoWifi)        public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)        public TextView       tvNotItem;
    @BindView(R.id.rlRetry)         public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)          public RelativeLayout cl_main;
    @BindView(R.id.rlLoading)       public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)    public ProgressView   pv_loadingbt;
    @BindView(R.id.rvList)          public RecyclerView   rvList;

    public FragmentActivity           contInst;
    public ClsSharedPreference        sharedPreference;
    public TeacherProductPresenter    teacherPresenter;
    public AdapterTeacherProducts     adapter;
    public LinearLayoutManager        mLayoutManager;
    public List<Obj_Data>             listinfo;
    public String                     teacherUuid;
    public int                        current_paging             = 1;
    public boolean                    mHaveMoreDataToLoad        = false;
    private Unbinder                  unbinder;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the presenter's disposables drops pending requests, so their callbacks cannot
        // reach views that unbind is about to null.
        if (teacherPresenter != null) teacherPresenter.disposable.clear();
        if (unbinder != null) unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_recycler_viewpager, container, false);

        ((Global)getActivity().getApplication()).getGitHubComponent().inject_teacher_products(this);

        // Binding has to come before create_adapter and initi_list, which both use rvList and the
        // state layouts.
        unbinder = ButterKnife.bind(this, view);

        contInst                = getActivity();

        // The teacher's uuid comes from the host activity's intent, extra m_uuid, and is sent with
        // every page request.
        teacherUuid             = getActivity().getIntent().getStringExtra("m_uuid");

        sharedPreference = new ClsSharedPreference(contInst);

        // apiInterface was filled by the injection above, which has to run before this line or the
        // presenter would hold null.
        teacherPresenter = new TeacherProductPresenter( apiInterface, this, getActivity());

        create_adapter();

        initi_list();

        return view;
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {

        adapter = new AdapterTeacherProducts(contInst);

        listinfo = new ArrayList<>();

        mLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.VERTICAL, false);

        rvList.setNestedScrollingEnabled(false);

        rvList.setHasFixedSize(true);

        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * When online, restarts from page 1: resets the paging state and requests the first page. It
     * also replaces any earlier scroll listener so that retries do not stack duplicates. When
     * offline, it only shows the no-connection layout.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            teacherPresenter.getData(teacherUuid, 1,0);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging is raised before the request so that showWait sees a value
                    // above 1 and shows the bottom spinner. The page sent is the listener's own
                    // current_page count.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        teacherPresenter.getData(teacherUuid, current_page,0);
                }
            });
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // with the small spinner.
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

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(ModelTeacherProduct response) {
        try {

            // A first-page response replaces the list, which also drops old items after a retry.
            if (current_paging == 1 ) {
                if (!listinfo.isEmpty())
                    listinfo.clear();
            }

            listinfo.addAll(response.getData());
            adapter.setData(listinfo);

            if (listinfo.size() == 0) tvNotItem.setVisibility(View.VISIBLE);
            else tvNotItem.setVisibility(View.GONE);

            // When no further page was expected, the adapter is set afresh and the RecyclerView
            // rebinds from scratch. During paging, notifyDataSetChanged is enough.
            if (!mHaveMoreDataToLoad) rvList.setAdapter(adapter);
            else adapter.notifyDataSetChanged();

            // More pages are expected only when this page came back full. For example, perPage 10
            // with 10 items sets true; with 6 items it sets false, and later scroll events request
            // nothing.
            mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Request errors show a toast and the retry layout, whose button runs initi_list again.
        Toast.makeText(contInst, R.string.errorserver,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(ModelTeacherProduct response) {
        Toast.makeText(contInst, R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Both the no-connection button and the retry button restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection ,R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

}
