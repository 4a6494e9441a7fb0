/*
 * Lists the rows returned by DbAdapter.SELECT_LIst_FavFile_Course for the current user and one
 * training item, identified by the "id_train" Intent extra. onCreate places the shared
 * activity_list layout inside the ActBase frame, binds its views and calls initi, which sets up
 * the RecyclerView and runs the first query. onResume repeats the query so the list is rebuilt
 * whenever the screen returns to the front. A text view is shown instead of rows when the query
 * returns none.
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
import garvidor.companyapp.training.Base_Partion.Fav_File.Adapter.Adapter_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_FavFile_Course extends ActBase {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public Context context;
    public Adapter_FavFile_Course adapter;
    public LinearLayoutManager mLayoutManager;
    public String id_train;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public ClsSharedPreference sharedPreference;
    public List<Obj_FavFile> listinfo;
    public DbAdapter dbAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        adapter = new Adapter_FavFile_Course(context);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // The database is opened only for the duration of the single query.
        dbAdapter.open();
        listinfo = dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.get_uuid(), id_train);
        dbAdapter.close();
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_list, null);
        // The list layout is added into ActBase's frame and the whole base screen becomes the
        // content view, so the ButterKnife.bind call that follows finds views from both.
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);

        context = this;
        sharedPreference = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(context);
        // Null when the launching Intent has no such extra; it is passed to the query unchanged.
        id_train = getIntent().getStringExtra("id_train");
        tv_title.setText(R.string.list_fav_course);
        // initi needs context, sharedPreference and dbAdapter, all of which are assigned just
        // above.
        initi();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate on first start; relies on initi having already set
        // listinfo, the adapter and the RecyclerView's layout manager.
        listinfo.clear();
        dbAdapter.open();
        listinfo=dbAdapter.SELECT_LIst_FavFile_Course(sharedPreference.get_uuid(),id_train);
        dbAdapter.close();
        if (listinfo.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else{
            tvNotItem.setVisibility(View.GONE);
        }
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);

    }
}
