/*
 * Runs the home screen: a drawer activity whose sections are reordered and hidden from server sort
 * configs, then filled by one presenter request per enabled section. Each sent request adds its
 * key to requested. Every response or failure callback calls changeCounter, and successes also
 * remove their key. changeCounter and allItemsDone then choose between the loading and retry
 * snackbars, and retry resends only the keys still listed. Stored feature configs decide which
 * buttons, drawer items and sections exist. The local database supplies channel update times and
 * story watch state, and static helpers hand this instance to other classes.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import CustomView.SmartShimmerView;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Contact.Act_WebView;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_NewVersion;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.PermissionDialog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Offers;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Ads;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Blog_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Category;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Story;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Teachers_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Train_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Activity.Act_Story;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.special.Special_offerAct;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Offline_Reminder.ServiceRunAlarmManager;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.category.WebinarCategoryActivity;

/**
 * Serves as the presenter's MainView and UnauthorizedView and as the drawer adapter's click
 * listener. Each Responce_X fills one section. Each onFailure_X or onServerFailure_X counts the
 * reply without removing its request key. showWait_X and removeWait_X toggle that section's
 * shimmer placeholder.
 */
public class Act_Main extends ActBase implements MainView, UnauthorizedView , NavigationView.OnNavigationItemSelectedListener, Adapter_Navigation_Drawer.OnclickListener {

    //**************Variable
    public static List<Obj_Configs> configs;
    /**
     * Top slider pager; runnable builds the animateViewPager task that advances it, and the touch
     * listener in initSlider pauses that task.
     */
    @BindView(R.id.viewpagerTop)
    public ViewPager viewPager_Slider;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rv_category)
    public RecyclerView rv_category;
    @BindView(R.id.vfCategory)
    public ViewFlipper vfCategory;
    @BindView(R.id.ll_category)
    public View ll_category;
    public Number_Formater_Aln number_aln;
    /**
     * Stories the database reports as not watched. Null until Responce_Stories runs, and reloaded
     * in onResume when the shared story-watch flag is set.
     */
    public List<Obj_Story> obj_story_files;
    /**
     * Replaced by a new Handler on every runnable call; onDestroy and the slider touch listener
     * remove animateViewPager from whichever handler is current.
     */
    public Handler handler;
    /**
     * Auto-advance task built by runnable; it reposts itself every ANIM_VIEWPAGER_DELAY while
     * stopSliding is false.
     */
    public Runnable animateViewPager;
    /**
     * Static reference set to this in onCreate and returned by getInstance; it points at the most
     * recently created instance.
     */
    public static Act_Main main;
    /**
     * Shared by every dialog builder in this class; each builder overwrites it, so the button
     * lambdas dismiss whichever dialog was built last.
     */
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * True for two seconds after the first back press; a second press in that window lets the
     * activity close.
     */
    public boolean exitPending=false;


    //***************Adapter
    public AdapterPager_Slider adapterPager_slider;
    public AdapterPager_Offers adapterPager_offers;
    public AdapterPager_FreeFile adapterPager_freeFile;
    public Adapter_Category adapter_category;
    public Adapter_Story adapter_story;
    public Adapter_Carets adapter_carets;
    public Adapter_Ads adapter_Ads;
    public Adapter_Btn_Main adapter_btn;
    public Adapter_Train_Main adapter_train;
    public Adapter_Shop_Main adapter_shop;
    public Adapter_Teachers_Main adapter_teachers;
    public Adapter_Navigation_Drawer adapter_navigation_drawer;
    public Adapter_Blog_Main adapter_blogMain;
    //**************List
    public List<Obj_Btn> list_btn;
    public List<Obj_blog> list_blog;
    public List<Obj_Teacher> list_teachers;
    public List<Obj_Navigation_Drawer_Item> navigation_drawer_items ;
    public List<Obj_Data> list_shop;
    public List<Obj_Story> list_story;
    /**
     * Stories read from the database before a refresh; Responce_Stories uses it to carry each
     * story's watch flag over to the fresh server list.
     */
    public List<Obj_Story> list_storyfiles_all;
    /**
     * Full story list reread from the database after reinsertion, in the order the database
     * returns; this is what the story adapter displays.
     */
    public List<Obj_Story> list_storyfiles_final_sort;
    public List<Obj_Category> list_category;
    public List<Obj_Slider> listSlider;
    public List<Obj_Slider> list_offers;
    public List<Obj_Slider> list_Ads;
    public List<Obj_Carets> list_carets;
    public List<Obj_Data> list_train;
    public List<Obj_File_Free> list_free_files;


    /**
     * Section wrappers below are shown when a response arrives and hidden when it is empty or its
     * request fails.
     */
    @BindView(R.id.ll_shop)
    public LinearLayout ll_shop;
    @BindView(R.id.ll_training)
    public View ll_training;
    @BindView(R.id.ll_blog)
    public LinearLayout ll_blog;
    @BindView(R.id.ll_free_files)
    public LinearLayout ll_free_files;
    @BindView(R.id.ll_teachers)
    public LinearLayout ll_teachers;
    @BindView(R.id.ll_special_offer)
    public View ll_special_offer;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    @BindView(R.id.rv_shop)
    public RecyclerView rv_shop;
    @BindView(R.id.rv_tags)
    public RecyclerView rv_tags;
    @BindView(R.id.rv_Ads)
    public RecyclerView rv_Ads;
    @BindView(R.id.rv_story)
    public RecyclerView rv_story;
    @BindView(R.id.rv_teachers)
    public RecyclerView rv_teachers;
    @BindView(R.id.llStory)
    public LinearLayout llStory;
    @BindView(R.id.etSearch)
    public CustomEditText etSearch;
    @BindView(R.id.iv_banner_top)
    public ImageView iv_banner_top;
    @BindView(R.id.tvNameBannerTop)
    public TextView tvNameBannerTop;
    @BindView(R.id.cvItemBannerTop)
    public CardView cvItemBannerTop;
    @BindView(R.id.iv_banner_footer)
    public ImageView iv_banner_footer;
    @BindView(R.id.tvNameBannerBottom)
    public TextView tvNameBannerBottom;
    @BindView(R.id.cvItemBannerBottom)
    public CardView cvItemBannerBottom;
    @BindView(R.id.viewpager_free_files)
    public ViewPager viewpager_free_files;
    /**
     * Each ViewFlipper here shows child 1 with its SmartShimmerView animating while loading
     * (showWait_X) and child 0 once a Responce_X arrives.
     */
    @BindView(R.id.vfSlider)
    public ViewFlipper vfSlider;
    @BindView(R.id.vfShop)
    public ViewFlipper vfShop;
    @BindView(R.id.vfAds)
    public ViewFlipper vfAds;
    @BindView(R.id.vfStory)
    public ViewFlipper vfStory;
    @BindView(R.id.vfTeacher)
    public ViewFlipper vfTeacher;
    @BindView(R.id.vfTrain)
    public ViewFlipper vfTrain;
    @BindView(R.id.vfBannerTop)
    public ViewFlipper vfBannerTop;
    @BindView(R.id.vfBannerBottom)
    public ViewFlipper vfBannerBottom;
    @BindView(R.id.vfBlog)
    public ViewFlipper vfBlog;
    /**
     * Shimmer views are started in the matching showWait_X and stopped in removeWait_X.
     */
    @BindView(R.id.ssvSlider)
    public SmartShimmerView ssvSlider;
    @BindView(R.id.ssvShop)
    public SmartShimmerView ssvShop;
    @BindView(R.id.ssvAds)
    public SmartShimmerView ssvAds;
    @BindView(R.id.ssvStory)
    public SmartShimmerView ssvStory;
    @BindView(R.id.ssvTeacher)
    public SmartShimmerView ssvTeacher;
    @BindView(R.id.ssvTrain)
    public SmartShimmerView ssvTrain;
    @BindView(R.id.ssvCategory)
    public SmartShimmerView ssvCategory;
    @BindView(R.id.ssvBannerTop)
    public SmartShimmerView ssvBannerTop;
    @BindView(R.id.ssvBannerBottom)
    public SmartShimmerView ssvBannerBottom;
    @BindView(R.id.ssvBlog)
    public SmartShimmerView ssvBlog;
    @BindView(R.id.viewpagerOffer)
    public ViewPager viewpagerOffer;
    @BindView(R.id.rv_Blog)
    public RecyclerView rv_Blog;
    @BindView(R.id.cl_channels)
    public View cl_channels;
    @BindView(R.id.cl_forum)
    public View cl_forum;
    @BindView(R.id.cl_webinar)
    public View cl_webinar;
    /**
     * Made visible in onResume when the stored message count, saved from the home response, is
     * above zero.
     */
    @BindView(R.id.vBadgeMessage)
    public View vBadgeMessage;
    /**
     * Three-column grid of shortcut buttons filled by initiBtnList.
     */
    @BindView(R.id.rvBtn)
    public RecyclerView rvBtn;
    /**
     * Hidden in initi when there is no network, and made visible again by showWait and removeWait.
     */
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    /**
     * Container whose children SortLayout removes and re-adds in server order.
     */
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.rl_reyChat)
    public RelativeLayout rl_reyChat;
    /**
     * Drawer opened from the right edge; onBackPressed and the menu icon both test Gravity.RIGHT.
     */
    @BindView(R.id.drawer_layout)
    public AdvanceDrawerLayout drawer;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;

    /**
     * JSON array string of stored channel update times built in onCreate, or null when no channels
     * are stored. It is sent with every home request, including retries.
     */
    public String last_update;
    public ClsSharedPreference sharedPreference;
    /**
     * Set to this in onCreate and used as the Context for intents, dialogs and Glide;
     * getActivityContext returns it.
     */
    public  Context continst;
    /**
     * Opened and closed around each use rather than held open.
     */
    public DbAdapter dbAdapter;
    /**
     * Deep-link extras read in onCreate and passed to link_intent.
     */
    public String value_link , type_link,isPayed;

    /**
     * Filled by the application component in onCreate; this must happen before MainPresenter is
     * built, because the presenter takes it in its constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    public  MainPresenter mainPresenter;


    /**
     * Horizontal layout with reverseLayout true for the training row, so items are laid out from
     * the opposite end.
     */
    public LinearLayoutManager mLayoutManager;
    /**
     * Both snackbars are indefinite and built once before initi, because showWait, changeCounter
     * and allItemsDone show and dismiss them.
     */
    public Snackbar snackbarLoading;
    public Snackbar snackbarRetry;
    /**
     * Keys of requests still owed a successful reply. initi adds them, removeItemOfReq drops one
     * per success, and retryReqList resends whatever remains.
     */
    public List<String> requested = new ArrayList<>();
    /**
     * Server time from the home response, handed to the story adapter; it stays 0 until that
     * response has been handled.
     */
    public long currentTime = 0;
    /**
     * Starts from Act_List_All_Channel.newPostCount and is overwritten by the home response's
     * channel count.
     */
    public int channelNewItemCount;
    /**
     * Request codes checked in onRequestPermissionsResult; allPermissionsRequestCode below is also
     * 1.
     */
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_RECORD_REQUEST_CODE = 2;
    public final int PERMISSION_READ_REQUEST_CODE = 3;

    public PermissionDialog permissionDialog;

    /**
     * Auto-advance waits 5000 ms between pages, and 10000 ms for the first step after the user
     * lifts a finger from the slider.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set while the user drags the slider; animateViewPager checks it and stops reposting itself.
     */
    public boolean stopSliding = false;
    public int selectedViewPager = 0;
    /**
     * counter counts callbacks received in the current round, and totalItems is the number of
     * requests sent in that round; changeCounter compares the two.
     */
    public int counter = 0;
    public int totalItems = 0;
    /**
     * OS release string sent with every home request.
     */
    public String device_version = Build.VERSION.RELEASE;
    /**
     * Filled from the home response and passed to the new-version dialog; they stay null, or empty
     * for update_msg, until that response arrives.
     */
    public String link_app;
    public String version_app;
    public String update_msg = "";
    /**
     * Built once in onCreate from the stored channels; its string form becomes last_update.
     */
    public  JSONArray jsonArray_update = new JSONArray();


    //************Const
    public final String home = "getDataHome";
    public final String sliders = "getSliders";
    public final String trains = "getTrains";
    public final String banner = "getBanner";
    public final String specialOffer = "getSpecialOffer";
    public final String categories = "getCategories";
    public final String hashtags = "getHashtags";
    public final String teachers = "getTeachers";
    public final String stories = "getStories";
    public final String ad = "getAd";
    public final String shopProducts = "getShopProducts";
    public final String blogs = "getBlogs";
    public final String free_files = "getFreeFiles";

    /**
     * Used as button titles in initiBtnList and as lookup keys in setBadgeItemBtn, so both places
     * always match.
     */
    public String forumTitle = "تالار گفتمان";
    public String channelTitle = "کانال‌های آموزشی";
    /**
     * Holds the same value as PERMISSION_WRITE_REQUEST_CODE, so the batch request's result is
     * handled by the write branch of onRequestPermissionsResult.
     */
    public int allPermissionsRequestCode = 1;


    /**
     * Shown when the home response has update_status 1; the touch listener in onCreate lets the
     * user drag it aside.
     */
    @BindView(R.id.rl_new_verion)
    public RelativeLayout rl_new_verion;




    /**
     * Opens the forum when logged in; otherwise shows the login-required dialog.
     */
    @OnClick(R.id.tv_forum)
    public void tv_forum() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(continst, Act_Forum.class));
        else showdialogin();

    }

    /**
     * Opens the message inbox when logged in, not a profile screen; guests get the login-required
     * dialog.
     */
    @OnClick(R.id.ivProfile)
    public void ivProfile() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(continst, Act_Message.class));
        else showdialogin();

    }

    /**
     * Passes the three values saved by the home response; before that response they are null or
     * empty.
     */
    @OnClick(R.id.layout_new_version)
    public void new_version() {
        Intent intent = new Intent(continst, Dialog_NewVersion.class);
        intent.putExtra("update_msg", update_msg);
        intent.putExtra("link_app", link_app);
        intent.putExtra("version_app", version_app);
        continst.startActivity(intent);
    }

    /**
     * Channel list for logged-in users, login-required dialog for guests.
     */
    @OnClick(R.id.tv_channel_main)
    public void tv_channel_main() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(continst, Act_List_All_Channel.class));
        else showdialogin();

    }

    /**
     * Goes straight to the profile screen or to the login screen, without the confirmation dialog
     * the other guards use.
     */
    @OnClick(R.id.clickImg)
    public void clickImg() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(continst, Act_Profile_with_fragment.class));
        else
            startActivity(new Intent(continst, Act_Login.class));
    }

    /**
     * Confirm opens Act_Login after dismissing; cancel only dismisses. Context comes from
     * getActivityContext, which returns continst.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    Intent intent = new Intent(getActivityContext(Act_Main.this), Act_Login.class);
                    startActivity(intent);
                },
                v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Tapping the field opens search with whatever text it holds; the IME search action in
     * onCreate does the same.
     */
    @OnClick(R.id.etSearch)
    public void search() {
        Intent intent = new Intent(continst, Act_Search.class);
        intent.putExtra("text_search", etSearch.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.tv_webinar_main)
    public void tv_webinar_main() {
        startActivity(new Intent(continst, WebinarCategoryActivity.class));
    }
    @OnClick(R.id.tv_more_shops)
    public void tv_more_shops() {
        startActivity(new Intent(continst, Act_List_All_Shop.class));
    }

    @OnClick(R.id.tv_more_train)
    public void tv_more_train() {
        startActivity(new Intent(continst, Act_List_All_Train.class));
    }

    @OnClick(R.id.tv_more_teachers)
    public void tv_more_teachers() {
        startActivity(new Intent(continst, Act_MoreTeacher.class));
    }

    @OnClick(R.id.tv_more_blog)
    public void tv_more_blog() {
        startActivity(new Intent(continst, Act_List_All_blog.class));
    }

    @OnClick(R.id.tv_more_category)
    public void tv_more_category() {
        startActivity(new Intent(continst, Act_Category.class));
    }

    @OnClick(R.id.tv_more_offer)
    public void tv_more_offer() {
        startActivity(new Intent(continst, Special_offerAct.class));
    }

    /**
     * Opens the web view with the link key "chat"; setConfig shows this button only when config
     * type 17 is on.
     */
    @OnClick(R.id.rl_reyChat)
    public void Rey_Chat() {
        Intent intent = new Intent(continst, Act_WebView.class);
        intent.putExtra("link", "chat");
        startActivity(intent);
    }


    /**
     * Shows or hides sections by feature config: type 7 stories, 8 ads, 17 chat button, 9
     * channels, 13 forum, 30 webinar. A status of 1 means VISIBLE, and anything else means GONE.
     */
    private void setConfig() {
        vfStory.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 7)).getStatus() == 1 ? View.VISIBLE : View.GONE);
        vfAds.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 8)).getStatus() == 1 ? View.VISIBLE : View.GONE);
        rl_reyChat.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 17)).getStatus() == 1 ? View.VISIBLE : View.GONE);
        cl_channels.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 9)).getStatus() == 1 ? View.VISIBLE : View.GONE);
        cl_forum.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1 ? View.VISIBLE : View.GONE);
        cl_webinar.setVisibility(configs.get(Global.getPositionTypeConfig(configs, 30)).getStatus() == 1 ? View.VISIBLE : View.GONE);
    }
    /**
     * Builds the section adapters, lists and layout managers. Most adapters are only attached
     * later by their Responce handlers. Runs after initi in onCreate, and before any response can
     * use the lists it creates.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapterPager_slider = new AdapterPager_Slider(continst, "");
        // Turning off child clipping lets neighbouring pages, spaced by the page margin, draw at
        // the sides of the current one.
        viewPager_Slider.setClipChildren(false);
        // Set the margins between pages
        viewPager_Slider.setPageMargin(((int) getResources().getDimension(R.dimen._16mdp)));
        // Keeps three pages on each side alive, so swiping back and forth does not rebuild them.
        viewPager_Slider.setOffscreenPageLimit(3);
        AlphaPageTransformer alphaPageTransformer = new AlphaPageTransformer();

        viewPager_Slider.setPageTransformer(true, alphaPageTransformer);


        list_story = new ArrayList<>();
        // Stories whose type is "offline" are ignored on click; a null type is handled like any
        // other online story.
        adapter_story = new Adapter_Story(continst,null, new Adapter_Story.OnStoryClickListener() {
            @Override
            public void onStoryClick(String type, int position, long current_time, List<Obj_Story> list_story_base, ImageView iv_story) {

                if (type == null || !type.equals("offline")) {
                    Intent intent = new Intent(Act_Main.this, Act_Story.class);
                    intent.putExtra("current_time", current_time);
                    intent.putExtra("type_show", "all");
                    // The cast needs list_story_base to be an ArrayList of Parcelable stories; any
                    // other List type would throw here.
                    intent.putParcelableArrayListExtra("stories", (ArrayList<? extends Parcelable>) list_story_base);
                    intent.putExtra("pos", position);
                    Log.i("LOG", "SEND INTENT POSITION IS:" + position);
                    Log.i("LOG", "SEND INTENT UUID IS:" + list_story_base.get(position).getUuid());
                    Log.i("LOG", "SEND INTENT INFO IS:" + list_story_base.get(position).getImgPath());

                    // Shared-element transition keyed on the tapped thumbnail's transition name,
                    // so the story screen can animate from it.
                    ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(Act_Main.this,
                            iv_story,
                            ViewCompat.getTransitionName(iv_story));
                    startActivity(intent, activityOptions.toBundle());
                }
            }
        });
        // One-row horizontal grid; setHasFixedSize tells the RecyclerView that adapter changes do
        // not resize it.
        rv_story.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        rv_story.setHasFixedSize(true);
        rv_story.setNestedScrollingEnabled(true);


        list_blog = new ArrayList<>();
        adapter_blogMain = new Adapter_Blog_Main(continst, "main");
        rv_Blog.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        rv_Blog.setHasFixedSize(true);
        rv_Blog.setNestedScrollingEnabled(true);
        rv_Blog.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));

        // Button grid is filled and attached right away, since it depends only on configs, not on
        // a network reply.
        list_btn=new ArrayList<>();
        adapter_btn=new Adapter_Btn_Main(continst);
        rvBtn.setLayoutManager(new Global.RtlGridLayoutManager(continst, 3, RecyclerView.VERTICAL, false));
        rvBtn.setHasFixedSize(true);
        rvBtn.setNestedScrollingEnabled(false);
        rvBtn.setAdapter(adapter_btn);
        initiBtnList();

        list_train = new ArrayList<>();
        adapter_train = new Adapter_Train_Main(continst, "train");
        // Kept in a field, unlike the other layout managers; reverseLayout true lays training
        // cards out from the far end.
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.HORIZONTAL, true);
        rv_train.setLayoutManager(mLayoutManager );
        rv_train.setHasFixedSize(true);
        rv_train.setNestedScrollingEnabled(true);


        list_offers = new ArrayList<>();
        // Offers adapter receives its own pager as a constructor argument.
        adapterPager_offers = new AdapterPager_Offers(continst,"main",viewpagerOffer);
        viewpagerOffer.setClipChildren(false);
        // Set the margins between pages
        viewpagerOffer.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._10mdp));
        viewpagerOffer.setOffscreenPageLimit(3);
        // Carousel transformer with reverse drawing order false; free files below use the same
        // setup.
        viewpagerOffer.setPageTransformer(false, new CarouselEffectTransformer(continst));

        adapterPager_freeFile = new AdapterPager_FreeFile(continst,"main");
        viewpager_free_files.setClipChildren(false);
        // Set the margins between pages
        viewpager_free_files.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._10mdp));
        viewpager_free_files.setOffscreenPageLimit(3);
        viewpager_free_files.setPageTransformer(false, new CarouselEffectTransformer(continst));



        list_category = new ArrayList<>();
        // Category row is attached in Responce_category, only when the list is non-empty.
        adapter_category = new Adapter_Category(continst, "main", 0);
        rv_category.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));
        rv_category.setHasFixedSize(true);
        rv_category.setNestedScrollingEnabled(false);
        rv_category.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));


        list_shop = new ArrayList<>();
        adapter_shop = new Adapter_Shop_Main(continst, "main");
        // Shop row also uses reverseLayout true, like the training row.
        rv_shop.setLayoutManager(new LinearLayoutManager(continst, RecyclerView.HORIZONTAL, true));
        rv_shop.setHasFixedSize(true);
        rv_shop.setNestedScrollingEnabled(true);


        list_carets = new ArrayList<>();
        // Hashtag adapter; Responce_tag appends to list_carets and re-attaches it on every reply.
        adapter_carets = new Adapter_Carets(continst, "all");
        rv_tags.setHasFixedSize(true);
        rv_tags.setNestedScrollingEnabled(false);
        rv_tags.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));


        list_Ads = new ArrayList<>();
        adapter_Ads = new Adapter_Ads(continst);
        rv_Ads.setHasFixedSize(true);
        rv_Ads.setNestedScrollingEnabled(false);
        // Vertical, reversed layout for ads.
        rv_Ads.setLayoutManager(new LinearLayoutManager(continst, RecyclerView.VERTICAL, true));



        list_teachers=new ArrayList<>();
        // Teachers adapter is attached only when Responce_teacher receives a non-empty list.
        adapter_teachers=new Adapter_Teachers_Main(continst, "main");
        rv_teachers.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        rv_teachers.setHasFixedSize(true);
        rv_teachers.setNestedScrollingEnabled(true);
        rv_teachers.addItemDecoration(new GridSpacingItemDecoration(2, 2, true));


    }

    /**
     * Sets up the screen in a required order: bind views, inject, build the presenter, load
     * configs, handle deep links, build the channel-update JSON, size views, build snackbars, then
     * start requests in initi before building adapters. Wires the version badge drag and the
     * search IME action.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is inflated into the frame provided by ActBase, and the base screen view becomes
        // the content view; ButterKnife must bind after this so the annotated views exist.
        View contentview = LayoutInflater.from(this).inflate(R.layout.activity_drawer, null);
        frameLayoutBase.addView(contentview);
        setContentView(screenViewBase);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ButterKnife.bind(this);

        continst = this;
        main=this;

        sharedPreference = new ClsSharedPreference(continst);
        // Clears the story-watched flag so onResume reloads story state only after a story screen
        // sets it again.
        sharedPreference.set_Story_watch(false);
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_first_page(Act_Main.this);
        // Built after injection, because retrofitApi is null until inject_first_page runs.
        mainPresenter=new MainPresenter(retrofitApi,this,this);
        configs=sharedPreference.getListConfigs();
        // Feature config type 19 enables the alarm service; it is started only when
        // isMyServiceRunning does not find it running.
        if(configs.get(Global.getPositionTypeConfig(configs,19)).getStatus()==1){
            if(!isMyServiceRunning(ServiceRunAlarmManager.class))
                startService(new Intent(this, ServiceRunAlarmManager.class));

        }

        // Subscribes this device to two fixed push topics on every launch.
        FirebaseMessaging.getInstance().subscribeToTopic("push");
        FirebaseMessaging.getInstance().subscribeToTopic("businesscoaching");

        // Asynchronous: when the token arrives it is stored in Global.refreshedToken and, if
        // non-empty, sent by setPushToken. A failed task is dropped silently.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        Global.refreshedToken = task.getResult().getToken();
                        if (Global.refreshedToken.length() != 0) {
                            setPushToken();
                        }

                    }
                });

        channelNewItemCount = Act_List_All_Channel.newPostCount;

        // Deep-link extras. link_intent runs if either one is present; a null type makes its
        // switch throw, which its catch swallows, so nothing opens.
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");
        if (value_link != null || type_link != null) {
            link_intent(type_link, value_link, isPayed);
        }

        dbAdapter = new DbAdapter(continst);
        // Loads the stored photo path as is. setUpNavigationDrawer later loads the file URL plus
        // that path into the same ImageView, and the later Glide request replaces this one.
        if (sharedPreference.getPhotoProfile() != null && !(sharedPreference.getPhotoProfile().equals(""))) {
            Glide.with(continst).
                    load(sharedPreference.getPhotoProfile()).
                    circleCrop().dontAnimate().
                    placeholder(R.drawable.ic_user_placeholder_new).
                    into(iv_user);
        }
        // Collects every stored channel's uuid and last message time. With two channels,
        // last_update becomes a two-element JSON array of objects holding channel_uuid and
        // updated_at.
        dbAdapter.open();
        JSONObject j;
        List<Ser_Single_Channel> list_post_channel = new ArrayList<>();
        list_post_channel = dbAdapter.SELECT_List_CHANNEL();
        if(list_post_channel.size()>0){
            for (int i = 0; i < list_post_channel.size(); i++) {
                j = new JSONObject();
                try {
                    j.put("channel_uuid", list_post_channel.get(i).getUuid());
                    j.put("updated_at", list_post_channel.get(i).getLast_update_message());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonArray_update.put(j);
            }
            // Stored only when at least one channel exists; otherwise last_update stays null and
            // the home request carries null.
            last_update = jsonArray_update.toString();

        }else last_update = null;



        // Closed before the sizing and request steps below, which open it again where they need
        // it.
        dbAdapter.close();


        //********set size UI
        setSize();

        //*********set up snackbars
        setUpSnckBarLoading();
        // Snackbars have to exist before initi, since request callbacks show and dismiss them.
        setUpSnckBarRetry();

        // Splash.ser_sortConfigs is a static set by the splash screen; initi reorders the layout
        // and sends the requests it enables.
        initi(Splash.ser_sortConfigs);

        // Drawer and setConfig both read the configs loaded above.
        setUpNavigationDrawer();

        setConfig();


        create_adapter();


        // drag the new version badge; releasing it far enough slides it away
        rl_new_verion.setOnTouchListener((v, event) -> {

            // Raw screen X of the finger, independent of the badge's own position.
            int x = (int) event.getRawX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Keeps the badge centred under the finger only while its left edge stays
                    // right of 0. With width 200, a finger at 80 gives 80 - 100 = -20, so the
                    // badge does not move.
                    if (x - rl_new_verion.getWidth() / 2 > 0) {
                        rl_new_verion.setX(x - rl_new_verion.getWidth() / 2);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Release threshold of 250 px past the half width. With width 200, releasing
                    // at x 400 gives 300, so the badge slides two widths right; releasing at x 300
                    // gives 200, so it snaps back.
                    if (x - rl_new_verion.getWidth() / 2 > 250) {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rl_new_verion, "translationX", 2 * rl_new_verion.getWidth());
                        objectAnimator.setDuration(200);
                        objectAnimator.start();
                        // Posted 300 ms later, after the 200 ms slide has finished; this refers to
                        // the activity, since lambdas do not rebind it.
                        new android.os.Handler().postDelayed(new HideNewVersionBar(this), 300);
                    } else {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(rl_new_verion, "translationX", 0);
                        objectAnimator.setDuration(200);
                        objectAnimator.start();

                    }
                    break;
            }
            // Returns true for every event so the badge keeps receiving the full drag sequence.
            return true;
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the IME search action opens search; other actions return false so the
                // keyboard handles them as usual.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(getActivityContext(Act_Main.this), Act_Search.class);
                    intent.putExtra("text_search", etSearch.getText().toString());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Sets the header name and photo, then builds the drawer item list from login state and
     * feature configs. Everything runs in one try, so an exception leaves the drawer without a new
     * adapter.
     */
    private void setUpNavigationDrawer(){
        try {
            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                // Logged-in photo is loaded as the stored file URL plus the photo path; the
                // placeholder also serves as the error image.
                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile())
                        .placeholder(R.drawable.ic_user_placeholder_new)
                        .error(R.drawable.ic_user_placeholder_new)
                        .circleCrop()
                        .dontAnimate().into(iv_user);
            } else tv_name_user.setText("کاربر مهمان");

            navigation_drawer_items= new ArrayList<>();
            // First item is profile for members and login for guests; OnclickListener matches on
            // these same string resources.
            if (sharedPreference.isLoggedIn()) addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.user_profie), R.drawable.ic_profile_nav));
            else addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.login), R.drawable.ic_login_nav,true));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.wallet), R.drawable.ic_wallet_nav));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.categories), R.drawable.ic_category_new));
            // Teachers entry requires config type 2, the same type that gates the teachers request
            // in initi.
            if(configs.get(Global.getPositionTypeConfig(configs, 2)).getStatus() == 1)
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.teachers), R.drawable.ic_teacher_new));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.my_train), R.drawable.ic_train_new));
            if (sharedPreference.isLoggedIn())
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.list_fav_file), R.drawable.ic_bookmark_full));

            if(configs.get(Global.getPositionTypeConfig(configs, 23)).getStatus() == 1)
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.blog), R.drawable.ic_articel_new));
            // Favourite blogs needs both config 23 (blog) and config 4; config 4 also gates
            // favourite products below.
            if(configs.get(Global.getPositionTypeConfig(configs, 23)).getStatus() == 1 && configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1)
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.favorites_blogs), R.drawable.ic_fav_blogs));

            // Config 11 gates the whole shop block: favourite products (also needing 4), buy
            // packets and order list.
            if(configs.get(Global.getPositionTypeConfig(configs, 11)).getStatus() == 1) {
                if(configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1)
                    addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.Favoriteproduct), R.drawable.ic_fav_product));
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.orderlists), R.drawable.ic_basket_nav));
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.orderlistconsist), R.drawable.ic_order_consist));
            }
            if (configs.get(Global.getPositionTypeConfig(configs, 16)).getStatus() == 1)
                    addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.education_app), R.drawable.ic_education_app,true));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.setting), R.drawable.ic_setting_nav));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.rules), R.drawable.ic_rules_nav));
            addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.about_us), R.drawable.ic_contactus_new));

            // Sign-out appears only for logged-in users, and OnclickListener routes it to the
            // confirm dialog.
            if (sharedPreference.isLoggedIn())
                addItemDrawer(new Obj_Navigation_Drawer_Item(getResources().getString(R.string.sign_out), R.drawable.ic_logout_nav));


            //***********Drawer set data to adapter
            Global.RtlGridLayoutManager gridLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
            rv_navigation_drawer.setLayoutManager(gridLayoutManager);
            adapter_navigation_drawer = new Adapter_Navigation_Drawer(continst);
            // The adapter receives the list built above; onResume later edits the wallet item in
            // place through getData.
            adapter_navigation_drawer.setData(navigation_drawer_items);
            adapter_navigation_drawer.setListener(this);
            rv_navigation_drawer.setAdapter(adapter_navigation_drawer);

        }catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Appends in call order, so the drawer shows items in the order they are added above.
     */
    private void addItemDrawer(Obj_Navigation_Drawer_Item item) {
        navigation_drawer_items.add(item);
    }


    /**
     * Logout confirm. Confirm sends Logout, and all three logout outcomes (response, failure,
     * server failure) clear the session and restart at Splash.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    mainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getDeviceId_2(),Global.getMacAddr(),0);
                },
                v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
    /**
     * Blocked-account notice: it cannot be cancelled, and its only button logs out and finishes
     * this activity.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        mainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getDeviceId_2(),Global.getMacAddr(),0);
                        finish();
                    }
                });
        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("خٌب");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Sizes views from S = Global.getSizeScreen. Free-files padding uses ((S - d) * 3 / 2) / 4 per
     * side: with S 1080 and d 32 px on the left, that is 393, and with d 24 px on the right, 396.
     */
    private void setSize(){
        //*********size Viewpager free files
        viewpager_free_files.setPadding((int)(((((Global.getSizeScreen(continst)- getResources().getDimension(R.dimen._16mdp))*3)/2))/4),0,(int)(((((Global.getSizeScreen(continst)- getResources().getDimension(R.dimen._12mdp))*3)/2))/4),0);
        ViewGroup.LayoutParams paramsViewPager = viewpager_free_files.getLayoutParams();
        // Pager height is a fixed dimension plus S / 4, so S = 1080 adds 270 px.
        paramsViewPager.height= (int)(getResources().getDimension(R.dimen._26mdp))+Global.getSizeScreen(continst)/4;
        viewpager_free_files.setLayoutParams(paramsViewPager);

        //**********size iv_user
        ViewGroup.LayoutParams paramsIvUser = iv_user.getLayoutParams();
        // Square avatar of S / 4 per side.
        paramsIvUser.height= Global.getSizeScreen(continst)/4;
        paramsIvUser.width= Global.getSizeScreen(continst)/4;
        iv_user.setLayoutParams(paramsIvUser);

        //**********size iv_banner
        ViewGroup.LayoutParams paramsIvBannerTop = iv_banner_top.getLayoutParams();
        // Banner height is (S - d) / 3 truncated: S 1080 and d 56 give 1024 / 3, so 341.
        paramsIvBannerTop.height= (int)((Global.getSizeScreen(continst)- getResources().getDimension(R.dimen._28mdp))/3f);
        iv_banner_top.setLayoutParams(paramsIvBannerTop);

        ViewGroup.LayoutParams paramsIvBannerBottom = iv_banner_footer.getLayoutParams();
        paramsIvBannerBottom.height= (int)((Global.getSizeScreen(continst)- getResources().getDimension(R.dimen._28mdp))/3f);
        iv_banner_footer.setLayoutParams(paramsIvBannerBottom);

        //**********size vfSlider
        ViewGroup.LayoutParams paramsVfSlider = vfSlider.getLayoutParams();
        // Slider height is half of S minus the dimension: S 1080 and d 64 give 508.
        paramsVfSlider.height= (int)((Global.getSizeScreen(continst)- getResources().getDimension(R.dimen._32mdp))*(0.5f));
        vfSlider.setLayoutParams(paramsVfSlider);
    }
    /**
     * Maps a deep-link type to a screen and passes value under the key that screen reads. Unknown
     * types leave intent null and open nothing; any exception, such as a null type, is caught and
     * printed.
     */
    private void link_intent(String type, String value, String isPayed) {
        try {
            Intent intent = null;
            switch (type) {
                // Message links open the inbox for members and the login screen for guests.
                case "message":
                    if (sharedPreference.isLoggedIn())
                        intent = new Intent(continst, Act_Message.class);
                    else
                        intent = new Intent(continst, Act_Login.class);
                    break;

                case "category":
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", value);
                    break;

                case "commentchannelpost":
                    intent = new Intent(continst, Act_ChannelComment.class);
                    intent.putExtra("messageTitle_uuid", value);
                    break;
                case "commentshopproduct":
                    intent = new Intent(continst, Act_CommentProduct.class);
                    intent.putExtra("product_uuid", value);
                    break;
                case "training":
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", value);
                    break;
                case "course":
                    intent = new Intent(continst, Act_Course_Single_New.class);
                    intent.putExtra("product_uuid", value);
                    break;
                case "order":
                    intent = new Intent(continst, Act_OrderList.class);
                    intent.putExtra("product_uuid", value);
                    break;
                case "shopproduct":
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", value);
                    break;
                case "forum":
                    intent = new Intent(continst, Act_ForumSingle.class);
                    intent.putExtra("message_uuid", value);
                    break;
                case "singlechannel":
                    intent = new Intent(continst, Act_ChannelSingle.class);
                    intent.putExtra("uuid", value);
                    break;
                // "comment" opens the training screen with type_load 1, unlike "training", which
                // sends no type_load.
                case "comment":
                    intent = new Intent(continst, Act_Training_Single.class);
                    intent.putExtra("product_uuid", value);
                    intent.putExtra("type_load", 1);

                    break;
                case "discuss":
                    intent = new Intent(continst, Act_DiscussSingle.class);
                    intent.putExtra("message_uuid", value);

                    break;
            }

            // intent stays null for types not listed in the switch.
            if (intent != null)
                startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds shortcut buttons in display order. Training, category, special offers and webinar are
     * always present; forum (13), shop (11), channel (9), teachers (2) and blog (23) depend on
     * feature configs.
     */
    private void initiBtnList() {
        list_btn.add(new Obj_Btn("دوره‌های آموزشی",getResources().getDrawable(R.drawable.ic_train_new), new Intent(continst, Act_List_All_Train.class),false,getResources().getColor(R.color.pink_CE096C)));
        list_btn.add(new Obj_Btn("دسته‌بندی",getResources().getDrawable(R.drawable.ic_category_new), new Intent(continst, Act_Category.class),false));

        if (configs.get(Global.getPositionTypeConfig(configs, 13)).getStatus() == 1)
                list_btn.add(new Obj_Btn(forumTitle,getResources().getDrawable(R.drawable.ic_forum), new Intent(continst, Act_Forum.class),true));
        if(configs.get(Global.getPositionTypeConfig(configs,11)).getStatus()==1)
            list_btn.add(new Obj_Btn("فروشگاه",getResources().getDrawable(R.drawable.ic_shop_new), new Intent(continst, Act_List_All_Shop.class),false));


        if(configs.get(Global.getPositionTypeConfig(configs,9)).getStatus()==1)
            list_btn.add(new Obj_Btn(channelTitle,getResources().getDrawable(R.drawable.ic_channel_new), new Intent(continst, Act_List_All_Channel.class),true));

        if(configs.get(Global.getPositionTypeConfig(configs,2)).getStatus()==1)
            list_btn.add(new Obj_Btn("مدرسین",getResources().getDrawable(R.drawable.ic_teacher_new), new Intent(continst, Act_MoreTeacher.class),false));

        if(configs.get(Global.getPositionTypeConfig(configs,23)).getStatus()==1)
            list_btn.add(new Obj_Btn("مقالات",getResources().getDrawable(R.drawable.ic_articel_new), new Intent(continst, Act_List_All_blog.class),false));

        list_btn.add(new Obj_Btn("پیشنهادات ویژه",getResources().getDrawable(R.drawable.ic_offer_new), new Intent(continst, Special_offerAct.class),false));

        list_btn.add(new Obj_Btn("وبینار",getResources().getDrawable(R.drawable.ic_webinar), new Intent(continst, WebinarCategoryActivity.class),false));

        // Adapter receives the same list object, so later edits through getData change these
        // buttons directly.
        adapter_btn.setData(list_btn);
        adapter_btn.notifyDataSetChanged();

    }


    /**
     * Counts the reply before removing its key. changeCounter therefore still sees this key in
     * requested, which is why it treats one remaining key as done.
     */
    @Override
    public void Responce_slider(Ser_Sliders response) {
        try {
            vfSlider.setVisibility(View.VISIBLE);
            vfSlider.setDisplayedChild(0);
            changeCounter();
            removeItemOfReq(sliders);
            // Only the first reply fills the slider; once listSlider is set, a repeated reply just
            // counts and calls allItemsDone.
            if (listSlider == null) {
                listSlider = new ArrayList<>();
                listSlider = response.getData();
                if (listSlider.size() != 0) {
                    adapterPager_slider.setData(listSlider);
                    viewPager_Slider.setAdapter(adapterPager_slider);
                    initSlider(listSlider);
                } else {
                    // Empty list hides the whole slider flipper.
                    vfSlider.setVisibility(View.GONE);
                }
            }
            allItemsDone();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the indicator for two or more slides, binds it to the pager, installs the
     * pause-on-touch listener and starts auto-advance. Starts in the middle when there are more
     * than two slides.
     */
    private void initSlider(List<Obj_Slider> response) {
        try {
            if (response.size() == 1) indicator.setVisibility(View.GONE);
            else indicator.setVisibility(View.VISIBLE);
            final ImageSlideAdapter_round viewPagerAdapter = new ImageSlideAdapter_round(continst, response, "");
            viewPagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());

            viewPager_Slider.setOnPageChangeListener(new Act_Main.PageChangeListener());
            viewPager_Slider.setOnTouchListener((v, motionEvent) -> {
                // Keeps the parent from taking over this gesture, so a horizontal drag stays with
                // the pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // First move event pauses auto-advance; stopSliding stops later move
                        // events from repeating the removal.
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (response != null && response.size() != 0) {
                            stopSliding = false;
                            if (handler != null) handler.removeCallbacks(animateViewPager);
                            // Release rebuilds the handler and task for the current size and waits
                            // the longer 10000 ms before the next step.
                            runnable(response.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false lets the ViewPager still process the touch and swipe.
                return false;
            });

            // This round-image adapter replaces the AdapterPager_Slider set in Responce_slider,
            // and the indicator follows the pager's current adapter.
            viewPager_Slider.setAdapter(new ImageSlideAdapter_round(continst, response, ""));
            indicator.setViewPager(viewPager_Slider);
            // Creates the handler that the next line posts to; without this call, handler could
            // still be null.
            runnable(response.size());
            //Re-run callback
            handler.postDelayed(animateViewPager, 5000);
            // Opens on the middle slide when there are more than two: five slides start at index
            // 2, four at index 2.
            if (response.size() > 2) {
                int x = response.size() / 2;
                viewPager_Slider.setCurrentItem(x);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the offers pager, or hides the section when the list is empty; the start page is
     * chosen so that neighbours are visible on both sides.
     */
    @Override
    public void Responce_special_offer(Ser_Sliders response) {
        try {
            changeCounter();
            ll_special_offer.setVisibility(View.VISIBLE);
            removeItemOfReq(specialOffer);
            list_offers = response.getData();
            if (list_offers.size() == 0) {
                viewpagerOffer.setVisibility(View.GONE);
                ll_special_offer.setVisibility(View.GONE);
            }else {
                adapterPager_offers.setData(list_offers);
                viewpagerOffer.setAdapter(adapterPager_offers);
                // More than two offers start at size / 2 (five gives 2); otherwise the last item
                // (two gives 1, one gives 0).
                if (list_offers.size() > 2) {
                    int x = list_offers.size() / 2;
                    viewpagerOffer.setCurrentItem(x);
                } else {
                    viewpagerOffer.setCurrentItem(list_offers.size() - 1);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow and start-page rule as the offers section, applied to free files.
     */
    @Override
    public void Responce_free_files(Ser_Trainings_Free response) {

        try {
            changeCounter();
            ll_free_files.setVisibility(View.VISIBLE);
            removeItemOfReq(free_files);
            list_free_files = response.getData();
            if (list_free_files.size() == 0) {
                viewpager_free_files.setVisibility(View.GONE);
                ll_free_files.setVisibility(View.GONE);
            }else {
                adapterPager_freeFile.setData(list_free_files);
                viewpager_free_files.setAdapter(adapterPager_freeFile);
                if (list_free_files.size() > 2) {
                    int x = list_free_files.size() / 2;
                    viewpager_free_files.setCurrentItem(x);
                } else {
                    viewpager_free_files.setCurrentItem(list_free_files.size() - 1);
                }
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Empty list hides the category section; otherwise the adapter is attached only now.
     */
    @Override
    public void Responce_category(Ser_Category category) {
        try {
            ll_category.setVisibility(View.VISIBLE);
            vfCategory.setVisibility(View.VISIBLE);
            vfCategory.setDisplayedChild(0);
            changeCounter();
            removeItemOfReq(categories);
            list_category = category.getData();
            if(list_category.size()==0){
                ll_category.setVisibility(View.GONE);
            }else{
                adapter_category.setData(list_category);
                rv_category.setAdapter(adapter_category);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Has no empty check. Replies are appended to list_carets, so each reply adds its items to the
     * ones already shown.
     */
    @Override
    public void Responce_tag(Ser_Carets response) {
        try {
            changeCounter();
            list_carets.addAll(response.getData());
            removeItemOfReq(hashtags);
            adapter_carets.setData(list_carets);
            rv_tags.setAdapter(adapter_carets);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty list hides the ads flipper; otherwise ads are attached.
     */
    @Override
    public void Responce_ad(Ser_Sliders response) {
        try {
            vfAds.setVisibility(View.VISIBLE);
            vfAds.setDisplayedChild(0);
            changeCounter();
            removeItemOfReq(ad);
            list_Ads = response.getData();
            if(list_Ads.size()==0){
                vfAds.setVisibility(View.GONE);
            }else {
                adapter_Ads.setData(list_Ads);
                rv_Ads.setAdapter(adapter_Ads);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Whatever the server answers, the session is cleared and Splash starts in a fresh task, which
     * removes this screen from the back stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {

        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(continst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(intent);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adapter is attached even for an empty list; the section is then hidden.
     */
    @Override
    public void Responce_shop_product(Ser_Trainings ser_trainings) {
        try {
            vfShop.setVisibility(View.VISIBLE);
            vfShop.setDisplayedChild(0);
            changeCounter();
            ll_shop.setVisibility(View.VISIBLE);
            removeItemOfReq(shopProducts);
            list_shop = ser_trainings.getData();
            adapter_shop.setData(list_shop);
            rv_shop.setAdapter(adapter_shop);
            if(list_shop.size()==0){
                ll_shop.setVisibility(View.GONE);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home reply: saves version and update info, opens the update dialog when the version exceeds
     * 11, toggles the new-version badge, sets button badges, and stores wallet limits and message
     * count.
     */
    @Override
    public void Responce(Ser_First_Page ser_first_page) {
        try {
            sharedPreference.setVERSION_TEXT(ser_first_page.getSettings().getGeneral().getVersion_text());
            link_app = ser_first_page.getSettings().getGeneral().getAndroid_url();
            version_app = ser_first_page.getSettings().getGeneral().getVersion_android();
            update_msg = ser_first_page.getSettings().getGeneral().getUpdate_msg();

            // version_app is parsed as an integer. A non-numeric value throws, and the catch then
            // skips every step below, including changeCounter, so this reply goes uncounted.
            if (Integer.valueOf(version_app) > 11) {
                Intent intent = new Intent(continst, Dialog_UpdateApp.class);
                intent.putExtra("link_app", link_app);
                intent.putExtra("version_app", version_app);
                startActivity(intent);
            }

            if (ser_first_page.getSettings().getGeneral().getUpdate_status() == 1)
                rl_new_verion.setVisibility(View.VISIBLE);
            else rl_new_verion.setVisibility(View.GONE);


            // Counted only after the version steps above succeed; removeItemOfReq drops the home
            // key.
            sharedPreference.setReload(false);
            changeCounter();
            removeItemOfReq(home);
            // A count above zero turns the badge on for the matching button, and zero turns it
            // off.
            setBadgeItemBtn(forumTitle, ser_first_page.getForum_count() > 0);
            setBadgeItemBtn(channelTitle, ser_first_page.getChannel_count() > 0);
            channelNewItemCount = ser_first_page.getChannel_count();
            currentTime = ser_first_page.getCurrent_time();
            // Wallet limits and balance go to preferences; onResume reads the balance back for the
            // drawer's wallet item.
            sharedPreference.setWalletmin(ser_first_page.getSettings().getGeneral().getWalletChargeMinimum());
            sharedPreference.setWallet(ser_first_page.getWallet());
            sharedPreference.setWalletMax(ser_first_page.getSettings().getGeneral().getWalletChargeMaximum());


            sharedPreference.setMessageCount(ser_first_page.getMessage_count());

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds buttons by exact title and sets their badge flag, redrawing the grid on each match. No
     * match leaves the buttons unchanged.
     */
    private void setBadgeItemBtn(String btnTitle, boolean hasBadge){
        for (int i = 0; i < adapter_btn.getItemCount(); i++) {
            if (adapter_btn.getData().get(i).title.equals(btnTitle)) {
                adapter_btn.getData().get(i).hasBadge = hasBadge;
                adapter_btn.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sort configs come from the splash screen, so this reply is ignored.
     */
    @Override
    public void Responce_SortConfigs(Ser_SortConfigs response) {

    }

    /**
     * Network failure during logout still logs the user out locally, the same way as a successful
     * reply.
     */
    @Override
    public void onFailure_logout(String throwable) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failure callbacks count the reply but keep its key in requested, so the retry snackbar
     * resends this request.
     */
    @Override
    public void onFailure_tag(String throwable) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Home-request failure: counts the reply and keeps the home key in requested, but does not
     * show retry itself; changeCounter decides that when the round ends.
     */
    @Override
    public void onFailure(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does not call changeCounter, because sort configs are never added to requested.
     */
    @Override
    public void onFailure_SortConfigs(String throwable) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_shop_product(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Hides the shop section so no half-filled row remains.
        ll_shop.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_slider(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
    }

    @Override
    public void onFailure_special_offer(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
        showRetry();
    }


    @Override
    public void onFailure_free_files(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_category(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_category.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Ad failures count and show retry without a toast, unlike most other sections.
     */
    @Override
    public void onFailure_ad(String throwable) {
        changeCounter();
        showRetry();
    }

    @Override
    public void onFailure_banner(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry();
    }

    @Override
    public void onFailure_training(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_training.setVisibility(View.GONE);
        showRetry();
    }
    @Override
    public void onFailure_blog(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_blog.setVisibility(View.GONE);
        showRetry();
    }

    @Override
    public void onFailure_teacher(String throwable) {
        changeCounter();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
    }

    /**
     * Adapter is attached before the emptiness check; an empty list then hides the blog section.
     */
    @Override
    public void Responce_blog(Ser_Blogs response) {
        try {
            vfBlog.setVisibility(View.VISIBLE);
            vfBlog.setDisplayedChild(0);
            changeCounter();
            ll_blog.setVisibility(View.VISIBLE);
            removeItemOfReq(blogs);
            list_blog = response.getData();
            adapter_blogMain.setData(list_blog);
            rv_Blog.setAdapter(adapter_blogMain);
            if (list_blog.size() == 0) {
                ll_blog.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as the shop section: attach, then hide the section if the list is empty.
     */
    @Override
    public void Responce_training(Ser_Trainings ser_trainings) {
        try {
            vfTrain.setVisibility(View.VISIBLE);
            vfTrain.setDisplayedChild(0);
            changeCounter();
            ll_training.setVisibility(View.VISIBLE);
            removeItemOfReq(trains);
            list_train = ser_trainings.getData();
            adapter_train.setData(list_train);
            rv_train.setAdapter(adapter_train);
            if(list_train.size()==0){
                ll_training.setVisibility(View.GONE);

            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Teachers are attached only when the list is non-empty; otherwise the section is hidden.
     */
    @Override
    public void Responce_teacher(Ser_Teacher response) {
        try {
            vfTeacher.setVisibility(View.VISIBLE);
            vfTeacher.setDisplayedChild(0);
            changeCounter();
            ll_teachers.setVisibility(View.VISIBLE);
            removeItemOfReq(teachers);
            list_teachers = response.getData();
            if(list_teachers.size()==0){
                ll_teachers.setVisibility(View.GONE);
            }else {
                adapter_teachers.setData(list_teachers);
                rv_teachers.setAdapter(adapter_teachers);
            }

            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Item 0 fills the top banner and item 1 the bottom one; with one item the bottom is hidden,
     * and with none both are hidden. Extra items are not shown.
     */
    @Override
    public void Responce_banner(Ser_Sliders response) {
        try {
            changeCounter();
            vfBannerBottom.setVisibility(View.VISIBLE);
            vfBannerBottom.setDisplayedChild(0);
            vfBannerTop.setVisibility(View.VISIBLE);
            vfBannerTop.setDisplayedChild(0);
            // Empty RequestOptions, so Glide uses its defaults plus the placeholder.
            RequestOptions requestOptions = new RequestOptions();
            removeItemOfReq(banner);
            if (response.getData().size() > 0) {
                vfBannerTop.setVisibility(View.VISIBLE);
                Glide.with(continst).
                        load(sharedPreference.get_file_url() + response.getData().get(0).getCover()).
                        apply(requestOptions).
                        placeholder(R.drawable.img_shimmer_banner_main).
                        into(iv_banner_top);
                tvNameBannerTop.setText(response.getData().get(0).getTitle());
                // Taps forward the item's file type, action type, target, action uuid and file
                // path to Global.IntentMain. The lambda reads these fields when tapped, not now.
                cvItemBannerTop.setOnClickListener(view -> ((Global) getApplication()).IntentMain
                        (
                                continst,
                                response.getData().get(0).getFile().getType(),
                                response.getData().get(0).getAction_type(),
                                response.getData().get(0).getTarget(),
                                response.getData().get(0).getAction_uuid(),
                                response.getData().get(0).getFile().getPath()
                        )
                );

                if (response.getData().size() > 1) {
                    vfBannerBottom.setVisibility(View.VISIBLE);
                    Glide.with(continst).
                            load(sharedPreference.get_file_url() + response.getData().get(1).getCover()).
                            apply(requestOptions).
                            placeholder(R.drawable.img_shimmer_banner_main).
                            into(iv_banner_footer);
                    tvNameBannerBottom.setText(response.getData().get(1).getTitle());
                    cvItemBannerBottom.setOnClickListener(view -> ((Global) getApplication()).IntentMain
                            (
                                    continst,
                                    response.getData().get(1).getFile().getType(),
                                    response.getData().get(1).getAction_type(),
                                    response.getData().get(1).getTarget(),
                                    response.getData().get(1).getAction_uuid(),
                                    response.getData().get(1).getFile().getPath()
                            )
                    );
                } else {
                    vfBannerBottom.setVisibility(View.GONE);
                }


            } else {
                vfBannerTop.setVisibility(View.GONE);
                vfBannerBottom.setVisibility(View.GONE);
            }
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Merges server stories with stored watch flags. It snapshots the table, clears it, copies
     * is_watch by uuid, reinserts, then rereads the unwatched list and the full list for the
     * adapter.
     */
    @Override
    public void Responce_Stories(Ser_Stories response) {
        try {
            llStory.setVisibility(View.VISIBLE);
            vfStory.setVisibility(View.VISIBLE);
            vfStory.setDisplayedChild(0);
            dbAdapter.open();
            list_storyfiles_all=dbAdapter.SELECT_List_Story();
            // Table is cleared after the snapshot, so reinserting the merged list does not
            // duplicate rows.
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            changeCounter();
            removeItemOfReq(stories);
            // Appended to the list created in create_adapter; an empty result hides the story row.
            list_story.addAll(response.getData());
            if(list_story.size()==0){
                llStory.setVisibility(View.GONE);
            }
            dbAdapter.open();
            // For each server story, copies the watch flag of any stored story with the same uuid.
            // If stored A is watched and the server sends A and B, A stays watched and B keeps the
            // server's value.
            for (int i = 0; i < list_story.size(); i++) {
                for (int j = 0; j <list_storyfiles_all.size() ; j++) {
                    if (list_story.get(i).getUuid().equals(list_storyfiles_all.get(j).getUuid())) {
                        list_story.get(i).setIs_watch(list_storyfiles_all.get(j).getIs_watch());
                    }

                }

            }
            // Each merged story is inserted again with its carried-over flag.
            for (int i = 0; i < list_story.size(); i++)
                dbAdapter.INSERT_Story(list_story.get(i));
            obj_story_files = dbAdapter.SELECT_List_Story_not_watch();
            list_storyfiles_final_sort = new ArrayList<>();
            list_storyfiles_final_sort = dbAdapter.SELECT_List_Story();
            dbAdapter.close();
            // Adapter gets the full list, the unwatched subset and the current server time, which
            // is 0 if the home reply has not arrived yet.
            if (list_storyfiles_final_sort.size() > 0) {
                adapter_story.setData(list_storyfiles_final_sort, obj_story_files, currentTime);
                rv_story.setAdapter(new SlideInLeftAnimationAdapter(adapter_story));
            }else rv_story.setVisibility(View.GONE);
            allItemsDone();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFailure_Stories(String throwable) {
        changeCounter();
        showRetry();
    }

    /**
     * Counts one reply. When every reply of the round is in, it checks what is left: successes
     * call this before removing their key, so the last success still sees one key. With five
     * requests all succeeding, the fifth sees size 1 and clears both snackbars; with two failures,
     * size is above 1 and retry shows.
     */
    public void changeCounter(){
        counter++;
        Log.e( "counter => ",String.valueOf(counter));
        Log.e( "req size => ",String.valueOf(requested.size()));
        Log.e( "total items =>",String.valueOf(totalItems));
        if (counter == totalItems) {
            for (int i = 0; i < requested.size(); i++) {
                Log.e("methods => ",requested.get(i));
            }
            if (requested.size() <= 1) {
                removeLoading();
                removeRetry();
            } else {
                removeLoading();
                showRetry();
            }
            }
        }

    /**
     * Called after a success. With keys still pending and the round complete, it shows retry; with
     * keys pending mid-round, it shows loading and hides retry; with none pending, it hides both.
     */
    public  void allItemsDone() {
        if (requested.size() != 0) {
            if (counter == totalItems) {
                removeLoading();
                showRetry();
                return;
            } else {
                showLoading();

            }
        } else removeLoading();
        removeRetry();
    }


    /**
     * Server-side failure of the home request: counted only, and the key stays for retry.
     */
    @Override
    public void onServerFailure(Ser_First_Page ser_first_page) {
        changeCounter();
    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Logout server failures also clear the session locally and restart at Splash.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_tag(Ser_Carets response) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders response) {
        changeCounter();
        showRetry();
    }

    @Override
    public void onServerFailure_special_offer(Ser_Sliders response) {
        changeCounter();
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        ll_special_offer.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_free_files(Ser_Trainings_Free response) {
        changeCounter();
        ll_free_files.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_shop_product(Ser_Trainings response) {
        changeCounter();
        ll_shop.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onServerFailure_category(Ser_Category response) {
        changeCounter();
        ll_category.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_ad(Ser_Sliders response) {
        changeCounter();
        showRetry();
    }

    @Override
    public void onServerFailure_banner(Ser_Sliders response) {
      changeCounter();
      showRetry();
    }

    @Override
    public void onServerFailure_training(Ser_Trainings response) {
        changeCounter();
        ll_training.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_blog(Ser_Blogs response) {
        changeCounter();
        ll_blog.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_teacher(Ser_Teacher response) {
        changeCounter();
        ll_teachers.setVisibility(View.GONE);
        showRetry();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_Stories(Ser_Stories response) {
        changeCounter();
        showRetry();
        llStory.setVisibility(View.GONE);
    }

    /**
     * Account blocked: tries to delete downloaded files, wipes five local tables, then shows the
     * blocking dialog whose button logs out.
     */
    @Override
    public void blockUser() {
        try {
            Permission();
            dbAdapter.open();
            // Clears local files, favourites, stories, channels and view records, so nothing stays
            // cached for the blocked account.
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            showdialogSingle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Device blocked: same cleanup as blockUser, but it logs out at once instead of showing a
     * dialog, then toasts.
     */
    @Override
    public void blockDevice() {

        try {
            Permission();
            dbAdapter.open();
            dbAdapter.DELETE_ALL_DATA_TABLE("files");
            dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
            dbAdapter.DELETE_ALL_DATA_TABLE("story");
            dbAdapter.DELETE_ALL_DATA_TABLE("channel");
            dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
            dbAdapter.close();
            SetLogOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(continst, "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();

    }






    /**
     * Closes an open drawer first. Otherwise the first press only warns, and a second press within
     * 2000 ms exits.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.RIGHT))
            drawer.closeDrawer(Gravity.RIGHT);
        else {
            if (exitPending)
                super.onBackPressed();
            else {

                exitPending = true;
                Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
    }

    /**
     * Records the page the user lands on in selectedViewPager through the static helper.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            setSelectedViewPager(Act_Main.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }

    }


    /**
     * Reorders sections by sort config, sets file URLs, then sends the home request and one
     * request per enabled section, recording each key. Offline, it hides the content and shows a
     * snackbar whose button runs this method again.
     */
    public void initi(Ser_SortConfigs response) {
        try {
            List<Obj_SortConfigs> ser_sortConfigs = response.getSort_config();
            SortLayout(ser_sortConfigs);
            // When the configured file URL equals one fixed address, Global's token and file keys
            // are switched to an alternate pair.
            if (response.getSettings().getGeneral().getFile_url().equals("http://academy.training.example/")) {
                Global.key_token = Global.key_token_garvidor;
                Global.key_file = Global.key_file_garvidor;

            }
            sharedPreference.set_file_url(response.getSettings().getGeneral().getFile_url());
            sharedPreference.set_Ray_Chat_Url(response.getSettings().getGeneral().getRaychat_link());
            if (Global.NetworkConnection()) {
                // Home is always requested and carries device data, last_update and the current
                // push token, which may not have arrived yet.
                mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), getDeviceName(), 0, device_version, last_update, Global.refreshedToken, 11,Global.getMacAddr());
                requested.add(home);

                // checkTypeSortStatus returns -1 for types missing from the config, so missing
                // sections are not requested.
                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_slider) == 1) {
                    mainPresenter.getSliders();
                    requested.add(sliders);
                }

                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_training) == 1) {
                    mainPresenter.getTrains();
                    requested.add(trains);
                }

                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_first_banner) == 1) {
                    mainPresenter.getBanner();
                    requested.add(banner);
                }

                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_specialOffer) == 1) {
                    mainPresenter.getSpecialOffer();
                    requested.add(specialOffer);
                }

                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_category) == 1) {
                    mainPresenter.getCategories();
                    requested.add(categories);
                }
                if (checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_freeFile) == 1) {
                    mainPresenter.getFreeFiles();
                    requested.add(free_files);
                }




                // Hashtags, teachers, stories, ads, shop and blogs also need their feature config
                // (1, 2, 7, 8, 11, 23) on, not just the sort status.
                if (configs.get(Global.getPositionTypeConfig(configs,1)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_hashtag) == 1) {
                    mainPresenter.getHashtags();
                    requested.add(hashtags);
                }

                if (configs.get(Global.getPositionTypeConfig(configs,2)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_teachers) == 1) {
                    mainPresenter.getTeachers();
                    requested.add(teachers);
                }

                if (configs.get(Global.getPositionTypeConfig(configs,7)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_story) == 1) {
                    mainPresenter.getStories();
                    requested.add(stories);
                }

                if (configs.get(Global.getPositionTypeConfig(configs,8)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_ad) == 1) {
                    mainPresenter.getAd();
                    requested.add(ad);
                }

                if (configs.get(Global.getPositionTypeConfig(configs,11)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs, SORT_TYPE.SORT_TYPE_shops) == 1) {
                    mainPresenter.getShopProducts();
                    requested.add(shopProducts);
                }
                if(configs.get(Global.getPositionTypeConfig(configs,23)).getStatus()==1 && checkTypeSortStatus(ser_sortConfigs,SORT_TYPE.SORT_TYPE_blog)==1){
                    mainPresenter.getBlogs();
                    requested.add(blogs);
                }


                // Fixed after all sends; changeCounter compares the running count against it.
                totalItems = requested.size();
                Log.e( "totalItems => ",String.valueOf(totalItems));
            } else {
                // Offline: content is hidden, and an indefinite snackbar with a custom layout
                // replaces the default text.
                sv_Main.setVisibility(View.GONE);
                Snackbar snackbarNoInternet = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarNoInternet.getView();
                TextView textViewSnack = snackbarLayout.findViewById(R.id.snackbar_text);
                textViewSnack.setVisibility(View.INVISIBLE);
                View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_no_internet, null);

                TextView textViewtryconnection = snackView.findViewById(R.id.tvAll_tryconnection);
                textViewtryconnection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Runs initi again with the same sort configs; if still offline, a new
                        // snackbar is shown.
                        initi(Splash.ser_sortConfigs);
                        snackbarNoInternet.dismiss();
                    }
                });
                snackbarLayout.setPadding(0, 0, 0, 0);
                snackbarLayout.addView(snackView, 0);


                snackbarNoInternet.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends the current push token with the session ids, only when a network connection is
     * reported.
     */
    public void setPushToken() {
        if (Global.NetworkConnection()) {
           mainPresenter.Send_PushToken(sharedPreference.get_api_token(),sharedPreference.get_uuid(),Global.refreshedToken,Global.getDeviceId_2(),Global.getMacAddr(),0);
        }
    }
    /**
     * Deletes the downloads directory only if both read and write are already granted. Otherwise
     * it requests the missing one, read first, and the result handler only shows a toast, so
     * nothing is deleted in that case.
     */
    private void Permission() {
        try {
            if (checkPermissionReadEx())
                if (checkPermissionWriteEx())
                    deleteDirectory(new File(Global.DIRECTORY_FILE_ALL));
                else requestPermissionWriteEx();

            else requestPermissionReadEx();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Deletes files depth first, then the directory itself. A path that does not exist goes
     * straight to delete, which returns false, and a failure while listing still reaches the final
     * delete.
     */
    public boolean  deleteDirectory(File path) {
        try {
        if(path.exists()) {
            File[] files = path.listFiles();
            for(int i=0; i<files.length; i++) {
                if(files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        return(path.delete());
    }



    /**
     * Also called from blockDevice; the reply lands in the logout callbacks.
     */
    @Override
    public void SetLogOut() {
        mainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),Global.getDeviceId_2(),Global.getMacAddr(),0);

    }

    /**
     * Refreshes state that other screens may have changed: drawer name and wallet text, message
     * badge, photo, story watch state, and shows the permission dialog once.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            drawer.closeDrawers();
            adapter_navigation_drawer.notifyDataSetChanged();

            if (sharedPreference.isLoggedIn()) {
                tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
                for (int i = 0; i < adapter_navigation_drawer.getItemCount(); i++) {
                    if (adapter_navigation_drawer.getData().get(i).getTitle().equals(getResources().getString(R.string.wallet))) {
                        // Wallet item text is the formatted balance plus a currency word in
                        // parentheses; the item is found by the wallet string resource title.
                        adapter_navigation_drawer.getData().get(i).setContent("(" + Number_Formater_Aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان)");
                        adapter_navigation_drawer.notifyDataSetChanged();
                    }
                }

                int unreadMessageCount = sharedPreference.getMessageCount();
                vBadgeMessage.setVisibility(unreadMessageCount > 0 ? View.VISIBLE : View.GONE);
                if (sharedPreference.getPhotoProfile() != null && !(sharedPreference.getPhotoProfile().equals(""))) {
                    Glide.with(continst)
                            .load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile())
                            .circleCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.ic_user_placeholder_new)
                            .into(iv_user);
                }
            } else {
                tv_name_user.setText("کاربر مهمان");
            }
            // Set by another screen after a story is viewed; cleared here, and the unwatched list
            // is reread so the row updates. obj_story_files is null until stories have loaded, and
            // then this throws into the catch.
            if (sharedPreference.get_story_watch()) {
                sharedPreference.set_Story_watch(false);
                dbAdapter.open();
                if (obj_story_files.size() > 0)
                    obj_story_files.clear();
                obj_story_files = dbAdapter.SELECT_List_Story_not_watch();
                adapter_story.setNew_notwatch(obj_story_files);
                dbAdapter.close();
                adapter_story.notifyDataSetChanged();
            }
            // Shown until the user presses its button, which records that it was seen.
            if(!sharedPreference.getSeenPermission()){
                showPermissionDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Routes a drawer tap by comparing its title with string resources. Members-only items show
     * the login dialog for guests, sign-out opens the confirm dialog, and unknown titles do
     * nothing.
     */
    @Override
    public void OnclickListener(String title) {
        try {
            Intent intent;
            if (title.equals(getResources().getString(R.string.login))) {
                intent = new Intent(Act_Main.this, Act_Login.class);
            } else if (title.equals(getResources().getString(R.string.user_profie))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_Profile_with_fragment.class);
                else {
                    showdialogin();
                    return;
                }
            }else if (title.equals(getResources().getString(R.string.wallet))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_WalletCharge.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.my_train))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_MyTrains.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.favorites_blogs))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_FavBlog.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.Favorite))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_User_Favorite.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.my_download))) {
                if(sharedPreference.isLoggedIn()) intent = new Intent(continst, Act_Offline_Train.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.list_fav_file))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_FavFile_Train.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.push_notification_setting))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_Setting_Push.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.pm_inbox))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_Message.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.about_us))) {
                intent = new Intent(continst, Act_contact.class);
            } else if (title.equals(getResources().getString(R.string.specialOffer))) {
                intent = new Intent(continst, Special_offerAct.class);
            } else if (title.equals(getResources().getString(R.string.rules))) {
                intent = new Intent(continst, Act_WebView.class);
                intent.putExtra("link", "rules");
            } else if (title.equals(getResources().getString(R.string.education_app))) {
                intent = new Intent(continst, Act_Learning_App.class);
            } else if (title.equals(getResources().getString(R.string.setting))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_Setting.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.sign_out))) {
                // Returns before startActivity, since the confirm dialog handles logout.
                showdialog();
                return;
            } else if (title.equals(getResources().getString(R.string.teachers))) {
                intent = new Intent(this, Act_MoreTeacher.class);
            } else if (title.equals(getResources().getString(R.string.categories))) {
                intent = new Intent(continst, Act_Category.class);
            } else if (title.equals(getResources().getString(R.string.orderlists))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_List_Buy_Packet.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.orderlistconsist))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_OrderList.class);
                else {
                    showdialogin();
                    return;
                }
            } else if (title.equals(getResources().getString(R.string.Favoriteproduct))) {
                if(sharedPreference.isLoggedIn())intent = new Intent(continst, Act_FavProduct.class);
                else {
                    showdialogin();
                    return;
                }
            } else if(title.equals(getResources().getString(R.string.blog))){
                intent = new Intent(continst, Act_List_All_blog.class);
            }

            else {
                // Titles with no branch open nothing; without this return, intent would be
                // unassigned.
                return;
            }
            startActivity(intent);

        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Only closes the drawer at the END edge; no menu item opens anything.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        drawer.closeDrawer(Gravity.END);
        return true;
    }

    @OnClick(R.id.ivIconMenu)
    public void onClickNavigationIcon(View v) {
        // Hides the keyboard first so it does not cover the drawer.
        Global.hideKeyboard(continst);
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else drawer.openDrawer(Gravity.RIGHT);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE
        );
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE
        );
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionRecord() {
        return ContextCompat.checkSelfPermission(
                continst,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Write and read results only show a granted or required toast. The batch request from
     * getAllPermissions uses code 1 and is handled here as write, reading just its first result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    // Permission was denied or request was cancelled
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_RECORD_REQUEST_CODE:
                if (grantResults.length > 0) {
                    int permissionResult = grantResults[0];
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    // Permission was denied or request was cancelled
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Builds a new handler and task for a slider of this size. With four slides, the task moves 0,
     * 1, 2, 3 and then jumps back to 0, waiting 5000 ms each time.
     */
    public void runnable(int size) {
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (viewPager_Slider.getCurrentItem() == size - 1) {
                    // Wrap-around jumps to the first slide without the smooth scroll flag.
                    viewPager_Slider.setCurrentItem(0);
                } else {
                    viewPager_Slider.setCurrentItem(viewPager_Slider.getCurrentItem() + 1, true);
                }
                // Reposts only inside the stopSliding check, so a drag ends the chain until
                // release restarts it.
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };

    }

    @Override
    public void onDestroy() {
        // Removes the pending step so the task does not keep touching the pager after the activity
        // is gone.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Static setter so the inner listener can write the field; it returns the stored position.
     */
    public static int setSelectedViewPager(Act_Main main, int position) {
        return main.selectedViewPager = position;
    }

    public static Context getActivityContext(Act_Main main) {
        return main.continst;
    }

    /**
     * Indefinite snackbar: the default text is hidden, padding is removed and a custom loading
     * view is inserted at index 0.
     */
    public void setUpSnckBarLoading() {
        snackbarLoading = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarLoading.getView();
        TextView textViewSnack = snackbarLayout.findViewById(R.id.snackbar_text);
        textViewSnack.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_loading, null);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackView, 0);
    }

    /**
     * Retry resets the round: counter goes back to 0 and totalItems becomes the number of keys
     * left, then only those are resent. If two of five failed, the new round expects two replies.
     */
    public void setUpSnckBarRetry() {
        snackbarRetry = Snackbar.make(layout_main, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarRetry.getView();
        TextView textViewSnack = snackbarLayout.findViewById(R.id.snackbar_text);
        textViewSnack.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(R.layout.layout_costume_snckbar_retry, null);
        CustomTextView textViewTryConnection = snackView.findViewById(R.id.tv_retry);
        textViewTryConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //retry all items again
                counter = 0;
                totalItems = requested.size();
                Log.e( "retry click => ","click");
                retryAllRequests(Act_Main.this);
                snackbarRetry.dismiss();
            }
        });
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackView, 0);

    }

    /**
     * Static setter for the counter; it returns the value it set.
     */
    public static int setCounter(Act_Main main , int count){
        main.counter=count;
        return count;
    }

    public static void retryAllRequests(Act_Main main){
        main.retryReqList();
    }

    public static Snackbar getSnackbarRetry(Act_Main main){
        return main.snackbarRetry;
    }

    /**
     * Sends every key still in requested through retryReq.
     */
    private void retryReqList(){
        for (int i = 0; i < requested.size(); i++) {
            Log.e( "mehtodname=> ",requested.get(i));
            retryReq(requested.get(i));
        }
    }

    /**
     * Maps a key back to its presenter call; keys not matching any case are ignored.
     */
    private  void retryReq(String method){
        try {
            switch (method){
                case home:
                    mainPresenter.getDataHome(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), getDeviceName(), 0, device_version, last_update, Global.refreshedToken, 11,Global.getMacAddr());
                    break;
                case sliders:
                    mainPresenter.getSliders();
                    break;
                case trains:
                    mainPresenter.getTrains();
                    break;

                case shopProducts:
                    mainPresenter.getShopProducts();
                    break;
                case specialOffer:
                    mainPresenter.getSpecialOffer();
                    break;
                case categories:
                    mainPresenter.getCategories();
                    break;
                case free_files:
                    mainPresenter.getFreeFiles();
                    break;

                case ad:
                    mainPresenter.getAd();
                    break;

                case hashtags:
                    mainPresenter.getHashtags();
                    break;

                case teachers:
                    mainPresenter.getTeachers();
                    break;

                case stories:
                    mainPresenter.getStories();
                    break;

                case banner:
                    mainPresenter.getBanner();
                    break;

                case blogs:
                    mainPresenter.getBlogs();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes the first matching key only and stops. For home and getSliders, removing getSliders
     * leaves just home, and an absent key changes nothing.
     */
    private  void removeItemOfReq(String method) {
        try {
            for (int i = 0; i < requested.size(); i++) {
                if (requested.get(i).equals(method)) {
                    Log.e( "remove -> ",requested.get(i));
                    requested.remove(i);
                    Log.e( "size after remove -> ",String.valueOf(requested.size()));
                    Log.e( "items -> ",requested.toString());
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public  void removeLoading() {
        snackbarLoading.dismiss();
    }

    public  void removeRetry() {
        snackbarRetry.dismiss();
    }

    public   void showLoading() {
        snackbarLoading.show();
    }

    public   void showRetry() {
        snackbarRetry.show();
    }

    /**
     * Returns the status of the first config with this type, or -1 when none matches. Callers
     * compare with 1, so both 0 and -1 mean off.
     */
    private  int checkTypeSortStatus(List<Obj_SortConfigs> ser_sortConfigs, int typeConst) {
        for (int i = 0; i < ser_sortConfigs.size(); i++) {
            if (ser_sortConfigs.get(i).getType() == typeConst)
                return ser_sortConfigs.get(i).getStatus();
        }
        return -1;
    }

    /**
     * Presenter's general wait: shows loading and the content view, and hides retry.
     */
    @Override
    public void showWait() {
        showLoading();
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    /**
     * Leaves the loading snackbar alone; changeCounter and allItemsDone dismiss it.
     */
    @Override
    public void removeWait() {
        sv_Main.setVisibility(View.VISIBLE);
        removeRetry();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * Section waits show child 1 with shimmer; the matching Responce handler switches to child 0
     * and makes the flipper visible again.
     */
    @Override
    public void showWait_slider() {
        vfSlider.setDisplayedChild(1);
        vfSlider.setVisibility(View.VISIBLE);
        ssvSlider.startShimmerAnimation();
    }

    /**
     * Hides the flipper and stops its shimmer; the slider reply sets it visible again.
     */
    @Override
    public void removeWait_slider() {
        vfSlider.setVisibility(View.GONE);
        ssvSlider.stopShimmerAnimation();
    }


    @Override
    public void showWait_training() {
        vfTrain.setDisplayedChild(1);
        vfTrain.setVisibility(View.VISIBLE);
        ssvTrain.startShimmerAnimation();
    }

    @Override
    public void removeWait_training() {
        vfTrain.setVisibility(View.GONE);
        ssvTrain.stopShimmerAnimation();
    }

    @Override
    public void showWait_ad() {
        vfAds.setDisplayedChild(1);
        vfAds.setVisibility(View.VISIBLE);
        ssvAds.startShimmerAnimation();
    }

    @Override
    public void removeWait_ad() {
        vfAds.setVisibility(View.GONE);
        ssvAds.stopShimmerAnimation();
    }

    @Override
    public void showWait_shop_product() {
        vfShop.setDisplayedChild(1);
        vfShop.setVisibility(View.VISIBLE);
        ssvShop.startShimmerAnimation();
    }


    /**
     * Also hides the shop section, which Responce_shop_product shows again.
     */
    @Override
    public void removeWait_shop_product() {
        vfShop.setVisibility(View.GONE);
        ssvShop.stopShimmerAnimation();
        ll_shop.setVisibility(View.GONE);
    }

    @Override
    public void showWait_tag() {

    }

    @Override
    public void removeWait_tag() {

    }

    @Override
    public void showWait_free_files() {

    }

    /**
     * Unlike most sections, ending the free-files wait shows the section instead of hiding it.
     */
    @Override
    public void removeWait_free_files() {
        ll_free_files.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_special_offer() {

    }

    /**
     * Special offers also show their section when the wait ends.
     */
    @Override
    public void removeWait_special_offer() {
        ll_special_offer.setVisibility(View.VISIBLE);
    }



    @Override
    public void showWait_category() {
        vfCategory.setDisplayedChild(1);
        vfCategory.setVisibility(View.VISIBLE);
        ssvCategory.startShimmerAnimation();
    }

    @Override
    public void removeWait_category() {
        vfCategory.setVisibility(View.GONE);
        ssvCategory.stopShimmerAnimation();
    }
    @Override
    public void showWait_blog() {
        vfBlog.setDisplayedChild(1);
        vfBlog.setVisibility(View.VISIBLE);
        ssvBlog.startShimmerAnimation();
    }

    @Override
    public void removeWait_blog() {
        vfBlog.setVisibility(View.GONE);
        ssvBlog.stopShimmerAnimation();
        // Blog and teacher waits also hide their section wrapper until a reply shows it.
        ll_blog.setVisibility(View.GONE);
    }

    @Override
    public void showWait_teacher() {
        vfTeacher.setDisplayedChild(1);
        vfTeacher.setVisibility(View.VISIBLE);
        ssvTeacher.startShimmerAnimation();
    }

    @Override
    public void removeWait_teacher() {
        vfTeacher.setVisibility(View.GONE);
        ssvTeacher.stopShimmerAnimation();
        ll_teachers.setVisibility(View.GONE);
    }

    /**
     * One wait covers both banners, since a single request fills top and bottom.
     */
    @Override
    public void showWait_banner() {
        vfBannerBottom.setDisplayedChild(1);
        vfBannerBottom.setVisibility(View.VISIBLE);
        ssvBannerBottom.startShimmerAnimation();
        vfBannerTop.setDisplayedChild(1);
        vfBannerTop.setVisibility(View.VISIBLE);
        ssvBannerTop.startShimmerAnimation();
    }

    @Override
    public void removeWait_banner() {
        vfBannerBottom.setVisibility(View.GONE);
        ssvBannerBottom.stopShimmerAnimation();
        vfBannerTop.setVisibility(View.GONE);
        ssvBannerTop.stopShimmerAnimation();
    }

    @Override
    public void showWait_Stories() {
        vfStory.setDisplayedChild(1);
        vfStory.setVisibility(View.VISIBLE);
        ssvStory.startShimmerAnimation();
    }

    @Override
    public void removeWait_Stories() {
        vfStory.setVisibility(View.GONE);
        ssvStory.stopShimmerAnimation();
    }

    /**
     * Type values compared with Obj_SortConfigs.getType; SortLayout maps layout ids to them, and
     * initi uses them to decide requests.
     */
    public interface SORT_TYPE {
        int SORT_TYPE_slider = 0;
        int SORT_TYPE_story = 1;
        int SORT_TYPE_profile = 2;
        int SORT_TYPE_training = 3;
        int SORT_TYPE_first_banner = 4;
        int SORT_TYPE_specialOffer = 5;
        int SORT_TYPE_category = 6;
        int SORT_TYPE_second_banner = 7;
        int SORT_TYPE_teachers = 8;
        int SORT_TYPE_shops=9;
        int SORT_TYPE_hashtag = 10;
        int SORT_TYPE_ad=11;
        int SORT_TYPE_blog=12;
        int SORT_TYPE_other=13;
        int SORT_TYPE_Webinar_Reminder = 14;
        int SORT_TYPE_freeFile=15;


    }

    /**
     * Pairs each known child of ll_base with its sort config, removes all children, sorts the
     * pairs by sort value, and adds back only those with status 1.
     */
    public void SortLayout(List<Obj_SortConfigs> ser_sortConfigs
    ) {

        // pair each child layout with its sort config, remove all children,
        // sort by the configured order and add back only the enabled ones
        ArrayList<SortViewData> v = new ArrayList<SortViewData>();
        for (int i = 0; i < ll_base.getChildCount(); i++) {
            // Children with an unlisted id, or whose type has no config, are not collected and
            // disappear after removeAllViews.
            switch (ll_base.getChildAt(i).getId()) {
                case R.id.layout_slider:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_slider, v);
                    break;
                case R.id.layout_stories:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_story, v);
                    break;
                case R.id.layout_profile_channel_forum:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_profile, v);
                    break;
                case R.id.layout_trinings:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_training, v);
                    break;
                case R.id.layout_banner_top:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_first_banner, v);
                    break;
                case R.id.layout_special_offer:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_specialOffer, v);
                    break;
                case R.id.layout_category:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_category, v);
                    break;
                case R.id.layout_banner_bottom:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_second_banner, v);
                    break;
                case R.id.layout_teachers:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_teachers, v);
                    break;
                case R.id.layout_shops:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_shops, v);
                    break;
                case R.id.layout_hashtag:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_hashtag, v);
                    break;
                case R.id.layout_ads:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_ad, v);
                    break;

                case R.id.layout_blogs:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_blog, v);
                    break;
                case R.id.layout_btn:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_other, v);
                    break;
                case R.id.layout_free:
                    insertViewSortConfig(ser_sortConfigs, i, SORT_TYPE.SORT_TYPE_freeFile, v);
                    break;
            }

        }
        // Removes the views only after collecting them, since the views are still held in v for
        // re-adding.
        ll_base.removeAllViews();
        // Ascending by sort; Collections.sort is stable, so equal sort values keep layout order.
        // Sorts story 1, slider 2 and ads 3 give that order.
        Collections.sort(v, (lhs, rhs) -> Integer.compare(lhs.sort, rhs.sort));
        Log.i("SortLayout",v.toString());
        for (int i = 0; i < v.size(); i++) {
            // Disabled sections are left out; with ads at status 0, only story and slider return.
            if (v.get(i).status == 1) {
                ll_base.addView(v.get(i).layout);
            }

        }

    }
    /**
     * Adds one entry from the first config matching this type; when none matches, nothing is added
     * for the child.
     */
    private void insertViewSortConfig(List<Obj_SortConfigs> configs, int ii, int typeSortConfigs,
                                      ArrayList<Act_Main.SortViewData> v) {

        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == typeSortConfigs) {
                v.add(new Act_Main.SortViewData(configs.get(i).getSort(), configs.get(i).getStatus(), ll_base.getChildAt(ii)));
                break;
            }

        }

    }

    /**
     * Manufacturer plus model, unless the model already starts with the manufacturer
     * (case-sensitive). Maker "abc" with model "X1" gives "Abc X1"; model "abc X1" gives "Abc X1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return  capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Null or empty gives "". An uppercase first letter is kept as is; otherwise only the first
     * character is uppercased.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Linear search by uuid; it throws if any element has a null uuid.
     */
    public boolean contains(final List<Obj_Story> list, final String uuid) {
        for (final Obj_Story object : list) {
            if (object.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Confirm sends the stop action to PlayerService only if it is found running; cancel just
     * dismisses.
     */
    public void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                        if (Act_Main.checkServiceRunning(Act_Main.this, PlayerService.class)) {
                            Intent i = new Intent(Act_Main.this, PlayerService.class);
                            i.setAction("garvidor.company.training.component.action.stopservicep");
                            startService(i);
                        }
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
        Dialog_CustomeInst.setMessag("برای پخش ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }
    /**
     * Static wrapper so other classes can reach the private service check through an instance.
     */
    public static boolean checkServiceRunning(Act_Main main, Class serviceClass) {
        return main.isMyServiceRunning(serviceClass);
    }
    /**
     * Scans running services for one whose class name equals this class's name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Non-cancellable; its button dismisses, marks the dialog seen so onResume stops showing it,
     * and requests all permissions.
     */
    private void showPermissionDialog(){
        permissionDialog = new PermissionDialog(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermissionDialog(Act_Main.this).dismiss();
                getSharedPreference(Act_Main.this).setSeenPermission(true);
                requestAllPermissions(Act_Main.this);
            }
        });
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }
    public static void requestAllPermissions(Act_Main main){
        main.getAllPermissions();
    }

    /**
     * Requests five permissions in one batch if any is missing. RECORD_AUDIO is also requested on
     * its own, with code 2, when not granted.
     */
    @SuppressLint("InlinedApi")
    private void getAllPermissions() {
        try {
            String[] abstractPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(continst, abstractPermissions)) {
                ActivityCompat.requestPermissions(this, abstractPermissions, allPermissionsRequestCode);
            }
            if (!checkPermissionRecord()) {
                ActivityCompat.requestPermissions((Activity) continst, new String[]{Manifest.permission.RECORD_AUDIO}, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True only if every listed permission is granted; a null context or array also yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Static accessors let listeners and other classes reach this instance's fields through a
     * passed reference.
     */
    public static ClsSharedPreference getSharedPreference(Act_Main main){
        return main.sharedPreference;
    }
    public static PermissionDialog getPermissionDialog(Act_Main main){
        return main.permissionDialog;
    }

    /**
     * Returns the instance stored in onCreate, or null before any instance has been created.
     */
    public static Act_Main getInstance(){
        return main;
    }
    public static Dialog_Custom getDialogCustom(Act_Main main){
        return main.Dialog_CustomeInst;
    }
    public static MainPresenter getMainPresenter(Act_Main main){
        return main.mainPresenter;
    }

    /**
     * Pairs a section view with its server sort order and status for SortLayout.
     */
    class SortViewData {
        public int sort;
        public int status;
        public View layout;

        public SortViewData(int s, int flag, View l) {
            sort = s;
            status = flag;
            layout = l;
        }

    }


}
