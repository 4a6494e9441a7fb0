/*
 * Lists the current user's favourite-file rows for one course, given by the "id_course" Intent
 * extra. onCreate builds the shared layout, binds views and prepares the adapter and layout
 * manager without any data. Every onResume, including the first one after onCreate, opens a new
 * DbAdapter, queries by user uuid and course id, hands the rows to the adapter and shows the empty
 * text when there are none.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Activity;

import android.content.Context;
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
import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_File extends ActBase {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Context contInst;
    public Adapter_FavFile adapter;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public List<Obj_FavFile> listinfo;
    public DbAdapter dbAdapter;
    public String id_course;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Must run before onResume, which sets data on this adapter and attaches it to rvList.
     */
    private void Creat_Adapter() {
        adapter = new Adapter_FavFile(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list layout sits inside ActBase's frame, and the base screen becomes the content
        // view before binding.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Null if the extra is absent; the query receives it unchanged.
        id_course = getIntent().getStringExtra("id_course");
        tv_title.setText(R.string.list_fav_file);

        Creat_Adapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh DbAdapter is created on each resume and is opened only around the one query.
        dbAdapter = new DbAdapter(contInst);
        dbAdapter.open();
        listinfo = new ArrayList<>();
        listinfo = dbAdapter.SELECT_LIst_FavFile_File(sharedPreference.get_uuid(), id_course);
        dbAdapter.close();
        // Both branches set the same data and adapter, so an empty list still replaces any rows
        // shown before; only the empty-text visibility differs.
        if (listinfo.size() > 0) {
            tvNoitem.setVisibility(View.GONE);
            adapter.setData(listinfo);
            rvList.setAdapter(adapter);
        } else {
            tvNoitem.setVisibility(View.VISIBLE);
            adapter.setData(listinfo);
            rvList.setAdapter(adapter);
        }
    }
}
