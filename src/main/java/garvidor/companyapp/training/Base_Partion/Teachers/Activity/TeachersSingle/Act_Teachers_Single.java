/*
 * Shows one teacher's profile screen. On creation it reads the teacher's uuid from the launching
 * intent, injects the API interface, builds a presenter, asks it for the tab fragments and then
 * asks it for the teacher data. Results come back through the TeachersSingleView callbacks:
 * OnCreateFrags fills the RtlViewPager and tab strip, Responce fills the header with the name,
 * picture, course count and social buttons, and the failure callbacks show the retry panel. An app
 * bar offset listener tints the back arrow and shows a second name label once the header is almost
 * collapsed. Every logout callback clears the stored session and restarts at Splash in a fresh
 * task.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Adapter.Adapter_TeacherTab;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Adapter.ViewPager_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About.FrgTeacherAbout;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains.Frg_Teacher_Trains;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Model.TeacherViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Teachers_Single extends ActBase implements TeachersSingleView, UnauthorizedView {
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_teacher_img)
    public ImageView iv_teacher_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.flName)
    public FrameLayout flName;
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * The activity itself, set in onCreate. It is the Context for toasts, Glide, preferences and
     * the presenter, so it is null until onCreate has run.
     */
    public Context contInst;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.viewpager)
    public RtlViewPager viewPager;
    /**
     * Null until OnCreateFrags runs. getAdapter reads it for the page listener.
     */
    public ViewPager_Teacher adapter;
    /**
     * Read from the "m_uuid" intent extra and passed unchanged to the presenter on every load,
     * including retries. It is null when the extra is absent.
     */
    public String teacherUuid;
    @BindView(R.id.ivFacebook)
    public ImageView ivFacebook;
    @BindView(R.id.ivTwitter)
    public ImageView ivTwitter;
    @BindView(R.id.ivInstagram)
    public ImageView ivInstagram;
    @BindView(R.id.ivTelegram)
    public ImageView ivTelegram;
    /**
     * Filled by the injection call in onCreate, which must run before the presenter is built from
     * it.
     */
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public ClsSharedPreference sharedPreference;
    public TeachersSinglePreseter teachersSinglePreseter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen layout goes into the base activity's frame, and the base screen view becomes
        // the content. Both must happen before ButterKnife.bind, which looks views up in the
        // window's decor view.
        final View mHeaderView = LayoutInflater.from(this).inflate(R.layout.activity_teacher_single, null);
        frameLayoutBase.addView(mHeaderView);
        setContentView(screenViewBase);

        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        teacherUuid = getIntent().getStringExtra("m_uuid");
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        teachersSinglePreseter = new TeachersSinglePreseter(retrofitInterface, this, this, contInst);

        setAnimationForToolbarChangeColorIcon();

        // Only delegates to the presenter. The fragment list arrives through the OnCreateFrags
        // callback, which sets the adapter the page listener depends on.
        initPager();

        // Starts the first teacher request, or shows the no-network panel when offline.
        initi_list();
        tv_title.setText(R.string.teacher);

    }

    /**
     * Static accessor used by the anonymous page listener to reach the adapter. It returns null if
     * OnCreateFrags has not run yet.
     */
    public static ViewPager_Teacher getAdapter(Act_Teachers_Single single) {
        return single.adapter;
    }

    private void initPager() {
        teachersSinglePreseter.OnCreateOrders();
    }

    private void openTwitter(String keyword) {
        Intent intent = null;
        try {
            // get the Twitter app if possible
            this.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + keyword));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            // no Twitter app, revert to browser
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + keyword));
        }
        this.startActivity(intent);
    }

    /**
     * Installs an app bar listener that converts the collapse offset into a percentage and uses it
     * to recolour the back arrow and to toggle the collapsed name label.
     */
    private void setAnimationForToolbarChangeColorIcon() {
        AppBarLayout appbar = findViewById(R.id.appbar);

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int int_range = 0;
                // range is the total distance the toolbar can collapse, and verticalOffset runs
                // from 0 down to -range. With a height of 600 and a minimum of 150, range is 450,
                // and an offset of -225 gives 225*100/450 = 50. When range is 0 the percentage
                // stays 0, which avoids a division by zero.
                int range = toolbar_layout.getHeight() - ViewCompat.getMinimumHeight(toolbar_layout);
                if (range != 0)
                    int_range = (-verticalOffset * 100 / range);

                // The percentage is passed with white and black as the two end colours. SRC_IN
                // keeps the icon's shape and replaces its colour with the result.
                int colorOfDegradate = Global.getColorOfDegradate("#ffffff",
                        "#000000", int_range);
                ivBack.setColorFilter(colorOfDegradate, PorterDuff.Mode.SRC_IN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Transition fade = new Fade();
                    fade.setDuration(300);
                    fade.addTarget(tv_name2);
                    // Starts a delayed transition on flName with the fade so the visibility
                    // change of tv_name2 below is animated.
                    TransitionManager.beginDelayedTransition(flName, fade);
                }

                // The check is strictly above 95. With range 450, an offset of -431 gives 95 and
                // hides the label, while -432 gives 96 and shows it.
                if (int_range > 95) {
                    tv_name2.setVisibility(View.VISIBLE);
                } else {
                    tv_name2.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setSize() {
    }

    /**
     * Receives the tab fragments. It builds the pager adapter, resets two stored flags, opens on
     * page 1, links the tab strip to the pager and then listens for page changes.
     */
    @Override
    public void OnCreateFrags(List<TeacherViewPagerModel> fragments) {
        adapter = new ViewPager_Teacher(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        sharedPreference.set_frg_alldiscuss(false);
        sharedPreference.set_frg_mydiscuss(false);
        // The page listener is added only after this call, so selecting page 1 here does not
        // trigger the initi_list call on that page.
        viewPager.setCurrentItem(1);
        recyclerTabLayout.setUpWithAdapter(new Adapter_TeacherTab(this, viewPager));

        // A PageIndicator is used purely as a page-change listener. Its indicator methods and
        // scroll callbacks are empty, so only onPageSelected acts.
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
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // The casts assume position 0 holds FrgTeacherAbout and position 1 holds
                // Frg_Teacher_Trains. Any other order throws ClassCastException, and other
                // positions are ignored.
                switch (position) {
                    case 0:
                        FrgTeacherAbout fragment1 = (FrgTeacherAbout) getAdapter(Act_Teachers_Single.this).getItem(position);
                        fragment1.initi_list();
                        break;

                    case 1:
                        Frg_Teacher_Trains fragment2 = (Frg_Teacher_Trains) getAdapter(Act_Teachers_Single.this).getItem(position);
                        fragment2.initi_list();
                        break;
                }
            }

        });
    }

    /**
     * Fills the header from a successful response: the name in both labels, the social buttons,
     * the circular picture and the course count.
     */
    @Override
    public void Responce(Ser_Teacher_Single response) {
        tv_name.setText(response.getDetail().getFullName());
        tv_name2.setText(response.getDetail().getFullName());

        try {
            // Type codes map to buttons: 0 Facebook, 2 Instagram, 3 Telegram, 4 Twitter, and other
            // codes are skipped. An entry with an empty description hides its button, and a later
            // entry of the same type overrides an earlier one.
            for (int i = 0; i < response.getSocial_media().size(); i++) {
                switch (response.getSocial_media().get(i).getType()) {
                    case 0:
                        ivFacebook.setVisibility(View.VISIBLE);
                        if (response.getSocial_media().get(i).getDescription().length() == 0) {
                            ivFacebook.setVisibility(View.GONE);
                        } else {
                            // Lambdas can capture only effectively final locals, so i is copied.
                            // The list entry is read again when the button is clicked.
                            int finalI4 = i;
                            ivFacebook.setOnClickListener(v -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // getFacebookPageURL chooses between an app deep link and the web
                                // page.
                                intent.setData(Uri.parse(getFacebookPageURL(contInst, response.getSocial_media().get(finalI4).getDescription())));
                                startActivity(intent);
                            });
                        }
                        break;

                    case 2:
                        ivInstagram.setVisibility(View.VISIBLE);
                        if (response.getSocial_media().get(i).getDescription().length() == 0) {
                            ivInstagram.setVisibility(View.GONE);
                        } else {
                            int finalI3 = i;
                            ivInstagram.setOnClickListener(v -> {
                                String name = response.getSocial_media().get(finalI3).getDescription();
                                Uri uri = Uri.parse("http://instagram.com/_u/" + name);
                                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                                // Restricting the intent to the app package makes startActivity
                                // throw when the app is missing. The catch then opens the web
                                // profile, which has no "_u/" segment.
                                likeIng.setPackage("com.instagram.android");
                                try {
                                    startActivity(likeIng);
                                } catch (ActivityNotFoundException e) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + name)));
                                }
                            });
                        }
                        break;

                    case 3:
                        ivTelegram.setVisibility(View.VISIBLE);
                        if (response.getSocial_media().get(i).getDescription().length() == 0) {
                            ivTelegram.setVisibility(View.GONE);
                        } else {
                            int finalI2 = i;
                            ivTelegram.setOnClickListener(v -> {
                                String name = response.getSocial_media().get(finalI2).getDescription();
                                String telegramId = name;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("http://telegram.me/" + telegramId));

                                // Same pattern as above: when the app package has no handler, the
                                // same link is reopened without the package restriction, so any
                                // handler can take it.
                                intent.setPackage("org.telegram.messenger");
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {//App not found open normal chat
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + name));
                                    startActivity(intent);
                                }
                            });
                        }
                        break;
                    case 4:
                        ivTwitter.setVisibility(View.VISIBLE);
                        if (response.getSocial_media().get(i).getDescription().length() == 0) {
                            ivTwitter.setVisibility(View.GONE);
                        } else {
                            int finalI1 = i;
                            ivTwitter.setOnClickListener(v -> {
                                openTwitter(response.getSocial_media().get(finalI1).getDescription());
                            });
                        }
                        break;

                }
            }
        } catch (Exception e) {
            // Any exception, such as a null social list or description, stops the remaining
            // entries. The picture and course count below are still set.
            e.printStackTrace();
        }
        // The picture URL is the stored file base URL followed by the response's image path. For
        // example, a base ending in "/files/" and an image "t.jpg" give ".../files/t.jpg".
        Glide.with(contInst).load(sharedPreference.get_file_url() +
                response.getDetail().getImage()).
                diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.ic_placholder).
                circleCrop().
                diskCacheStrategy(DiskCacheStrategy.ALL).
                dontAnimate().
                into(iv_teacher_img);
        // The count is followed by a fixed label. The view is made visible only here, so it stays
        // hidden until a response arrives.
        tv_count_course.setText(response.getDetail().getProductCount() + " دوره آموزشی");
        tv_count_course.setVisibility(View.VISIBLE);
    }

    /**
     * Logout succeeded: the stored session is cleared and Splash starts as a new task.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the logout request with the stored uuid and token, the device id, the MAC address and
     * 0. It then clears the stored session, starts Splash and finishes straight away, without
     * waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        teachersSinglePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent broadcastIntent = new Intent(this, Splash.class);
        broadcastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(broadcastIntent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public String getFacebookPageURL(Context context, String pageId) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + "https://www.facebook.com/" + pageId;
            } else { //older versions of fb app
                return "fb://page/" + pageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/" + pageId; //normal web url
        }
    }

    /**
     * When a network is available, it requests the teacher with the stored uuid and the arguments
     * 1 and 0. When offline, it only shows the no-network panel and sends no request.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            teachersSinglePreseter.get_Teacher(teacherUuid, 1, 0);

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Both the no-network and the retry buttons rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
    }

    /**
     * Called before a request. It hides the no-network and retry panels left by an earlier
     * attempt.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Hides every status panel, including the loading cover.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Network or client failure: a toast and the retry panel. The panel's button calls initi_list
     * again.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed logout is handled like a successful one, so the local session is cleared either
     * way.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The server answered with an error: a toast and the retry panel.
     */
    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
}
