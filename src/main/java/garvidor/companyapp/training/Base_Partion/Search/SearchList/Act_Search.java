/*
 * Search screen that shows four result tabs in a pager and reruns the query in whichever tab is
 * visible. onCreate reads the starting text from the intent. SearchPresenterTab then builds the
 * tab list and hands it back through OnCreateFrags, which may drop the first tab according to a
 * stored config, creates the adapter and sets up the pager. After that, typing in etSearch and
 * switching pages both call InitList on the current fragment with the current text, unless that
 * fragment type's shared-preference flag is set. value and pageViewPager are the state both paths
 * share.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search extends ActBase implements SearchTabView{

    @BindView(R.id.view_pager) RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout) RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.etSearch) EditText etSearch;
    private Context contInst;
    private List<Obj_Configs> configs;
    /**
     * Current query text; it is never null after onCreate, because a missing extra becomes "".
     */
    private String value="";
    private ViewPager_Forum adapter;
    private ClsSharedPreference sharedPreference;
    private SearchPresenterTab searchPresenterTab;
    /**
     * Index of the selected pager page. 3 is the last of the four tabs the presenter builds, and
     * it is lowered to 2 when the first tab is removed so it still points at the same tab.
     */
    private int pageViewPager=3;
    private Frg_Train frg_train;
    public static final int CATEGORY = 1;
    private String p_uuid="";
    /**
     * Becomes false only when the product tab is removed in OnCreateFrags.
     */
    private boolean shopActive=true;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation in this activity goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.ivBack}) public void back(){
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search layout is placed inside the frame supplied by ActBase, and screenViewBase
        // becomes the content view. ButterKnife.bind must come after setContentView so the bound
        // views can be found.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.activity_search, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        contInst = this;
        configs = new ArrayList<>();

        // getStringExtra returns null when the extra is absent, so null is replaced by an empty
        // string and setText and InitList get a non-null value.
        value=getIntent().getStringExtra("text_search");

        if(value==null)
            value="";

        // The text is set before the watcher below is added, so this initial value does not
        // trigger searchText while the adapter does not exist yet.
        etSearch.setText(value);

        sharedPreference = new ClsSharedPreference(contInst);

        searchPresenterTab=new SearchPresenterTab(Act_Search.this,contInst);
        // The built tab list comes back later through OnCreateFrags on the main thread.
        searchPresenterTab.OnCreateOrders(value);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke searches the visible tab again.
                searchText(s.toString());

            }
        });




    }



    /**
     * Stores the new text and passes it to the visible tab. For example, with all four tabs
     * present and pageViewPager at 1, the fragment is a Frg_File, and its InitList runs unless
     * getFrgfile() returns true.
     */
    private void searchText(String text){

        value=text;

        // The type is checked on the model's fragment, while the cast below goes through
        // adapter.getItem at the same index.
        Fragment frg=adapter.getFragmentList().get(pageViewPager).getFragment();

        if(frg instanceof Frg_Product){
            if(!sharedPreference.getFrgproduct()) {
                ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
            }
        }else
            if(frg instanceof Frg_File){
                if(!sharedPreference.getFrgfile()) {
                    ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                }
            }else
                if(frg instanceof Frg_Fasl){
                    if(!sharedPreference.getFrgFasl()) {
                        ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                    }
                }else
                    if(frg instanceof Frg_Train){
                        if(!sharedPreference.getFrgTrain()) {
                            ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }

    }

    @Override
    public void OnCreateFrags(final List<ForumViewPagerModel> forumViewPagerModelList) {

        try {

            // configs starts empty in onCreate, so this fills it from the stored preferences.
            configs.addAll(sharedPreference.getListConfigs());
            // Config type 11 disabled: drop the product tab
            if(configs.get((Global.getPositionTypeConfig(configs, 11))).getStatus()==0){
                // Example: the four tabs are product, file, fasl and train at 0 to 3. After index
                // 0 is removed they sit at 0 to 2, so page 2 is still the train tab.
                forumViewPagerModelList.remove(0);
                pageViewPager=2;
                shopActive=false;
            }

            adapter = new ViewPager_Forum(getSupportFragmentManager(), forumViewPagerModelList);
            viewPager.setAdapter(adapter);


            // All four flags are cleared, so until something sets them again, each tab type's
            // InitList runs on search and on page selection.
            sharedPreference.setFrgproduct(false);
            sharedPreference.setFrgfile(false);
            sharedPreference.setFrgFasl(false);
            sharedPreference.setFrgTrain(false);

            // The starting page is selected before the listener below is added, so onPageSelected
            // does not fire for it.
            viewPager.setCurrentItem(pageViewPager);
            recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager));


            // PageIndicator extends ViewPager's page change listener, so it can be registered
            // here. Only onPageSelected does any work.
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
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Saved so that later text edits go to the page now shown.
                    pageViewPager = position;

                    // Same dispatch as searchText, using the query saved in value.
                    Fragment frg=adapter.getFragmentList().get(pageViewPager).getFragment();

                    if(frg instanceof Frg_Product){
                        if(!sharedPreference.getFrgproduct()) {
                            ((Frg_Product) adapter.getItem(pageViewPager)).InitList(value);
                        }
                    }else
                        if(frg instanceof Frg_File){
                            if(!sharedPreference.getFrgfile()) {
                                ((Frg_File) adapter.getItem(pageViewPager)).InitList(value);
                            }
                        }else
                            if(frg instanceof Frg_Fasl){
                                if(!sharedPreference.getFrgFasl()) {
                                    ((Frg_Fasl) adapter.getItem(pageViewPager)).InitList(value);
                                }
                            }else
                                if(frg instanceof Frg_Train){
                                    if(!sharedPreference.getFrgTrain()){
                                        ((Frg_Train) adapter.getItem(pageViewPager)).InitList(value);
                                    }
                                }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }catch (Exception e){
            // Any exception in the setup above is printed, and the steps after the failing one are
            // skipped.
            e.printStackTrace();
        }
    }
    /**
     * Stores the given train fragment in frg_train.
     */
    public void passVal(Frg_Train frg_train)
    {
        this.frg_train = frg_train;
    }


}
