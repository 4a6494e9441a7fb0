/*
 * Lists the locally stored files of one type for one course, read from the database, and shows a
 * message view instead when nothing matches. Callers hand over the type, course id and activity
 * through getId_type_course before the view is created. onCreateView then binds the views, fills
 * any unset value from the saved state or the host activity, builds the preference and database
 * helpers, and runs initList. The type and course id go into the outgoing bundle, so a recreated
 * fragment repeats the same query.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Frg_File_Video_Offline extends Fragment {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public View view;
    public String fileType;
    public int courseId;
    public List<Obj_File> list_info_offline;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    public FragmentActivity contInst;
    public Adapter_Offline_Files adapter;
    public LinearLayoutManager mLayoutManager;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Activity activity;

    /**
     * This only stores the values. Nothing is queried until onCreateView calls initList, so
     * calling this after the view exists leaves the list unchanged.
     */
    public void getId_type_course(String _fileType, int _courseId, Activity _activity) {
        fileType = _fileType;
        courseId = _courseId;
        activity = _activity;
    }

    /**
     * rvList, tvNoitem, dbInst and sharedPreference must already be set, which onCreateView does
     * before calling this.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // The database stays open only for this one query. The query is keyed by file type, course
        // id and the stored uuid.
        dbInst.open();
        list_info_offline = dbInst.SELECT_LISTFile_Type(fileType, courseId, sharedPreference.get_uuid());
        dbInst.close();

        tvNoitem.setText("فایل ویدئویی یافت نشد");
        // Zero rows for the course make tvNoitem visible. Three rows hide it, and all three go to
        // the adapter.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // Saved values apply only while fileType is still null, so values passed through
        // getId_type_course take precedence. A missing courseId key reads as 0.
        if (savedInstanceState != null && fileType == null) {
            fileType = savedInstanceState.getString("fileType");
            courseId = savedInstanceState.getInt("courseId");
        }
        // With no activity passed in, the adapter receives the host activity.
        if (activity == null) {
            activity = contInst;
        }
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();
        initList();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileType", fileType);
        outState.putInt("courseId", courseId);
    }
}
