/*
 * Shows the tabbed list of results for one hashtag. The hashtag text comes in through the "caret"
 * intent extra and is shown as the title. ListHashtagPresenter builds the tab descriptions and
 * hands them back through OnCreateFrags. That callback fills the pager, opens the last tab and
 * registers a page listener. The first time each tab is selected, the listener makes that tab's
 * fragment load its list for the hashtag. Shared-preference flags, reset on every OnCreateFrags
 * call, record which tabs have already loaded.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_List_hashtag extends ActBase implements ListHashtagView {
    /**
     * Set at the end of onCreate and cleared in onDestroy, so getInstance returns the most
     * recently created activity while it is alive, or null otherwise.
     */
    public static Act_List_hashtag act_shopProductSingle;
    public Context contInst;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    public ViewPager_Forum adapter;
    public ClsSharedPreference sharedPreference;
    public ListHashtagPresenter listHashtagPresenter;
    /**
     * Hashtag text read from the intent; every tab fragment receives it to load its list.
     */
    public String caret;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Wrapping the base context with ViewPump routes view inflation for this activity through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Static accessors that take the activity explicitly; the page listener in OnCreateFrags reads
     * adapter, preferences and caret through them.
     */
    public static ViewPager_Forum getAdapter(Act_List_hashtag act_list_hashtag) {
        return act_list_hashtag.adapter;
    }

    public static ClsSharedPreference getSharedPreference(Act_List_hashtag act_list_hashtag) {
        return act_list_hashtag.sharedPreference;
    }

    public static String getCaret(Act_List_hashtag act_list_hashtag) {
        return act_list_hashtag.caret;
    }

    public static Act_List_hashtag getInstance() {
        return act_shopProductSingle;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View v) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout is inflated into the base activity's frame, and the base screen
        // becomes the content view, so ButterKnife.bind must run after setContentView for the
        // bound views to exist.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_list_caters, null, false);
        frameLayoutBase.addView(view);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Null if the launching intent has no "caret" extra.
        caret = getIntent().getStringExtra("caret");
        // The presenter builds the tab list and delivers it to OnCreateFrags on the main thread.
        listHashtagPresenter = new ListHashtagPresenter(this, contInst);
        listHashtagPresenter.OnCreateOrders();
        act_shopProductSingle = this;
        tvTitle.setText(Global.checkExistHashtagInString(caret));
        tvTitle.setGravity(5);
    }

    @Override
    public void onDestroy() {
        if (act_shopProductSingle == this) {
            act_shopProductSingle = null;
        }
        super.onDestroy();
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> listConfigs) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), listConfigs);
        viewPager.setAdapter(adapter);
        // Clearing all four flags means each tab loads its list again on its first selection after
        // this call.
        sharedPreference.setStatus_hashtag_Bahoosh(false);
        sharedPreference.setStatus_hashtag_channel(false);
        sharedPreference.setStatus_hashtag_file(false);
        sharedPreference.setStatus_hashtag_train(false);
        // Opens the last tab, which is always the Train tab because the presenter appends it last:
        // with both optional tabs enabled the count is 4 and index 3 is shown, and with neither it
        // is 2 and index 1 is shown.
        viewPager.setCurrentItem(adapter.getCount() - 1);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(Act_List_hashtag.this, viewPager));
        // The page listener is added only after setCurrentItem, so the initial selection never
        // reaches it; the Train fragment gets the hashtag here instead.
        for (int i=0;i<adapter.getCount();i++){
            Fragment fragment=adapter.getFragmentList().get(i).getFragment();
            if (fragment instanceof Frg_Hashtag_Train){
                ((Frg_Hashtag_Train)fragment).get_caret(caret);
            }
        }

        // Of these PageIndicator callbacks, only onPageSelected does any work.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position maps straight into the adapter's fragment list, which keeps the same
                // order as the tabs.
                Fragment fragment = getAdapter(Act_List_hashtag.this).getFragmentList().get(position).getFragment();
                if (fragment instanceof Frg_Hashtag_channel) {
                    // Each branch checks its flag, sets it, then loads the list, so a tab loads
                    // only on its first selection after OnCreateFrags has reset the flags.
                    if (!getSharedPreference(Act_List_hashtag.this).getStatus_hashtag_channel()) {
                        getSharedPreference(Act_List_hashtag.this).setStatus_hashtag_channel(true);
                        ((Frg_Hashtag_channel) fragment).initi_list(getCaret(Act_List_hashtag.this));
                    }

                } else if (fragment instanceof Frg_Hashtag_Forum) {
                    if (!getSharedPreference(Act_List_hashtag.this).getStatus_hashtag_Bahoosh()) {
                        getSharedPreference(Act_List_hashtag.this).setStatus_hashtag_Bahoosh(true);
                        ((Frg_Hashtag_Forum) fragment).initi_list(getCaret(Act_List_hashtag.this));

                    }

                } else if (fragment instanceof Frg_Hashtag_File) {
                    if (!getSharedPreference(Act_List_hashtag.this).getStatus_hashtag_file()) {
                        getSharedPreference(Act_List_hashtag.this).setStatus_hashtag_file(true);
                        ((Frg_Hashtag_File) fragment).initi_list(getCaret(Act_List_hashtag.this));
                    }
                }
                else if (fragment instanceof Frg_Hashtag_Train) {
                    if (!getSharedPreference(Act_List_hashtag.this).getStatus_hashtag_train()) {
                        getSharedPreference(Act_List_hashtag.this).setStatus_hashtag_train(true);
                        ((Frg_Hashtag_Train) fragment).InitList(getCaret(Act_List_hashtag.this));
                    }
                }
            }
        });
    }
}
