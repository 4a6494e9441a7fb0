/*
 * Hosts a two-tab discussion screen. The activity builds its view inside the base layout, then
 * asks DiscussPresenter for the tab list, and the presenter calls back OnCreateFrags on the main
 * thread. OnCreateFrags wires the pager, the tab strip and a page listener that loads a tab's list
 * on first selection. Two shared-preference flags, cleared when the tabs are built, decide whether
 * a selected tab still needs loading. pageViewPager tracks the selected index for
 * onActivityResult.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.annotations.Nullable;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Discuss extends ActBase implements Disscuss_View {
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Index of the selected page. It starts at 1 to match the page OnCreateFrags selects before
     * its listener is attached, and is updated only in onPageSelected.
     */
    public int pageViewPager = 1;
    public DiscussPresenter discussPresenter;
    public ClsSharedPreference sharedPreference;
    public ViewPager_Forum adapter;

    public Context contInst;
    public String webinar_uuid;
    public String product_uuid;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so layouts inflated by this activity pass through
        // its inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Reloads the list of page 0 only when a result carries data and the pager is on the
         // first page. The fragment is fetched by pageViewPager, the index last reported to
         // onPageSelected.
         if(data!=null) {
             if (viewPager.getCurrentItem() == 0) {
                 ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
             }
         }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_discuss, null);
        frameLayoutBase.addView(contentView);
        // The content must be set before ButterKnife.bind, because the generated binding looks
        // views up in the window's decor view.
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(this, contInst);
        // getStringExtra returns null for either uuid when the starting intent lacks that extra.
        product_uuid=getIntent().getStringExtra("product_uuid");
        webinar_uuid=getIntent().getStringExtra("webinar_uuid");
        // Tab data arrives later through OnCreateFrags, delivered by the main thread's scheduler
        // after onCreate returns.
        discussPresenter.OnCreateOrders();
        tv_title.setText(R.string.user_quesion);

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }




    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModels);
        viewPager.setAdapter(adapter);
        // Both load flags are cleared here, so the first selection of each tab calls its
        // initi_list.
        sharedPreference.set_frg_alldiscuss(false);
        sharedPreference.set_frg_mydiscuss(false);
        // Page 1 is selected before the listener below is added, so this selection does not
        // trigger a load.
        viewPager.setCurrentItem(1);
        // The tab adapter reads the pager's adapter in its constructor, so setAdapter must come
        // first.
        recyclerTabLayout.setUpWithAdapter(new Adapter_DisscussTab(this, viewPager));
        // Only onPageSelected does work; the other PageIndicator methods are left empty.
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
            public void onPageSelected(int position) {
                pageViewPager = position;
                // Page 0 holds Frg_MyDiscuss and page 1 holds Frg_AllDiscuss, in the order
                // DiscussPresenter builds them, and the casts depend on that order. While a flag
                // stays false, the list is loaded again on every selection of that tab.
                switch (pageViewPager) {
                    case 0:
                        if (!sharedPreference.get_frg_mydiscuss()) {
                            ((Frg_MyDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }
                        break;
                    case 1:
                        if (!sharedPreference.get_frg_alldiscuss()) {
                            ((Frg_AllDiscuss) adapter.getItem(pageViewPager)).initi_list();
                        }
                        break;

                }

            }
        });
    }
}
