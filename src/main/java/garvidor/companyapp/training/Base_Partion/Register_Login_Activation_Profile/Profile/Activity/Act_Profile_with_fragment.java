/*
 * Hosts the user's profile area as a non-swiping pager with tabs for payments, an optional
 * discussion list and the profile itself. onCreate inflates the layout into the base activity's
 * frame, binds views and asks ProfilePresenter to build the pages, which come back through
 * OnCreateFrags. OnCreateFrags installs the adapter, resets per-page loaded flags in shared
 * preferences and loads each page the first time it is selected. The status of the config that
 * Global.getPositionTypeConfig picks for 10 decides the pages: status 1 gives payments, discussion
 * and profile, and status 0 gives payments and profile.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPagerNonSwipe;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment extends ActBase implements Profile_View {
    public Context context;
    @BindView(R.id.viewpager)
    public RtlViewPagerNonSwipe viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public CustomTextViewBold tv_title;
    public ViewPager_Forum adapter;
    public ProfilePresenter profilePresenter;
    public ClsSharedPreference sharedPreference;
    /**
     * Overwritten by onPageSelected before that listener reads it, so the starting value 2 is
     * never read.
     */
    public int pageViewPager = 2;

    public class PageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // Pages more than one width away are hidden. The negated test also hides a NaN
            // position.
            if (position < -1 || !(position <= 1)) {
                page.setVisibility(View.INVISIBLE);
            } else {
                page.setVisibility(View.VISIBLE);
                // Cancelling the pager's horizontal slide and shifting by position times height
                // makes pages move vertically. At position 0.5, a page moves left by half its
                // width and down by half its height.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout goes into frameLayoutBase and screenViewBase becomes the content, so the base
        // activity's frame wraps this screen.
        View contentView = inflater.inflate(R.layout.act_profile, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);


        // Binding must follow setContentView, since ButterKnife searches the window's views.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        profilePresenter = new ProfilePresenter(this, context);
        // The presenter calls back OnCreateFrags through the main-thread scheduler after this
        // method returns, so adapter stays null until then.
        profilePresenter.OnCreateOrders();
    }

    @Override
    public void onBackPressed() {
        // The profile is the home page: index 1 when config status is 0 (two pages) and index 2
        // when it is 1 (three pages). Back first returns to that page, and only a back press on it
        // leaves the activity.
        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 10)).getStatus() == 0) {
            if (viewPager.getCurrentItem() != 1) {
                viewPager.setCurrentItem(1);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } else {
            if (viewPager.getCurrentItem() != 2) {
                viewPager.setCurrentItem(2);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> models) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), models);
        viewPager.setAdapter(adapter);
        // Clearing the three flags makes the first selection of each page load its data;
        // onPageSelected skips the load while a flag is true.
        sharedPreference.set_frg_mypayment(false);
        sharedPreference.set_frg_mydiscuss(false);
        sharedPreference.set_frg_profile(false);
        // This runs before the listener is attached, so onPageSelected does not fire for the
        // starting page and the title is set by hand.
        viewPager.setCurrentItem(2);
        tv_title.setText(R.string.user_profie);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ProfileTab(this, viewPager));

        // Only onPageSelected does work here.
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
                switch (pageViewPager) {
                    case 0:
                        if (!sharedPreference.get_frg_mypayment()) {
                            Frg_MyPayments s = (Frg_MyPayments) adapter.getItem(pageViewPager);
                            s.InitList();
                        }
                        tv_title.setText(R.string.mypayment);
                        break;
                    case 1:
                        // With status 0, index 1 is the profile page; otherwise it is the
                        // discussion page, matching the order ProfilePresenter builds.
                        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 10)).getStatus() == 0) {
                            if (!sharedPreference.get_frg_profile()) {
                                Frg_Profile s = (Frg_Profile) adapter.getItem(pageViewPager);
                                s.getInfo();
                            }
                            tv_title.setText(R.string.user_profie);
                        } else {
                            if (!sharedPreference.get_frg_mydiscuss()) {
                                Frg_MyDiscuss s = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                                s.initi_list();
                            }
                            // The add-conversation control is hidden on every visit, whether or
                            // not the list was just loaded.
                            Frg_MyDiscuss ss = (Frg_MyDiscuss) adapter.getItem(pageViewPager);
                            ss.cl_add_conversation.setVisibility(View.GONE);
                            tv_title.setText(R.string.mydiscuss);
                        }
                        break;
                    // Index 2 exists only in the three-page layout, where it is the profile.
                    case 2:
                        if (!sharedPreference.get_frg_profile()) {
                            Frg_Profile s = (Frg_Profile) adapter.getItem(pageViewPager);
                            s.getInfo();
                        }
                        tv_title.setText(R.string.user_profie);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        EasyImage.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled camera capture can leave a photo file behind, so it is deleted here.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(context);
                    if (photoFile != null) photoFile.delete();
                }
            }

            @Override
            public void onImagePicked(File imagesFile, EasyImage.ImageSource source, int type) {
                // Bytes are divided by 1000 with truncation, so 2,499,999 bytes becomes 2499. The
                // result must be strictly below get_max_size_upload, and an equal size gets the
                // error toast.
                long file_size = imagesFile.length() / 1000;
                if (file_size < sharedPreference.get_max_size_upload()) {
                    // The current page must be the Frg_Profile for this cast to succeed.
                    Frg_Profile s = (Frg_Profile) adapter.getItem(viewPager.getCurrentItem());
                    s.UploadImage(imagesFile, context);
                } else
                    Toast.makeText(context, context.getString(R.string.max_size_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Actions come from Frg_Profile through the listener ProfilePresenter installs, and unknown
     * strings are ignored. "question" selects index 1, which is the discussion page only in the
     * three-page layout.
     */
    @Override
    public void onClick(String action) {
        if (action.equals("download")) {
            startActivity(new Intent(Act_Profile_with_fragment.this, Act_Offline_Train.class));
        } else if (action.equals("payment")) {
            viewPager.setCurrentItem(0);
            tv_title.setText(R.string.mypayment);
        } else if (action.equals("question")) {
            viewPager.setCurrentItem(1);
            tv_title.setText(R.string.mydiscuss);
        }
    }
}
