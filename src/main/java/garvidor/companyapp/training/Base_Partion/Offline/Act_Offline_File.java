/*
 * Shows a course's saved files in five tabs, in this order: image, pdf, voice, video and all, for
 * the course given by the "uuid_course" extra. onCreate binds the views and sets the title, then
 * initiTab builds the pager, links the tabs to it, sets the icons, registers a page listener and
 * restyles the tab text; each step depends on the one before. Before the pager is attached, each
 * fragment is handed the course id, and every fragment except the all tab also gets a type number.
 * Selecting a tab calls that fragment's initList to reload it, and the pager opens on the all tab.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Offline_File extends ActBase {

    public Context contInst;


    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public String uuid_course;
    public String courseName;
    public ClsSharedPreference sharedPreference;
    /**
     * These instances are created once with the activity and shared by the adapter and the page
     * listener, so the listener calls initList on the same objects that were added to the adapter.
     */
    public Frg_File_All_Offline allFragment = new Frg_File_All_Offline();
    public Frg_File_Video_Offline videoFragment = new Frg_File_Video_Offline();
    public Frg_File_Voice_Offline voiceFragment = new Frg_File_Voice_Offline();
    public Frg_File_Pdf_Offline pdfFragment = new Frg_File_Pdf_Offline();
    public Frg_File_Image_Offline imageFragment = new Frg_File_Image_Offline();

    /**
     * Indexes follow the adapter's page order: image, pdf, voice, video, all; setupTabIcons reads
     * them by position.
     */
    public int[] tabIcons = {
            R.drawable.ic_image_offline,
            R.drawable.ic_tab_pdf,
            R.drawable.ic_tab_voice,
            R.drawable.ic_tab_video,
            R.drawable.ic_all_gray_18dp

    };

    @Override
    public void onBackPressed() {
        // Routes back through the dispatcher, so any registered callbacks handle it first and the
        // default handling runs otherwise.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void initiTab() {

        // Pages must exist before setupWithViewPager builds tabs from them, and tabs must exist
        // before icons and fonts are set, else getTabAt returns null.
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);
        setupTabIcons();
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {

                // reload the list of the fragment shown on the selected tab
                switch (index) {
                    // Case numbers must match the add order in setupViewPager; reordering pages
                    // there without changing this switch reloads the wrong fragment.
                    case 0: {
                        imageFragment.initList();
                    }
                    break;
                    case 1: {
                        pdfFragment.initList();
                    }
                    break;
                    case 2: {
                        voiceFragment.initList();
                    }
                    break;
                    case 3: {
                        videoFragment.initList();
                    }
                    break;
                    case 4: {
                        allFragment.initList();
                    }
                    break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        setCustomFont();
    }


    private void setupTabIcons() {
        // Expects exactly five tabs; with fewer, getTabAt returns null and setIcon throws.
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(3).setIcon(tabIcons[3]);
        tablayout.getTabAt(4).setIcon(tabIcons[4]);
    }


    private void setupViewPager(ViewPager viewPager) {

        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(imageFragment, "عکس");
        adapter.addFragmentWithTitle(pdfFragment, "متنی");
        adapter.addFragmentWithTitle(voiceFragment, "صوتی");
        adapter.addFragmentWithTitle(videoFragment, "تصویری");
        adapter.addFragmentWithTitle(allFragment, "همه");

        // Type numbers handed over are image 0, video 1, voice 2 and pdf 3; the all fragment gets
        // only the course id.
        pdfFragment.getId_type_course(uuid_course,3,this);
        voiceFragment.getId_type_course(uuid_course,2,this);
        videoFragment.getId_type_course(uuid_course,1,this);
        imageFragment.getId_type_course(uuid_course,0,this);
        allFragment.getId_type_course(uuid_course,this);


        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive; from the all tab at index
        // 4, pages 1 to 3 stay alive, and the image page is created only when the user comes
        // within three pages of it.
        viewpager.setOffscreenPageLimit(3);
        // The indicator height is given in pixels, not dp.
        tablayout.setSelectedTabIndicatorHeight((int) (4));
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.black));
        tablayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.black));
        // This runs before initiTab registers the page listener, so the initial selection does not
        // call initList through onPageSelected.
        viewpager.setCurrentItem(4);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View child = LayoutInflater.from(this).inflate(R.layout.activity_offline_file, null);
        frameLayoutBase.addView(child);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        uuid_course = getIntent().getStringExtra("uuid_course");
        courseName = getIntent().getStringExtra("course_name");
        // A missing "course_name" extra shows as the text "null".
        tv_title.setText(""+courseName);
        initiTab();
    }


    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    public void setCustomFont() {
        // Relies on the TabLayout's first child being the strip that holds one ViewGroup per tab;
        // each text view inside gets the asset font and a 12sp size.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), "fonts/iryekl.ttf"));
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }

    }

}
