/*
 * Shows a paged list of courses for one training type and, for logged-in users, first collects any
 * unsent watch progress. onCreateView binds the views, injects the API interface, and builds the
 * presenter and adapter. It then calls sendWatchTime, which reads unsent rows from the local
 * database into a JSON string and calls initi_list. initi_list requests page 1 and attaches an
 * endless-scroll listener for later pages. Response replaces or appends items and uses the page
 * size to decide whether another page exists, while a successful watch upload deletes the reported
 * rows. A 401 from either the list or the watch call ends in SetLogOut, which clears the session
 * and restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import android.content.Intent;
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

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as both the list view and the unauthorized view for its own presenter, so all the
 * callbacks below run on the main thread.
 */
public class Frg_Training_Type extends Fragment implements Frg_TrainingTypeView, UnauthorizedView {

    public Frg_TrainingTypePresenter frg_trainingTypePresenter;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    public Adapter_Courses adapter_courses;
    public List<Obj_Data> listinfo;

    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;


    public LinearLayoutManager mLayoutManager;
    /**
     * Page index starting at 1. showWait and Response use the value 1 to tell a first load from a
     * later page.
     */
    public int current_paging = 1;
    /**
     * Set by Response when the last page came back full. It gates onLoadMore and chooses between
     * setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    public FragmentActivity activity;
    /**
     * Response maps the values 0, 1 and 2 to a stored completion flag, and only 2 also uploads
     * watch progress in onCreateView.
     */
    public int type;
    public String typeName;
    public DbAdapter dbInst;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_training_type(Frg_Training_Type.this);
        frg_trainingTypePresenter = new Frg_TrainingTypePresenter(retrofitApiInterface, this, getActivity(), this);

        dbInst = new DbAdapter(activity);
        // create_adapter must run before sendWatchTime, which ends in initi_list. initi_list needs
        // mLayoutManager, and the results it triggers need listinfo and the adapter.
        create_adapter();
        sendWatchTime();
        // For type 2 with a logged-in user, the JSON built by sendWatchTime is uploaded, and an
        // empty string means there were no unsent rows. This runs after initi_list has already
        // started the page-1 request.
        if (type==2)
            if (sharedPreference.isLoggedIn())
                if (!favorite_file.equals(""))
                    frg_trainingTypePresenter.file_watch(sharedPreference.get_api_token(), sharedPreference.get_uuid(), favorite_file, 0);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so that no callback touches the views after they are gone.
        if (frg_trainingTypePresenter != null)
            frg_trainingTypePresenter.onDestroy();
        super.onDestroyView();
    }

    /**
     * The adapter is attached to the RecyclerView in Response, not here. listinfo starts empty and
     * is handed to the adapter on each result.
     */
    public void create_adapter() {
        adapter_courses = new Adapter_Courses(activity, 0);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_list_course.setHasFixedSize(false);
        rv_list_course.setNestedScrollingEnabled(true);
        rv_list_course.setLayoutManager(mLayoutManager);

    }
    /**
     * Without a connection it only shows the no-network panel and sends nothing. Otherwise it
     * resets the paging state and requests page 1 with favorite_file. Later pages pass an empty
     * string in that slot.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingTypePresenter.get_list_course(sharedPreference.get_api_token(),sharedPreference.get_uuid(), typeName, 1,type,favorite_file,0);

            // Clearing first stops a retry from stacking a second scroll listener, which would
            // request each page twice.
            rv_list_course.clearOnScrollListeners();
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int pos) {
                    // The counter advances on every load-more event. Example: after a full page 1,
                    // reaching the end sets it to 2 and requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        frg_trainingTypePresenter.get_list_course(sharedPreference.get_api_token(),sharedPreference.get_uuid(), typeName, current_paging,type,"",0);
                    }
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }
    /**
     * Both the retry and the try-connection views restart from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show the small bottom progress view instead.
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
    public void removeWait_setwatch() {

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
    public void onFailure(String appErrorMessage) {
        Toast.makeText(activity, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Only the retry panel and a fixed toast are shown; the exception message is not
        // displayed.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Logout success, logout server failure and logout transport failure all end the same way.
     * Each is skipped if the activity is already finishing; otherwise it clears the stored session
     * and starts Splash with NEW_TASK and CLEAR_TASK, so Splash becomes the only activity.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        if (activity.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent iin = new Intent(activity, Splash.class);
        iin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(iin);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void Response_setwatch(Ser_Status_Change ser) {
        // Rows are deleted only on a true status. Their ids come from listinfo_watched as read by
        // sendWatchTime, so the deleted rows are the ones that were sent.
        if (ser.isStatus()) {
            dbInst.open();

            for (int i =0;i<listinfo_watched.size();i++)
                dbInst.DELETE_BYID_ViewFile(listinfo_watched.get(i).getId_file());
            dbInst.close();
        }
    }

    @Override
    public void Response(Ser_Products_Single ser_header) {

        // Records that this type has loaded; a type other than 0, 1 or 2 sets no flag.
        if (type == 1)
        sharedPreference.SetStatuscomplete(true);
        else  if (type == 0)
        sharedPreference.SetStatustraining(true);
        else  if (type == 2)
            sharedPreference.SetStatusAllType(true);

        // The list is replaced on page 1, or when the previous page was not full; otherwise the
        // new page is appended. Example: a full page 1 sets the flag, so page 2 is appended. A
        // retry resets current_paging to 1 and the list is cleared.
        if ((current_paging == 1 || !mHaveMoreDataToLoad) && !listinfo.isEmpty()) listinfo.clear();

        rlMain.setVisibility(View.VISIBLE);
        listinfo.addAll(ser_header.getData().getList());
        adapter_courses.setData(listinfo);

        tvNotItem.setText("کلاسی یافت نشد");
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // While no further page was expected, the adapter is set again, which rebinds the whole
        // list. Otherwise only a data change is signalled, which keeps the scroll position.
        if (!mHaveMoreDataToLoad)
            rv_list_course.setAdapter(adapter_courses);
        else
            adapter_courses.notifyDataSetChanged();
        // A page exactly as long as the server's per-page size means another may follow. Example:
        // with a per-page size of 10, ten items set the flag and seven clear it, after which
        // onLoadMore requests nothing.
        if (ser_header.getData().getList().size() == ser_header.getData().getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_header) {

        Toast.makeText(activity, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Shows the retry panel so the user can restart from page 1 through
        // clicktvAll_tryconnection.
        rlRetry.setVisibility(View.VISIBLE);

    }
    @Override
    public void onServerFailure_setwatch(Ser_Status_Change ser) {

    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_header) {
        if (activity.isFinishing()) return;
        sharedPreference.logoutUser();
        Intent iin = new Intent(activity, Splash.class);
        iin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(iin);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (activity.isFinishing()) return;

        sharedPreference.logoutUser();

        Intent iin = new Intent(activity, Splash.class);
        iin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(iin);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_setwatch(String appErrorMessage) {

    }
    @Override
    public void showWait_setwatch() {

    }


    /**
     * Must be called before the fragment's view is created, because onCreateView, sendWatchTime
     * and initi_list read type and typeName.
     */
    public void set_type(int type, int num_list,String type_name) {
        this.type = type;
        this.typeName = type_name;
    }



    /**
     * Holds the JSON array of unsent watch rows, or an empty string when there are none. It stays
     * null when no user is logged in, because only sendWatchTime assigns it.
     */
    public String favorite_file;
    /**
     * Kept after the JSON is built so Response_setwatch can delete exactly the rows that were
     * sent.
     */
    public List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    public JSONArray jsonArray = new JSONArray();
    /**
     * Reads the rows flagged "0" and turns each one into an object with file_uuid, percent and
     * counter. Example: two stored rows give a two-element array string. An exception in the block
     * is printed and skipped, and initi_list is called either way, so the list still loads.
     */
    private void sendWatchTime() {
        if (sharedPreference.isLoggedIn()) {
            try {
                jsonArray = new JSONArray();
                dbInst.open();
                listinfo_watched = dbInst.SELECT_ViewFile_BySend("0");
                if (listinfo_watched.size() > 0) {


                    for (int i = 0; i < listinfo_watched.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("file_uuid", listinfo_watched.get(i).getId_file());
                            jsonObject.put("percent", listinfo_watched.get(i).getPercent_watch());
                            jsonObject.put("counter", listinfo_watched.get(i).getCount_complete());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                    favorite_file = jsonArray.toString();

                } else
                    favorite_file = "";
                dbInst.close();
            }catch (Exception e){ e.printStackTrace(); }
        }
        initi_list();
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and, without waiting for it, clears the session, starts Splash
        // in a new task and finishes the host activity. The logout callbacks then see the activity
        // finishing and return early.
        frg_trainingTypePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(),0);
        sharedPreference.logoutUser();
        Intent iin = new Intent(getActivity(), Splash.class);
        iin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(iin);
        getActivity().finish();
    }
}
