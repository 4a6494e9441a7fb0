/*
 * Fragment page that loads a teacher's about text and shows it as a one-item list. onCreateView
 * first injects the API interface and binds the views. It then reads the teacher id from the
 * activity's m_uuid extra and builds the presenter, which receives this fragment as its
 * GenericView. It then builds the adapter and the layout manager, and initi_list sends the first
 * request. Response wraps the detail description in a single Obj_Data under a fixed title and
 * attaches the adapter. A scroll listener asks for later pages, but only when the list holds at
 * least ten items and the last response carried data.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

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
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

public class FrgTeacherAbout extends Fragment implements GenericView<ModelTeacherAbout> {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlMain)
    public RelativeLayout cl_main;
    public FragmentActivity contInst;

    public List<Obj_Data> listinfo;

    public AdapterTeacherAbout adapter;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Page number sent with each request. A value of 1 means a fresh load: the list is cleared and
     * the full-screen loader is shown.
     */
    public int current_paging = 1;
    public LinearLayoutManager mLayoutManager;
    public TeacherAboutPresenter teacherPresenter;
    public ClsSharedPreference sharedPreference;
    /**
     * Set from whether the last response's data list was non-empty. It decides whether Response
     * attaches the adapter or only notifies it, and whether scrolling asks for another page.
     */
    public boolean mHaveMoreDataToLoad = false;
    public String teacherUuid;


    @Override
    public void onResume() {

        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.layout_recycler_viewpager, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_teacher_about(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // Null if the activity was started without this extra; the value is passed unchanged to
        // every request.
        teacherUuid = getActivity().getIntent().getStringExtra("m_uuid");

        sharedPreference = new ClsSharedPreference(contInst);

        teacherPresenter = new TeacherAboutPresenter(retrofitApiInterface, this, getActivity());

        create_adapter();
        initi_list();


        return view;
    }

    @SuppressLint("WrongConstant")
    private void create_adapter() {

        adapter = new AdapterTeacherAbout(contInst);
        // The list is owned here and handed to the adapter by reference in Response, so the
        // adapter sees every later change.
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);

    }


    @Override
    public void Response(ModelTeacherAbout response) {
        try {
            // A page-one response drops the old entry, so a retry or reload does not add a second
            // about item.
            if (current_paging == 1 && !listinfo.isEmpty())
                listinfo.clear();

            Obj_Data obj_data = new Obj_Data("\u062f\u0631\u0628\u0627\u0631\u0647 \u0627\u0633\u062a\u0627\u062f", response.getDetail().getDescription());
            listinfo.add(obj_data);
            adapter.setData(listinfo);
            // One item was just added, so the size is at least 1 here and the empty label ends up
            // hidden.
            if (listinfo.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);

            // When no more data was expected, the adapter is attached again, which also redraws
            // it. Otherwise only a change notice is sent.
            if (!mHaveMoreDataToLoad)
                rvList.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();

            // Computed after the list is shown, so it governs the next response and the next
            // scroll check. A null data list throws and lands in the catch.
            mHaveMoreDataToLoad = response.getData().size() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the item, such as a missing detail, is shown as a server
            // failure with the retry panel.
            onServerFailure(response);
        }
    }

    public void initi_list() {
        // Without a connection only the no-wifi panel is shown; no request is sent and no scroll
        // listener is added.
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            teacherPresenter.getAboutData(teacherUuid, current_paging, 0);

            // Clearing first keeps repeated retries from stacking listeners that would each ask
            // for the next page.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager gridLayoutManager) {

                    // Example: with 10 items and index 9 fully visible, 9 equals the count minus 1
                    // and 10 meets the minimum, so page 2 is requested if the last response had
                    // data.
                    if (gridLayoutManager != null && gridLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1 && adapter.getItemCount() >= 10 && mHaveMoreDataToLoad) {
                        // load more data
                        current_paging++;
                        teacherPresenter.getAboutData(teacherUuid, current_paging, 0);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Both the retry panel and the no-connection view restart loading from page one.
     */
    @OnClick({R.id.rlRetry, R.id.lyt_no_connection})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void onFailure(String msg) {
        // Shows a toast and the retry panel; the other panels keep whatever state showWait or
        // removeWait left.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(ModelTeacherAbout response) {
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
        // The first page hides the content behind the full-screen loader. Later pages keep the
        // content visible and show only the small progress view.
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
}
