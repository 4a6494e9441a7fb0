/*
 * Shows the forum search result screen. On creation it puts its own layout into the frame that
 * ActBase supplies and makes the base view the content. It then binds views with ButterKnife and
 * prepares the list state, and the back icon closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSearchResult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

public class Act_ForumSearchResult extends ActBase {
    public Context context;

    @BindView(R.id.rv_result)
    public RecyclerView rvResult;
    public List<Obj_Message> listinfo;
    public Adapter_Forum_List adapter_forum_list;
    public GridLayoutManager layoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is null because the inflated view is added to frameLayoutBase by hand on the
        // next line.
        View v = LayoutInflater.from(this).inflate(R.layout.act_forum_search_result, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        // Binding has to follow setContentView so the lookup finds rv_result in the attached
        // hierarchy, and createAdapter needs rvResult to be non-null.
        ButterKnife.bind(this);
        context=this;
        createAdapter();
    }

    @SuppressLint("WrongConstant")
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_forum_list = new Adapter_Forum_List(context);
        // One column, vertical and not reversed, so the grid lays its items out as a plain list.
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        rvResult.setLayoutManager(layoutManager);
        rvResult.setNestedScrollingEnabled(true);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

}
