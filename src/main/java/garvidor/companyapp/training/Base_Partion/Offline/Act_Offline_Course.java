/*
 * Shows the courses stored in the local database for one training, given by the "uuid_training"
 * intent extra, and for the uuid kept in ClsSharedPreference. onCreate places the layout inside
 * the frame supplied by ActBase, binds the views and reads the extras. It sends a user who is not
 * logged in to Act_Login, then calls initi, which builds the adapter and list layout and runs the
 * first query. onResume repeats that query so the list shows database changes each time the screen
 * returns, and both paths show the empty label when no rows come back.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends ActBase {


    public Context contInst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Offline_Course adapter;
    public List<Obj_Data> list_Info;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
     @BindView(R.id.tvNoitem)
     public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    public String uuid_training;
    public String train_name;
    public DbAdapter dbInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the incoming context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Must run before onResume, since onResume reuses the adapter and list created here.
     */
    public void initi() {
        adapter = new Adapter_Offline_Course(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        list_Info = new ArrayList<>();
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        // The connection is opened only around the query and closed right after it.
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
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
        // Inflated with no parent and added into ActBase's frame; the base screen view that holds
        // it then becomes the content, so ButterKnife.bind must come after setContentView.
        View child = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(child);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        sharedPreference = new ClsSharedPreference(contInst);


        // finish() does not end this method, so the database setup and first query below still run
        // when the login screen is started.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }

        dbInst = new DbAdapter(contInst);
        // Concatenating with an empty string shows the text "null" when the extra is missing.
        tv_title.setText(""+train_name);
        tvNoitem.setText("فصلی یافت نشد");
        initi();

    }

    @Override
    public void onResume() {
        super.onResume();

        // On first start this runs right after onCreate, so the query runs twice; clear() needs
        // the list_Info that initi created.
        list_Info.clear();
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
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
