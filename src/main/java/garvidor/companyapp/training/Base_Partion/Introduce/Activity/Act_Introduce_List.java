/*
 * Screen that lists the users introduced for one product and lets the user add another while the
 * server grants access. onCreate builds the presenter and the adapter, then initi_userlist asks
 * ListIntroducePresenter for the list. The presenter calls back through showWait, removeWait,
 * Get_Introduce_list or the failure methods, which switch between the loading, main, retry and
 * no-network panels. A 401 from the server is routed to SetLogOut, which ends the session and
 * restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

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

import app.util.AppUtils;

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Introduce.Adapter.Adapter_List_Introduce;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Introduce_List extends ActBase implements ListIntroduceView, UnauthorizedView {

    /**
     * Set to this in onCreate and used as the context for toasts, intents, preferences and the
     * adapter.
     */
    public Context contInst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rv_list;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fab_add;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    /**
     * One list instance shared with the adapter: Get_Introduce_list appends to it, so each reload
     * must clear it first or rows would repeat.
     */
    public List<Ser_Introduce_List.obj_introduce_list> listinfo;
    public ListIntroducePresenter listIntroducePresenter;
    public String productUuid;
    public Adapter_List_Introduce adapter;
    public LinearLayoutManager mLayoutManager;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Taken from the last successful response and stays false until one arrives, so the add button
     * shows the refusal toast before the first load.
     */
    public boolean hasAccess;
    private boolean loggedOutLocally;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this screen passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }

    /**
     * Both retry controls run the same reload, which clears the current rows before requesting
     * again.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {

        initi_userlist();
    }


    /**
     * Called by the presenter before each request and hides every other panel, so only the spinner
     * shows.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * The presenter calls removeWait first, so the main panel stays visible and the retry panel is
     * shown over it.
     */
    @Override
    public void onFailure(String mess) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter passes the body of a non-200 reply, which Retrofit leaves null for error
     * codes; this method does not read it.
     */
    @Override
    public void onServerFailure(Ser_Introduce_List response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before initi_userlist, which reads listinfo and the adapter. The adapter is
     * attached to the RecyclerView only when the first list arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Introduce(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    /**
     * Appends the new rows and re-attaches the adapter each time. With 3 rows the empty-list text
     * is hidden; with 0 rows it is shown.
     */
    @Override
    public void Get_Introduce_list(Ser_Introduce_List response_data) {
        hasAccess = response_data.getAccess();
        listinfo.addAll(response_data.getData());
        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
        tvNotItem.setText("کاربری یافت نشد");
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and added to the base frame, so this screen sits inside the
        // layout that ActBase provides.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        // Binding has to come after setContentView because ButterKnife finds the views in the
        // window that is already set.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The activity serves as both the list view and the unauthorized view, so every callback
        // comes back here.
        listIntroducePresenter = new ListIntroducePresenter(retrofitApiInterface, this, this);
        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white_24dp));
        fab_add.attachToRecyclerView(rv_list);


        Intent intent = getIntent();
        // Null if the caller gave no extra; it is passed unchanged to the list request and to the
        // add dialog.
        productUuid = intent.getStringExtra("product_uuid");

        tv_title.setText(getResources().getString(R.string.numbers));

        // Cleared here so that the onResume right after onCreate does not start a second load.
        Global.add_user = false;
        create_adapter();
        initi_userlist();
    }


    /**
     * Reloads the list only when Global.NetworkConnection reports a connection, and always
     * requests status 0.
     */
    public void initi_userlist() {


        if (Global.NetworkConnection()) {
            // After this clear the list is always empty, so the next check always shows the
            // empty-list text until a response replaces it.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            listIntroducePresenter.Get_Introduce_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), productUuid, 0);

        } else {

            // Offline, only the no-network panel is made visible; the other panels keep their
            // state.
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Reloads whenever Global.add_user is true on return to this screen. This class only sets the
     * flag to false, so it must be set elsewhere for a reload to happen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Global.add_user) {
            listinfo.clear();
            initi_userlist();
        }

    }

    /**
     * Opens Dialog_SendPhone for the same product when access was granted; otherwise it shows a
     * fixed toast and nothing opens.
     */
    @OnClick(R.id.fabsubmit)
    public void fab_add(View view) {

        if (hasAccess) {
            startActivity(new Intent(contInst, Dialog_SendPhone.class).putExtra("product_uuid", productUuid));
        } else {
            Toast.makeText(contInst, "تعداد کاربران دسترسی داده بیش از حد مجاز است.", Toast.LENGTH_SHORT).show();
        }


    }
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * A failed logout request, a server error and a successful logout are handled alike: the
     * session is cleared and the app restarts at Splash with the old task cleared.
     */
    @Override
    public void onFailure_logout(String message) {
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response_data) {
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change response_data) {
        if (loggedOutLocally) return;
        sharedPreference.logoutUser();
        Intent in = new Intent(contInst, Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        contInst.startActivity(in);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }


    /**
     * Reached when the presenter sees a 401. It sends the logout request and then logs out locally
     * at once through AppUtils, without waiting; the logout callbacks above then skip their own
     * logout when the request finishes.
     */
    @Override
    public void SetLogOut() {
        listIntroducePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        loggedOutLocally = true;
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}
