/*
 * Lists the offline files of one type for one course and the current user in a vertical
 * RecyclerView, and shows a message when there are none. The host sets the course id, file type
 * and activity through getId_type_course before the view is created. onCreateView binds the views,
 * restores saved values if no id was set, uses the host activity as a fallback, and calls
 * initList. initList queries DbAdapter and passes the rows to Adapter_Offline_Files. The course id
 * and type are saved together so a recreated fragment reloads the same list.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Frg_File_Pdf_Offline extends Fragment {


    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;

    View view;
    FragmentActivity contInst;
    ClsSharedPreference sharedPreference;

    Adapter_Offline_Files adapter;
    List<Obj_File> list_info_offline;


    private LinearLayoutManager mLayoutManager;

    /**
     * The type code is only passed to SELECT_LISTFile_Type and kept in saved state.
     */
    int fileType;
    String courseId;
    Activity activity;


    DbAdapter dbInst;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        // Both values are restored only while courseId is still null, so an id set by the caller
        // keeps the caller's fileType too. If the bundle lacks a key, getString gives null and
        // getInt gives 0.
        if (savedInstanceState != null && courseId == null) {
            courseId = savedInstanceState.getString("courseId");
            fileType = savedInstanceState.getInt("fileType");
        }
        if (activity == null)
            activity = contInst;
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();


        initList();

        return view;
    }

    public void getId_type_course(String id_course, int type , Activity activity) {
        this.courseId = id_course;
        this.fileType = type;
        this.activity=activity;
    }

    public void initList() {
            // A new adapter is built on each call, so calling initList again replaces the old
            // adapter and its data.
            adapter = new Adapter_Offline_Files(contInst,activity);
            list_info_offline = new ArrayList<>();


        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);

        dbInst.open();
        // Filters by courseId, fileType and the user uuid from preferences.
        list_info_offline = dbInst.SELECT_LISTFile_Type(courseId, fileType,sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setText("\u0641\u0627\u06cc\u0644 \u0645\u062a\u0646\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");

        // The message is set each time, but it is visible only when the query returns no rows.
        if (list_info_offline.size() == 0)
            tvNoitem.setVisibility(View.VISIBLE);
        else tvNoitem.setVisibility(View.GONE);

        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("courseId", courseId);
        // fileType is saved alongside the id because the restore in onCreateView reads both keys
        // together.
        outState.putInt("fileType", fileType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void delete(String path) {

        // Removes the file at path only if it exists. The boolean that delete returns is not
        // checked.
        File file = new File(path);

        if (file.exists()) {

            file.delete();
        }

    }

}
