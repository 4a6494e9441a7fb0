/*
 * Shows one product's course items as a two-column paged list that requests the next page when the
 * user scrolls to its end. On creation the activity turns locally stored watch records into a JSON
 * string, then asks Act_Course_ListPresenter for page 1. The presenter answers through showWait,
 * removeWait, Response, onServerFailure, onFailure or SetLogOut. The fields current_paging,
 * mHaveMoreDataToLoadTrain and trains carry paging state between the scroll listener and the
 * response handler. A 401 reply clears the local session and restarts the app at Splash.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.List;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import app.core.net.response.ResponseHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Serves as the TView that receives list results and as the UnauthorizedView that handles logout
 * replies.
 */
public class Act_Course_List extends ActBase implements TView, UnauthorizedView {

    //region Variable
    public Context context;
    public ClsSharedPreference sharedPreference;
    public Act_Course_ListPresenter act_course_listPresenter;
    public Adapter_Courses adapterCourses;
    public RtlGridLayoutManager layoutManagerTrains;
    /**
     * Accumulates items across pages. Only initi_list empties it, when the list restarts at page
     * 1.
     */
    public List<Obj_Data> trains;
    /**
     * Filled during the inject_cource_list call in onCreate and null before that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Page number for the next request. It starts at 1, the scroll listener increments it, and
     * initi_list resets it. showWait reads it to choose which loader to show.
     */
    public int current_paging = 1;
    /**
     * False means the next Response is the first page of a fresh list, so the adapter is attached
     * anew. After each response it holds whether that page contained any items.
     */
    public boolean mHaveMoreDataToLoadTrain = false;
    /**
     * favorite_file holds the JSON text built by sendWatchTime and is sent as the file_uuids
     * argument of every list request. It stays null if the user is not logged in. product_uuid
     * comes from the starting Intent.
     */
    public String favorite_file , product_uuid;
    public DbAdapter dbInst;
    /**
     * Working buffers for sendWatchTime, rebuilt on each call.
     */
    public List<Obj_ViewFile> listinfo_watched = new ArrayList<>();
    public JSONArray jsonArray = new JSONArray();


    //endregion

    //region BindView
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;

    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.ll_main)
    public LinearLayout ll_main;

    //endregion

    //**************************************   Override Method   ********************************************\\
    //region Override Method
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and added to ActBase's frame, so the base screen wraps this
        // page's content.
        View contentView_ = LayoutInflater.from(this).inflate(R.layout.activity_list_category_product, null);
        frameLayoutBase.addView(contentView_);
        setContentView(screenViewBase);

        context = this;
        // Binding must follow setContentView, so the bound ids are found in the attached view
        // tree.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(context);
        tv_title.setText(R.string.trainSeason);
        product_uuid = getIntent().getStringExtra("product_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_cource_list(this);

        // The injection call just above must run first, or retrofitApiInterface would be null
        // here. The activity itself serves as view, context and unauthorized handler.
        act_course_listPresenter = new Act_Course_ListPresenter(retrofitApiInterface, this, this, this);

        dbInst = new DbAdapter(context);

        // Must run before sendWatchTime, because sendWatchTime ends in initi_list, which uses
        // trains and the recycler's layout manager.
        create_adapter();
        sendWatchTime();

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        /* When current_paging = 1 it is the first call:
        show the big central loading,
        else show the small loading at the bottom of the current view
         */
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Hides every status panel, the retry panel included, and reveals the main content. The
        // failure handlers that follow it show the retry panel again.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        ll_main.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Object obj) {
        // The presenter holds this view as TView<Ser_Products_Single>, so the cast matches what it
        // passes. The call routes to the typed overload below.
        Response((Ser_Products_Single) obj);
    }

    @Override
    public void onServerFailure(Object obj) {
        onServerFailure((Ser_Products_Single) obj);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        // After SetLogOut has called finish(), isFinishing() is true. A logout reply that arrives
        // then does nothing, since the local logout has already happened.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the current task and makes
        // Splash its root, so Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        // Same early return as the success handler, for non-201 logout replies.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The retry panel shown here leads to tvAll_tryconnection, which restarts the list from
        // page 1.
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Same early return, for network errors during logout.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "\u062e\u0627\u0631\u062c \u0634\u062f\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response201(Object obj) {
        // Hands 201 replies to the shared ResponseHandler together with this activity.
        ResponseHandler.handleResponse201(Act_Course_List.this, obj);
    }

    @Override
    public void SetLogOut() {
        // Only starts the server logout. The local session is cleared and the screen finished
        // without waiting, so the reply reaches a finishing activity.
        act_course_listPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Course_List.this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    //endregion

    //**************************************   Response Method   ********************************************\\
    //region Response Method
    public void Response(Ser_Products_Single obj) {

        ll_main.setVisibility(View.VISIBLE);
        // Each page is appended. For example, with 10 items on page 1 and 10 on page 2, trains
        // holds 20 after the second reply.
        trains.addAll(obj.getData().getList());
        adapterCourses.setData(trains);


        // Checked on the running total, so the empty text shows only while no page has produced an
        // item.
        if (trains.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }

        // The flag still holds the previous page's result here. It is false on the first page
        // after initi_list, so the adapter is attached and the layout animation runs. On later
        // pages it is true, so only a refresh is needed.
        if (!mHaveMoreDataToLoadTrain) {
            recyclerTrains.setAdapter(adapterCourses);
            recyclerTrains.scheduleLayoutAnimation();
        }else {
            adapterCourses.notifyDataSetChanged();
        }


        // For example, if page 3 returns 0 items the flag becomes false and onLoadMore stops
        // requesting. Any page with items keeps it true.
        mHaveMoreDataToLoadTrain = obj.getData().getList().size() > 0;
    }

    public void onServerFailure(Ser_Products_Single obj) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Same retry path as onFailure, reached when the server answers with a code other than 200
        // or 401.
        rlRetry.setVisibility(View.VISIBLE);
    }
    //endregion

    //**************************************   OnClick Method   ********************************************\\
    //region OnClick Method
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Goes straight to initi_list without rebuilding favorite_file, so the watch JSON built in
        // onCreate is reused.
        initi_list();
    }

    //endregion

    //**************************************   Create Method   ********************************************\\
    //region Create Method
    private void create_adapter() {
        // Starts empty; Response appends each page to it.
        trains = new ArrayList<>();
        adapterCourses = new Adapter_Courses(context, 1);
        // Two columns, vertical, not reversed.
        layoutManagerTrains = new RtlGridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(false);
        recyclerTrains.setLayoutManager(layoutManagerTrains);

    }
    //endregion

    //**************************************   Independent Method   ********************************************\\
    //region Independent Method
    private void initi_list() {
        // Without a connection nothing is requested and only the no-network panel is shown. The
        // current list is left as it is.
        if (Global.NetworkConnection()) {

            // Clearing the list and resetting the flag means the next Response re-attaches the
            // adapter, as for a first load.
            if (trains.size() > 0) {
                trains.clear();
            }
            current_paging = 1;
            mHaveMoreDataToLoadTrain = false;
            // Requests page 1 with favorite 0. current_paging is already 1 at this point, so
            // showWait shows the large loader.
            act_course_listPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, favorite_file, 1, 0);
            recyclerTrains.clearOnScrollListeners(); // one listener, also after a retry
            // The cast requires the recycler's layout manager to be a LinearLayoutManager
            // subclass.
            recyclerTrains.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew((LinearLayoutManager) recyclerTrains.getLayoutManager()) {

                @Override
                public void onLoadMore(LinearLayoutManager gridLayoutManager) {
                    // Load more data when scroll down/ End list
                    if (gridLayoutManager != null
                            && gridLayoutManager.findLastCompletelyVisibleItemPosition() == adapterCourses.getItemCount() - 1
                            && mHaveMoreDataToLoadTrain) {
                        // Reached only when the last fully visible row is the adapter's last item
                        // and the previous page was non-empty. For example, with 20 items,
                        // position 19 fully visible and the flag true, current_paging goes from 2
                        // to 3 and page 3 is requested.
                        current_paging++;
                        act_course_listPresenter.Get_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),product_uuid,favorite_file,current_paging,0);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void sendWatchTime() {
        // When the user is not logged in, the JSON step is skipped and favorite_file keeps its
        // previous value, but the list is still loaded.
        if (sharedPreference.isLoggedIn()) {
            try {
                jsonArray = new JSONArray();
                dbInst.open();
                // Reads the local view-file rows that match the argument "0".
                listinfo_watched = dbInst.SELECT_ViewFile_BySend("0");

                String ParseJson;
                if (listinfo_watched.size() > 0) {
                    for (int i = 0; i < listinfo_watched.size(); i++) {
                        // Each row becomes an object with file_uuid, percent and counter. If a put
                        // fails, that object is still added, only incomplete.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("file_uuid", listinfo_watched.get(i).getId_file());
                            object.put("percent", listinfo_watched.get(i).getPercent_watch());
                            object.put("counter", listinfo_watched.get(i).getCount_complete());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(object);
                    }
                    // For example, two rows give JSON array text containing two objects.
                    ParseJson = jsonArray.toString();
                } else {
                    // With no rows an empty string is sent rather than an empty array.
                    ParseJson = "";
                }
                favorite_file = ParseJson;
                dbInst.close();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        // Runs in every case, so the list loads with or without the watch data.
        initi_list();
    }
    //endregion

}
