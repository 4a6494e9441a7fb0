/*
 * Shows three forum fragments in a non-swipeable ViewPager with a RecyclerTabLayout of tabs.
 * onCreate inflates its layout into the base activity's frame, binds views, reads an optional
 * "type" extra and asks ForumPresenter for the page models, which return through OnCreateFrags.
 * That callback installs the adapter, resets three shared-preference flags, opens page 2 and loads
 * a page's list on selection while its flag is false. A result whose code equals CATEGORY calls
 * initi_list on the current page's fragment with the returned uuid.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.NonSwipeableViewPager;
import garvidor.companyapp.training.R;

public class Act_Forum extends ActBase implements ForumView {
    /**
     * Compared with resultCode, not requestCode, in onActivityResult; any result of 1 that carries
     * data triggers a reload.
     */
    public static final int CATEGORY = 1;

    //***************Variable bind***********************
    @BindView(R.id.view_pager)
    public NonSwipeableViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ivFilter)
    public ImageView iv_filter;


    //***************Variable***********************
    public Context contInst;
    public ForumPresenter productsListPresenter;
    /**
     * Defaults to "firstpage" and is replaced by the intent's "type" extra only when that extra is
     * present.
     */
    public String type = "firstpage";
    public ClsSharedPreference sharedPreference;
    public ViewPager_Forum adapter;
    /**
     * Index of the last selected page; it starts at 2 to match setCurrentItem(2) in OnCreateFrags
     * and is updated in onPageSelected.
     */
    public int pageViewPager = 2;
    public String p_uuid="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, then added to ActBase's frameLayoutBase, and ActBase's
        // screenViewBase becomes the content view; ButterKnife.bind must come after setContentView
        // so the bound ids can be found.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_forum, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }

        sharedPreference = new ClsSharedPreference(contInst);
        productsListPresenter = new ForumPresenter(this, contInst);
        // Delivery goes through observeOn(mainThread), so OnCreateFrags runs after onCreate
        // returns rather than inside this call; sharedPreference is already set by then.
        productsListPresenter.OnCreateOrders();

        tv_title.setText(R.string.talar_gofteman);
        iv_filter.setVisibility(View.VISIBLE);

    }


    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Launched with startActivity, not startActivityForResult, so the create screen's result
        // never reaches onActivityResult here.
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        contInst.startActivity(intent);
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModelList) {
        try {
            adapter=new ViewPager_Forum(getSupportFragmentManager(),forumViewPagerModelList);
            viewPager.setAdapter(adapter);

        // Resets all three flags so each tab counts as not yet loaded whenever the pager is
        // rebuilt.
        sharedPreference.setFrgForumFirst(false);
        sharedPreference.setFrgForumSecond(false);
        sharedPreference.setFrgForumThird(false);

        // Opens index 2, which holds Frg_Forum_First in ForumPresenter's order. It runs before the
        // listener is added, so this initial selection does not pass through onPageSelected.
        viewPager.setCurrentItem(2);

        recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(Act_Forum.this,viewPager));


        // PageIndicator extends ViewPager.OnPageChangeListener, so it can be registered here; only
        // onPageSelected has a body.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int page) {
                // Indices map in reverse of the class names: 0 is Frg_Forum_Third, 1 is
                // Frg_Forum_Second, 2 is Frg_Forum_First. For example, selecting index 1 while
                // getFrgForumSecond() is false calls initi_list("") on the second fragment. This
                // switch only reads the flags; nothing in this file sets them back to true.
                pageViewPager = page;
                // load each tab's list only the first time it is shown
                switch (pageViewPager) {
                    case 0:
                        if(!sharedPreference.getFrgForumThird())
                            ((Frg_Forum_Third)adapter.getItem(pageViewPager)).initi_list("");
                        break;
                    case 1:
                        if(!sharedPreference.getFrgForumSecond())
                            ((Frg_Forum_Second)adapter.getItem(pageViewPager)).initi_list("");
                        break;
                    case 2:
                        if(!sharedPreference.getFrgForumFirst())
                            ((Frg_Forum_First)adapter.getItem(pageViewPager)).initi_list("");
                        break;

                }
            }
        });

        } catch (Exception ex) {
            // Catches only exceptions thrown during setup; the listener body runs later on page
            // changes, outside this try.
            ex.printStackTrace();
        }

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context before the activity uses it, so its interceptors apply
        // to every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires both the CATEGORY result code and a non-null Intent; a cancelled result with no
        // data is ignored.
        if (resultCode == CATEGORY && data != null) {
              String p_uuid = data.getStringExtra("uuid");
            // The visible page picks which fragment type to cast to, and that fragment's
            // initi_list receives the returned uuid.
            switch (viewPager.getCurrentItem())
            {
                case 0:
                    ((Frg_Forum_Third)adapter.getItem(pageViewPager)).initi_list(p_uuid);
                    break;
                case 1:
                    ((Frg_Forum_Second)adapter.getItem(pageViewPager)).initi_list(p_uuid);
                    break;
                case 2:
                    ((Frg_Forum_First)adapter.getItem(pageViewPager)).initi_list(p_uuid);
                    break;



            }

        }
    }



}
