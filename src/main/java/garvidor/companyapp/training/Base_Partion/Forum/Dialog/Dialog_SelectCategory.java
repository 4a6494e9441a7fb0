/*
 * Shows a bottom-anchored category picker as an activity. onCreate reads the preselected
 * sub-category id, builds the adapter, and asks GetCategoryPresenter for page 1 of top-level
 * categories. The presenter calls back into Response, which keeps categories with a non-zero
 * status, marks the matching sub-category, and attaches the adapter. Taps arrive through
 * onItemClick, which keeps at most one sub-category selected and records its uuid and title.
 * onDoFilter returns those to the caller with result code 1. Network and server failures close the
 * screen after a toast, while a 401 leads to the logout callbacks, which clear the session and
 * restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Category_Parent;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Dialog_SelectCategory extends AppCompatActivity implements GetCategoryView, UnauthorizedView, Adapter_Category_Parent.onClickListener {

    public Context continst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Category_Parent adapter_category;
    /**
     * Filtered categories shown by the adapter. CreateAdapter creates it empty and Response
     * refills it, so it exists before the first response arrives.
     */
    public List<Obj_Category> listinfo;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public GetCategoryPresenter getCategoryPresenter;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.pb_list)
    public AVLoadingIndicatorView pb_list;
    /**
     * Uuid of the sub-category preselected by the caller. It is never null after onCreate, because
     * a missing extra becomes an empty string, which Response compares with equals.
     */
    public String idSelected;
    /**
     * The current choice returned by onDoFilter. Both stay null until the first onItemClick, and
     * an unselect sets them to empty strings.
     */
    public String uuid, title;

    /**
     * Creates the empty list, the adapter seeded with idSelected, and a vertical layout manager.
     * The adapter is attached to the list only later, in Response, once data exists.
     */
    public void CreateAdapter() {
        listinfo = new ArrayList<>();
        adapter_category = new Adapter_Category_Parent(continst, idSelected);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_category.setLayoutManager(mLayoutManager);
        rv_category.setNestedScrollingEnabled(true);
    }

    public void InitList() {
        // Without a connection no request is sent and the screen closes at once. Otherwise page 1
        // with parent id 0 is requested, and the result arrives in Response or in one of the
        // failure callbacks.
        if (Global.NetworkConnection())
            getCategoryPresenter.Get_Category(1, 0);
        else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_category);
        // The window spans the full width, is sized to its content, and sits at the bottom edge.
        // Touches outside it do not close it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        // Binding must come before CreateAdapter, which uses rv_category.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_select_category(this);
        getCategoryPresenter = new GetCategoryPresenter(retrofitApiInterface, this, continst, this);
        // Portrait is requested only below API 26; on O and later no orientation request is made
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Intent intent = getIntent();
        idSelected = intent.getStringExtra("idSelected");
        if (idSelected == null)
            idSelected = "";
        CreateAdapter();
        InitList();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        // Clears the stored session and starts Splash in a fresh task, which drops this screen and
        // everything beneath it. The same three steps follow a failed or rejected logout call.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Category ser_category) {
        // Clearing first means a repeated response replaces the list instead of appending to it.
        if (!listinfo.isEmpty())
            listinfo.clear();

        for (int i = 0; i < ser_category.getData().size(); i++) {
            // Categories with status 0 are dropped. For example, statuses [1, 0, 2] keep the first
            // and the third.
            if (ser_category.getData().get(i).getStatus() != 0) {
                Obj_Category category = ser_category.getData().get(i);
                listinfo.add(category);
            }
        }

        // Marks the preselected sub-category. The break stops at the first match inside each
        // parent.
        for (int i = 0; i < listinfo.size(); i++) {
            for (int j = 0; j < listinfo.get(i).getSubs().size(); j++) {
                if (idSelected.equals(listinfo.get(i).getSubs().get(j).getUuid())) {
                    listinfo.get(i).getSubs().get(j).setSelected(true);
                    break;
                }
            }
        }

        // The adapter is attached and its listener set only here, so taps become possible only
        // after a successful load.
        adapter_category.setData(listinfo);
        rv_category.setAdapter(adapter_category);
        adapter_category.setListener(this);
    }

    @Override
    public void SetLogOut() {
        // Sends the logout request and then, without waiting for its answer, clears the session
        // and restarts at Splash with the intent flags passed as a raw number.
        getCategoryPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        AppUtils.logoutAndRestart(sharedPreference,this,Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Logout progress is not shown on this screen.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure_logout(String message) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.tvDoFilter)
    public void onDoFilter() {
        Intent intent = new Intent();
        intent.putExtra("uuid", uuid);
        intent.putExtra("title", title);
        setResult(1, intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        pb_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_list.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure(Ser_Category ser_category) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onItemClick(String uuid, String title, boolean isSelected) {
        if (isSelected) {
            this.uuid = uuid;
        } else {
            this.uuid = "";
            title = "";
        }
        this.title = title;
        for (int i = 0; i < listinfo.size(); i++) {
            for (int j = 0; j < listinfo.get(i).getSubs().size(); j++) {
                if (uuid.equals(listinfo.get(i).getSubs().get(j).getUuid())) {
                    listinfo.get(i).getSubs().get(j).setSelected(isSelected);
                } else {
                    listinfo.get(i).getSubs().get(j).setSelected(false);
                }
            }
        }
        // A full refresh is needed because selection flags may change in any parent row.
        adapter_category.notifyDataSetChanged();
    }
}
