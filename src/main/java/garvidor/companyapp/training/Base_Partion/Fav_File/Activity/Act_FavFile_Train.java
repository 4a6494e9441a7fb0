/*
 * Lists every favourite-file row stored for the current user, with no course or training filter.
 * onCreate builds the shared layout, binds views, sends a user who is not logged in to Act_Login
 * and finishes, then calls initi to configure the RecyclerView and run the first query. onResume
 * runs the query again each time the screen comes to the front, sets the empty-list message and
 * shows or hides it by the row count.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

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

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_Train extends ActBase {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Context contInst;
    public Adapter_FavFile_Train adapter;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;
    public List<Obj_FavFile> listinfo;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }


    @OnClick(R.id.iv_back)
    public void Back(){
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        listinfo=new ArrayList<>();
        adapter = new Adapter_FavFile_Train(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Unlike the per-course and per-file screens, the RecyclerView here is marked fixed-size
        // and has nested scrolling turned on.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        dbAdapter.open();
        // The query is filtered by the user uuid alone.
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.get_uuid());
        dbAdapter.close();
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Created before the login check so that initi can use it.
        dbAdapter = new DbAdapter(contInst);

        // A user who is not logged in is sent to the login screen, and this activity is closed.
        if (!sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Login.class);
            startActivity(intent);
            finish();
        }
        tv_title.setText(R.string.list_fav_file);
        initi();

    }

    @Override
    public void onResume() {
        super.onResume();
        dbAdapter.open();
        // Clears the list the adapter currently holds, then replaces the field with a new query
        // result; relies on initi having assigned listinfo.
        listinfo.clear();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Train(sharedPreference.get_uuid());
        dbAdapter.close();
        // Sets a fixed Persian empty-list message on every resume, replacing whatever text the
        // shared layout gives tvNoitem.
        tvNoitem.setText("فایلی یافت نشد");
        if (listinfo.size() == 0){
            tvNoitem.setVisibility(View.VISIBLE);
        }else{
            tvNoitem.setVisibility(View.GONE);
        }
        // Re-attaching the adapter makes the RecyclerView redraw from the new list.
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

}
