/*
 * Lists the trainings saved in the local database for the uuid kept in ClsSharedPreference.
 * onCreate binds the views and asks for external storage read and write permission if either is
 * missing. It then sends a user who is not logged in to Act_Login, sets the title and empty label,
 * and calls initi to build the adapter and run the first query. onResume runs the query again so
 * the list follows database changes, and the empty label shows whenever no rows come back.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Train extends ActBase {


    public Context contInst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Offline_Train adapter;
    public List<Obj_Data> list_Info;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns false at the first permission not granted; for example, read granted and write
     * denied gives false. Below API 23, or with a null context or array, it returns true without
     * checking, as it does for an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    public void initi() {
        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // A fixed size tells the RecyclerView that item changes never alter its own dimensions, so
        // it can skip re-measuring itself.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

        // Opening and closing around each query holds the connection only for the read.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View child = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(child);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);

        String permission1 = Manifest.permission.READ_EXTERNAL_STORAGE;
        String permission2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String[] PERMISSIONS = {permission1, permission2};

        if (!hasPermissions(this, PERMISSIONS)) {
            // The request is asynchronous; onCreate continues at once with the login check and the
            // query, whatever the user answers. Request code 1 identifies this request in the
            // result callback.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }


        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            // finish() does not return early, so the setup below still runs after the login screen
            // is started.
            finish();
        }

        tv_title.setText(R.string.list_offline_train);

        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }

    @Override
    public void onResume() {
        super.onResume();
        dbInst.open();
        // list_Info must already exist from initi; the cleared list is then replaced by the new
        // query result.
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain(sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }


    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }
}
