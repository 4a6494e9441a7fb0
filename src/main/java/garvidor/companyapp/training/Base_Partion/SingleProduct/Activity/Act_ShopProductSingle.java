/*
 * Shows one shop product fetched from the server by the uuid passed in the launching intent, and
 * lets the user add it to a local basket, bookmark it, ask for a stock alert, rate it, share it
 * and like its comments. onCreate binds views, builds adapters and the presenter, then starts two
 * requests: one for the product and one for its comments. Each request reports back through a
 * showWait/removeWait pair plus a success or failure callback, and those callbacks switch panels
 * and fill the views. Response fills the shared fields responce, attributes, jsonArray and data,
 * which the attribute clicks and the add-to-basket click read afterwards. The image slider
 * advances on its own through handler and animateViewPager, and touch events on the pager pause
 * and resume it.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import CustomView.RtlGridLayoutManager;
import CustomView.SvgRatingBar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Shop_Suggested;
import garvidor.companyapp.training.Base_Partion.PlayFile.Adapter.CarouselEffectTransformer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters.Adapter_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.FileUtils;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for ShopProductSinglePresenter and for the unauthorized flow, and receives
 * option clicks from the attribute list and like clicks from the comment list.
 */
public class Act_ShopProductSingle extends ActBase implements ShopProductSingleView, UnauthorizedView, Adapter_Attributes.OnclickListener, Adapter_Comment.OnclickListener {

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_parent)
    public TextView tv_parent;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rv_attributes)
    public RecyclerView rv_attributes;
    @BindView(R.id.rv_suggested)
    public RecyclerView rv_suggested;
    @BindView(R.id.rvListComment)
    public RecyclerView rvListComment;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.ll_sizeAndColor)
    public LinearLayout ll_sizeAndColor;
    @BindView(R.id.ll_comment)
    public LinearLayout ll_comment;
    @BindView(R.id.llOnClickPayment)
    public LinearLayout llOnClickPayment;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.loading_addbasket)
    public AVLoadingIndicatorView loading_addbasket;
    @BindView(R.id.tv_title_offer_product)
    public TextView tv_title_offer_product;
    @BindView(R.id.tvNoitemComment)
    public TextView tvNoitemComment;
    @BindView(R.id.rlLoadingComment)
    public RelativeLayout rlLoadingComment;
    @BindView(R.id.rlRetryComment)
    public RelativeLayout rlRetryComment;
    @BindView(R.id.ivNotif)
    public ImageView ivNotif;
    @BindView(R.id.rlNotif)
    public RelativeLayout rlNotif;
    @BindView(R.id.loading_exist)
    public AVLoadingIndicatorView loading_exist;
    @BindView(R.id.rlNotExist)
    public RelativeLayout rlNotExist;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.tvOfferPrice)
    public TextView tvOfferPrice;
    @BindView(R.id.tvOfferPercent)
    public TextView tvOfferPercent;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.tv_more_desc)
    public TextView tvbutton_toggle;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    public DbAdapter dbAdapter;
    /**
     * Delay in milliseconds between automatic slider steps.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Delay used after the user lifts a finger from the slider, 5000 * 2 = 10000 ms, so a page the
     * user chose stays visible twice as long before auto-advance resumes.
     */
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = ANIM_VIEWPAGER_DELAY * 2;
    /**
     * Recreated by runnable(size) for the current slide count; it posts itself again after each
     * step, so it must be removed from handler before it is replaced or when the activity ends.
     */
    public Runnable animateViewPager;
    public Handler handler;
    /**
     * Set while the user drags the slider; the runnable checks it and stops re-posting itself
     * while it is true.
     */
    public boolean stopSliding = false;
    /**
     * Result of the last saveShareImage call; share reads it to abort when the image file could
     * not be written.
     */
    private boolean shareImageSaved;

    public Number_Formater_Aln number_formater_aln;
    /*view*/
    public static TextView tv_point;
    /**
     * tv_point and rbRateProduct are static and are looked up with findViewById in onCreate rather
     * than bound by ButterKnife; Response writes the product rate into both.
     */
    public static SvgRatingBar rbRateProduct;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    /*listSlider*/
    public List<Obj_Slider> listSlider;
    /**
     * Line count of the description measured after layout; it decides whether the expand toggle is
     * shown.
     */
    public int lineCount = 0;
    /**
     * Product id read from the "product_uuid" intent extra; every product, favorite, alert, vote
     * and comment request uses it.
     */
    public String product_uuid;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public ShopProductSinglePresenter shopProductSinglePresenter;
    /**
     * Set in onCreate and returned by getInstance so other code can reach the current product
     * screen.
     */
    public static Act_ShopProductSingle act_shopProductSingle;
    public ClsSharedPreference sharedPreference;
    public Context continst;
    public Adapter_Shop_Suggested adapter_product_sugested;
    /**
     * Product data from the last successful Response; setDataForAddToBascket builds basket rows
     * from it.
     */
    public Obj_Data responce;
    public List<Obj_Attributes> attributes;
    public List<Obj_Data> list_suggested;
    public Global.RtlGridLayoutManager GridLayoutManager;
    public Adapter_Attributes adapter_attributes;
    /**
     * Rows read from the local basket table on each add-to-basket click.
     */
    public List<Obj_BascketList_Offline> basketList;
    /**
     * Basket row waiting to be stored; rebuilt by Response and by each attribute choice so it
     * carries the current price and selected options, and given a fresh item uuid on each add
     * click.
     */
    public Obj_BascketList_Offline data;
    /**
     * Currently selected attribute options, one JSON object each with attribute_uuid, title and
     * description; serialized into data's attributes when the row is built.
     */
    public JSONArray jsonArray;
    public Global.RtlGridLayoutManager layoutManager;
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final int PERMISSION_READ_REQUEST_CODE = 3;
    public List<Obj_Configs> configs;
    /**
     * iv_like, pb_like and position hold the like button, spinner and row index of the comment
     * vote in progress, so the later wait and vote callbacks update that same row.
     */
    public TextView iv_like;
    public AVLoadingIndicatorView pb_like;
    public int position;
    public List<Obj_Message> listinfoCommentUser;
    public Adapter_Comment adapter_commentUser;
    public Dialog_Custom Dialog_CustomeInst;
    /**
     * Product rate from the last Response, passed to the vote dialog as "point".
     */
    public float point;

    /**
     * Returns true only when READ_EXTERNAL_STORAGE is already granted; share needs this and the
     * write permission before it can save and attach the image.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWRITE() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the instance stored by onCreate, or null before any product screen was created.
     */
    public static Act_ShopProductSingle getInstance() {
        return act_shopProductSingle;
    }

    /**
     * Sizes the slider box from the value Global.getSizeScreen returns and pads the pager so
     * neighbouring pages show at both sides. With a value of 1080: height = 1080 / 1.8 = 600,
     * padding = (1080 - 600) / 2 = 240 on each side, so the centre page is 600 wide and square.
     * Then it wires touch handling, the adapter, the carousel transformer and the indicator, and
     * starts auto-advance after ANIM_VIEWPAGER_DELAY. Any exception is printed and leaves the
     * slider as far as it got.
     */
    private void initSlider(final List<Obj_Slider> listSlider) {
        try {
            ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
            lp.height = (int) (Global.getSizeScreen(continst) / 1.8);
            rlLp_slider.setLayoutParams(lp);
            int DisplayWidth = Global.getSizeScreen(continst);
            int paddingWidth = (int) ((DisplayWidth - (Global.getSizeScreen(continst) / 1.8)) / 2);
            mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen._12mdp));
            mViewPager.setClipToPadding(false);
            mViewPager.setPadding(paddingWidth, 0, paddingWidth, 0);
        /*Check tedad slider*/
            if (listSlider.size() == 1)
                indicator.setVisibility(View.GONE);
            else indicator.setVisibility(View.VISIBLE);
            ImageSlideAdapter mAdapter = new ImageSlideAdapter(continst, listSlider);
            mAdapter.registerDataSetObserver(indicator.getDataSetObserver());
            mViewPager.setOnPageChangeListener(new PageChangeListener());
            // Keeps the parent scrolling views from taking over a horizontal swipe. A move pauses
            // auto-advance once by clearing the pending step; lifting the finger rebuilds the
            // runnable and restarts it after the longer user delay. Returning false lets the
            // ViewPager still handle the event itself.
            mViewPager.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !stopSliding) {
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // An empty or missing slide list leaves auto-advance off, because the
                        // runnable would have no page to wrap to.
                        if (listSlider == null || listSlider.size() == 0) return false;
                        stopSliding = false;
                        runnable(listSlider.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        break;
                }
                return false;
            });
            // The round adapter is the one attached to the pager; the share image is read later
            // from its static ivShareImage.
            mViewPager.setAdapter(new ImageSlideAdapter_round(continst, listSlider, "", true));
            mViewPager.setPageTransformer(true, new CarouselEffectTransformer(continst)); // Set transformer
            // runnable must run before postDelayed here, since it creates the handler and the
            // runnable that get posted.
            runnable(listSlider.size());
            // setViewPager is called after the adapter is set so the indicator sees the real page
            // count.
            indicator.setViewPager(mViewPager);
            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Fades the slider as the app bar collapses. The offset is scaled by 100 before the int
     * division so the fraction keeps two digits: with offset -150 and a collapsible range of 300,
     * 15000 / 300 = 50, 50 / 100F = 0.5, so alpha is 0.5; at full collapse alpha reaches 0.
     */
    private void setAnimationForToolbarChangeColorIcon() {
        final AppBarLayout app_bar = findViewById(R.id.appbar);
        app_bar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset have value value between [0 , height of appbar - height of status bar]
            int abs_offset = -verticalOffset * 100;
            float percent = abs_offset / (toolbar_layout.getHeight() - ViewCompat.getMinimumHeight(toolbar_layout)) / 100F;
            float visibility_alpha = 1 - percent;
            mViewPager.setAlpha(visibility_alpha);
        });
    }

    /**
     * Reloads configs from shared preferences, then hides the favorite control when the entry
     * Global.getPositionTypeConfig picks for type 4 has status 0, and the comment section when the
     * one for type 22 has status 0. configs must already exist, so onCreate creates it first. An
     * exception, for example from an empty config list, is printed; a failure on the first lookup
     * skips the second, leaving the comment section visible.
     */
    private void setConfig() {
        try {
            configs.clear();
            configs.addAll(sharedPreference.getListConfigs());
            /*Show - Hide favorite */
            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            }
            /*Show - Hide comment */
            if (configs.get(Global.getPositionTypeConfig(configs, 22)).getStatus() == 0) {
                ll_comment.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSize() {
    }

    /**
     * Builds a basket row with count 1 from the user's token and uuid, the product fields and the
     * current jsonArray. The price is the discount price when discount percent is non-zero,
     * otherwise the normal price. If anything throws, for example jsonArray not yet set, the
     * exception is printed and the row is returned with whatever fields were set before the
     * failure.
     */
    private Obj_BascketList_Offline setDataForAddToBascket(Obj_Data responce) {
        Obj_BascketList_Offline offline = new Obj_BascketList_Offline();
        try {
            offline.setApi_token(sharedPreference.get_api_token());
            offline.setUser_uuid(sharedPreference.get_uuid());

            offline.setTitle(responce.getTitle());
            offline.setDescription(responce.getDescription());
            offline.setCount(1);
            offline.setImage_path(responce.getImagePath());
            if (responce.getDiscount_percent() == 0)
                offline.setPrice(responce.getPrice());
            else offline.setPrice(responce.getDiscount_price());
            offline.setUuid(responce.getUuid());
            offline.setAttributes(jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offline;
    }

    /**
     * Sharing needs write and read storage permission. If either is missing, this only requests
     * it, and onRequestPermissionsResult just shows a toast, so the user must tap share again once
     * both are granted.
     */
    @OnClick(R.id.iv_share_chart)
    public void share_chart() {
        if (checkPermissionWRITE())
            if (checkPermissionReadEx())
                share();
            else requestPermissionReadEx();
        else requestPermission();
    }

    /**
     * Writes the slider's current image to a file, then sends it with the product name and the
     * price text through the system chooser. The path here must match the one saveShareImage
     * writes; a failed save ends the method before any intent is built.
     */
    private void share() {
        saveShareImage();
        if (!shareImageSaved) return;
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("image/jpeg");
        String image_path = Global.DIRECTORY_FILE_ALL +
                File.separator + "myCode.jpg";
        File file = new File(image_path);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String shareBody = tv_name.getText().toString() +
                "\n" +
                " قیمت : " +
                "" + tv_price.getText().toString();
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // The file is passed as a content uri from FileUtils.getImageContentUri, and the read-uri
        // flag lets the receiving app open it.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileUtils.getImageContentUri(continst, file));
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری با"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater li1 = LayoutInflater.from(this);
        // The product layout is inflated into frameLayoutBase from ActBase, and screenViewBase
        // becomes the content view; ButterKnife.bind must come after setContentView so the bound
        // ids exist.
        View v = li1.inflate(R.layout.activity_product_single_new, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);

        ButterKnife.bind(this);

        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        tv_point = (TextView) findViewById(R.id.tv_point);
        rbRateProduct =  (SvgRatingBar) findViewById(R.id.rbRateProduct);
        product_uuid = getIntent().getStringExtra("product_uuid");


        dbAdapter = new DbAdapter(continst);
        number_formater_aln = new Number_Formater_Aln();
        // Clears the reload flag that onResume checks, so returning to this screen does not fetch
        // the product again unless something sets the flag later.
        sharedPreference.set_point(false);
        ((Global) getApplication()).getGitHubComponent().inject_ShopProductSingle(this);
        shopProductSinglePresenter = new ShopProductSinglePresenter(retrofitApi, this, this);
        // Expandable text, adapters and the config list are set up before initi and
        // create_adapterComments start requests, because their callbacks write into these objects.
        initExpandView();
        CreateAdapter();
        act_shopProductSingle = this;
        configs = new ArrayList<>();
        setAnimationForToolbarChangeColorIcon();
        setConfig();
        initi();
        create_adapterComments();
    }
    /**
     * Clears the slider list and requests the product when Global.NetworkConnection reports a
     * connection; otherwise only the no-connection panel is shown. Called from onCreate, from the
     * retry controls and from onResume when the reload flag is set.
     */
    public void initi() {
        try {
            if (Global.NetworkConnection()) {
                setDataSlider();
                shopProductSinglePresenter.get_Shop_Product_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0);
            } else
                rlNoWifi.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the attribute and suggested adapters and their empty lists. Attributes use a
     * one-column vertical grid, suggested products a one-row horizontal grid. Nested scrolling is
     * turned off so both lists move with the outer NestedScrollView rather than scrolling on their
     * own.
     */
    public void CreateAdapter() {
        adapter_attributes = new Adapter_Attributes(continst);
        adapter_attributes.setListener(this);
        adapter_product_sugested = new Adapter_Shop_Suggested(continst);
        GridLayoutManager = new Global.RtlGridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        layoutManager = new Global.RtlGridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        attributes = new ArrayList<>();
        list_suggested = new ArrayList<>();
        rv_attributes.setLayoutManager(GridLayoutManager);
        rv_attributes.setNestedScrollingEnabled(false);
        rv_suggested.setLayoutManager(layoutManager);
        rv_suggested.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Refreshes the cart badge on each return to this screen; a count of 0 or less hides
            // it.
            if (sharedPreference.getcount_paket() > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(sharedPreference.getcount_paket() + "");
            } else tvCount.setVisibility(View.GONE);
            // The shared point flag is cleared by onCreate and Response; when it is set on return,
            // the product is fetched again so a new rate appears.
            if (sharedPreference.get_point()) {
                initi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending slide step so the runnable does not move the pager after the
        // activity is destroyed.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    @Override
    public void Response(Ser_Single_Shop_Product_Single ser_shop_single_product) {
        try {
            //initSlider image
            listSlider = ser_shop_single_product.getData().getSlider();

            responce = ser_shop_single_product.getData();
            sharedPreference.set_point(false);
            /*fill inf list bookmark*/
            if (ser_shop_single_product.getData().getBookmark() == 1)
                iv_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_full));
            else
                iv_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
            // An empty slide list hides the slider box and never starts auto-advance.
            if (listSlider.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);

            } else
                initSlider(listSlider);
            // The rate is shown as text, set on the rating bar, and kept in point for the vote
            // dialog.
            tv_point.setText(ser_shop_single_product.getData().getRate()+"");
            rbRateProduct.setRating(ser_shop_single_product.getData().getRate());
            point = ser_shop_single_product.getData().getRate();
            tv_name.setText(ser_shop_single_product.getData().getTitle());
            tv_parent.setText(ser_shop_single_product.getData().getParent());

            // An empty description hides its whole section; any other text is rendered as rich
            // text.
            if (ser_shop_single_product.getData().getDescription().equals(""))
                ll_desc.setVisibility(View.GONE);
            else {
                rt_desc.setRichText(ser_shop_single_product.getData().getDescription() + "",
                        new RichText.OnRichTextImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                ArrayList<String> arr = new ArrayList<String>();
                                for (int i = 0; i < imageUrls.size(); i++) {
                                    arr.add(imageUrls.get(i));
                                }
                                if (imageUrls.get(position).contains("ThisIsVideo")) {
                                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                                    intent.putExtra("type", "online");
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                                    intent.putExtra("img_count", imageUrls.size());
                                    intent.putExtra("img_position", position);
                                    intent.putStringArrayListExtra("img_url", arr);
                                    startActivity(intent);
                                }

                            }
                        });
                // Line counting is posted so it runs after the text is laid out. The toggle is
                // hidden for 1 to 4 lines and shown for 0 or for 5 or more: 3 lines hides it, 7
                // shows it. If the layout is still null, the exception is caught and the toggle
                // keeps its previous state.
                rt_desc.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            lineCount = rt_desc.getLayout().getLineCount();
                            if (lineCount < 5 && lineCount > 0) {
                                button_toggle.setVisibility(View.GONE);
                            } else {
                                button_toggle.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            // A stock count of 0 shows the out-of-stock panel and the alert bell, greys out the
            // payment button and makes it unclickable. The bell icon reflects whether an alert is
            // already set. Any other count reverses all of this.
            if (ser_shop_single_product.getData().getCount() == 0) {
                rlNotExist.setVisibility(View.VISIBLE);
                rlNotif.setVisibility(View.VISIBLE);
                llOnClickPayment.setClickable(false);
                rl_payment.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray6));
                if (ser_shop_single_product.getData().isAlert())
                    ivNotif.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_full));
                else
                    ivNotif.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification));
            } else {
                llOnClickPayment.setClickable(true);
                rl_payment.setBackground(getResources().getDrawable(R.drawable.bg_btn_primary6));
                rlNotif.setVisibility(View.GONE);
                rlNotExist.setVisibility(View.GONE);
            }

            // The price is compared as the string "0", which shows a fixed label instead of an
            // amount.
            if (ser_shop_single_product.getData().getPrice().equals("0"))
                tv_price.setText("رایگان");
            else {
                // With a discount, the main price shows the discount price and tvOfferPrice shows
                // the original price struck through next to the percent. Both amounts go through
                // number_formater_aln's GetMoneyFormat and then replaceEngToArb before the
                // currency suffix is added.
                if (ser_shop_single_product.getData().getDiscount_percent() != 0) {
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_shop_single_product.getData().getDiscount_price())) + " تومان");
                    tvOfferPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_shop_single_product.getData().getPrice())) + " تومان");
                    tvOfferPercent.setText(ser_shop_single_product.getData().getDiscount_percent() + "%");
                    tvOfferPrice.setPaintFlags(tvOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    tvOfferPrice.setVisibility(View.VISIBLE);
                    tvOfferPercent.setVisibility(View.VISIBLE);
                } else
                    tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_shop_single_product.getData().getPrice())) + " تومان");
            }
            /*Attributes*/
            attributes = ser_shop_single_product.getData().getAttributes();
            adapter_attributes.setAttributes(attributes);
            rv_attributes.setAdapter(adapter_attributes);
            if (attributes.size() == 0) ll_sizeAndColor.setVisibility(View.GONE);
            // Starts the selection with the first option (index 0) of every attribute group. Then
            // data is rebuilt from it, so a basket add without any option click still carries a
            // full selection. A group with no options throws from get(0); the outer catch handles
            // it, and the suggested list is then not filled.
            jsonArray = new JSONArray();
            if (attributes.size() > 0) {
                for (int i = 0; i < attributes.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("attribute_uuid", attributes.get(i).getData().get(0).getUuid());
                        object.put("title", attributes.get(i).getData().get(0).getTitle());
                        object.put("description", attributes.get(i).getData().get(0).getDescription());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray.put(object);
                    data = setDataForAddToBascket(responce);
                }

            } else
                data = setDataForAddToBascket(responce);
            /*suggested*/
            list_suggested = ser_shop_single_product.getData().getSuggestedList();
            adapter_product_sugested.setData(list_suggested);
            rv_suggested.setAdapter(adapter_product_sugested);
            // An empty suggested list hides both its title and the list.
            if (list_suggested.size() == 0) {
                tv_title_offer_product.setVisibility(View.GONE);
                rv_suggested.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*OnClick*/
    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    /*iv fav*/
    @OnClick(R.id.rl_fav)
    public void iv_fav() {
        // Requires a logged-in user and a connection; the result arrives in SetFavorite. Without
        // login the login prompt opens, and without a connection a toast appears.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection())
                shopProductSinglePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            else
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else showdialogin();
    }



    /**
     * Both retry controls run the full load again, including the network check.
     */
    @OnClick({R.id.tv_reset_connection_all, R.id.rlRetry})
    public void clicktvAll_tryconnection() {
        initi();
    }

    /*iv_shop*/
    @OnClick(R.id.cart)
    public void iv_packet() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent=new Intent(continst,Act_List_Buy_Packet.class);
            startActivity(intent);
        } else showdialogin();
    }

    /**
     * Does the same as the cart button: opens the basket list for a logged-in user or shows the
     * login prompt.
     */
    @OnClick(R.id.rl_alert)
    public void Expand() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent=new Intent(continst,Act_List_Buy_Packet.class);
            startActivity(intent);
        } else showdialogin();
    }

    /**
     * Asks the user to log in. The confirm action dismisses the dialog and opens Act_Login; cancel
     * only dismisses. The dialog is kept in a field so both lambdas can dismiss it; they run only
     * on click, after the field is set.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent=new Intent(continst,Act_Login.class);
            startActivity(intent);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Stores data in the local basket table. It looks for a stored row with the same product uuid
     * and compares attribute selections. Both empty: that row's count goes up by 1. Different
     * lengths: a new row is inserted. Same length: each stored attribute_uuid must appear in the
     * new selection; if all do, the count goes up, otherwise the search moves to the next row.
     * With stored [A,B], choosing [B,A] raises the count, while [A,C] continues and, with no other
     * match, inserts a new row. After storing, a toast appears and the basket list opens.
     */
    @OnClick(R.id.tv_add_bascket)
    public void tv_add_bascket() {
        // Each click gives the row a new item uuid, so an inserted row never shares an item id
        // with an earlier one.
        data.setItem_uuid(UUID.randomUUID().toString());
        if (sharedPreference.isLoggedIn()) {
            /*get basket from db local*/
            basketList = new ArrayList<>();
            dbAdapter.open();
            basketList.addAll(dbAdapter.SELECT_ITEM_BASCKETLIST());
            boolean add = false;
            if (basketList.size() > 0) {
                for (int i = 0; i < basketList.size(); i++) {
                    if (basketList.get(i).getUuid().equals(data.getUuid())) {
                        try {
                            JSONArray attributes_i = new JSONArray(data.getAttributes());
                            JSONArray attributes_j = new JSONArray(basketList.get(i).getAttributes());
                            // Two rows with no attributes are the same item, so the stored row's
                            // own item uuid and count are used for the update.
                            if (attributes_i.length() == 0 && attributes_j.length() == 0) {
                                add = true;
                                dbAdapter.UPDATE_BascketList(basketList.get(i).getItem_uuid(), basketList.get(i).getCount() + 1);

                            } else if (attributes_i.length() != attributes_j.length()) {
                                // add is set after inserting here so the insert after the loop
                                // does not store the row a second time.
                                add = true;
                                dbAdapter.INSERT_To_BascketList(data);
                            } else {
                                for (int j = 0; j < attributes_j.length(); j++) {
                                    boolean exist = false;
                                    for (int k = 0; k < attributes_i.length(); k++) {
                                        if (attributes_j.getJSONObject(j).getString("attribute_uuid").equals(attributes_i.getJSONObject(k).getString("attribute_uuid"))) {
                                            exist = true;
                                            break;
                                        }
                                    }
                                    if (!exist) {
                                        add = false;
                                        break;
                                    } else add = true;
                                }
                                // Only a full match increments; a mismatch skips the break below
                                // so later rows with the same product uuid are still checked.
                                if (add) {
                                    dbAdapter.UPDATE_BascketList(basketList.get(i).getItem_uuid(), basketList.get(i).getCount() + 1);
                                } else {
                                    // attributes differ, keep looking for another matching item
                                    continue;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A selection that cannot be parsed counts as no match, so the row is
                            // inserted as new after the loop.
                            add = false;
                        }

                        break;
                    }
                }
            }
            // Covers an empty basket, no row with this product uuid, and the mismatch and
            // parse-failure cases above.
            if (!add) {
                dbAdapter.INSERT_To_BascketList(data);
            }

            dbAdapter.close();
            Toast.makeText(continst, "محصول با موفقیت به سبد خرید اضافه شد", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(continst, Act_List_Buy_Packet.class));
        } else showdialogin();
    }

    @OnClick(R.id.iv_notif)
    public void sw_exist() {
        try {
            if (sharedPreference.isLoggedIn()) {
                if (Global.NetworkConnection())
                    shopProductSinglePresenter.set_alert(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 0);
                else
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else showdialogin();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvSubmitPoint)
    public void tvSubmitPoint() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent=new Intent(continst,Dialog_vote_product.class);
            intent.putExtra("product_uuid",product_uuid);
            intent.putExtra("point",point);
            startActivity(intent);
        }else showdialogin();
    }

    @OnClick(R.id.tvMoreDetailsComment)
    public void tvMoreDetailsComment() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_CommentProduct.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else showdialogin();
    }

    /**
     * Wraps the base context with ViewPump so views inflated in this activity pass through its
     * interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void OnclickListener(int i, int j) {
        try {
            JSONObject object = new JSONObject();
            try {
                object.put("attribute_uuid", attributes.get(j).getData().get(i).getUuid());
                object.put("title", attributes.get(j).getData().get(i).getTitle());
                object.put("description", attributes.get(j).getData().get(i).getDescription());
                boolean add = false;
                for (int k = 0; k < jsonArray.length(); k++) {
                    if (object.getString("attribute_uuid").equals(jsonArray.getJSONObject(k).getString("attribute_uuid"))) {
                        add = true;
                    }
                    if (object.getString("title").equals(jsonArray.getJSONObject(k).getString("title"))) {
                        // JSONArray.remove exists from API 19, so on older devices no entry is
                        // removed and the pick is only appended.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            jsonArray.remove(k);
                        }
                    }
                }
                jsonArray.put(object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            data = setDataForAddToBascket(responce);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onServerFailure(Ser_Single_Shop_Product_Single ser_single_shop_product_single) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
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

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String t) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        shopProductSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(continst), Global.getMacAddr(), 0);
       sharedPreference.logoutUser();
       Intent intent=new Intent(this,Splash.class);
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);
       startActivity(intent);
       finish();
    }

    @Override
    public void SetAdd_basket(Ser_Status_Change ser_status_change) {
        try {
            if (ser_status_change.isStatus()) {
                startActivity(new Intent(continst, Act_List_Buy_Packet.class));
            } else Toast.makeText(continst, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailureAdd(Ser_Status_Change ser_status_change) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        llOnClickPayment.setClickable(true);
        loading_addbasket.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureAdd(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        llOnClickPayment.setClickable(true);
        loading_addbasket.setVisibility(View.INVISIBLE);
    }

    /**
     * While a server add is pending, the payment button is unclickable and its spinner shows; both
     * failure paths and removeWaitAdd undo this.
     */
    @Override
    public void showWaitAdd() {
        llOnClickPayment.setClickable(false);
        loading_addbasket.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitAdd() {
        llOnClickPayment.setClickable(true);
        loading_addbasket.setVisibility(View.INVISIBLE);
    }

    /**
     * The alert spinner takes the bell's place while the request runs; the failure callbacks
     * restore the bell as well.
     */
    @Override
    public void showWait_alert() {
        loading_exist.setVisibility(View.VISIBLE);
        ivNotif.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_alert() {
        loading_exist.setVisibility(View.INVISIBLE);
        ivNotif.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_alert(Ser_Status_Change ser_status_change) {
        try {
            if (ser_status_change.isStatus())
                ivNotif.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_full));
            else
                ivNotif.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification));
            Toast.makeText(continst, "ثبت گردید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServerFailure_alert(Ser_Status_Change ser_status_change) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        loading_exist.setVisibility(View.INVISIBLE);
        ivNotif.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_alert(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        loading_exist.setVisibility(View.INVISIBLE);
        ivNotif.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetFavorite(Ser_Favorite_Store ser_favorite) {
        /*Get List Bookmark*/
        try {
            if (ser_favorite.isStatus()) {
                //get bookmark
                if (ser_favorite.getBookmark() == 1) {
                    iv_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_full));
                    Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                    /*set Configs on bookmark */
                    sharedPreference.setfav_product(false);
                } else {
                    iv_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
                    Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                    sharedPreference.setfav_product(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    /**
     * The favorite spinner replaces the bookmark icon until removeWaitFav restores it.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every other panel while the product loads; removeWait shows only the main content.
     * Between them, exactly one of loading and main is visible.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Copies the drawing cache of the round adapter's static ivShareImage into myCode.jpg under
     * Global.DIRECTORY_FILE_ALL, creating the folder if needed. If the file cannot be opened, a
     * toast appears and shareImageSaved stays false. A JPEG at quality 100 is written, and the
     * flag becomes true only after flush and close succeed.
     */
    public void saveShareImage() {
        ImageSlideAdapter_round.ivShareImage.buildDrawingCache();
        Bitmap bitmap = ImageSlideAdapter_round.ivShareImage.getDrawingCache();
        FileOutputStream fOutputStream = null;
        shareImageSaved = false;
        try {
            File file = new File(Global.DIRECTORY_FILE_ALL);
            if (!file.exists()) {
                file.mkdirs();
            }
            File myCodeFile = new File(file, "myCode.jpg");
            fOutputStream = new FileOutputStream(myCodeFile);
        } catch (Exception e) {
            Toast.makeText(this, "Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
            shareImageSaved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Auto-advances the image slider
    public void runnable(final int size) {
        // Any earlier step is removed and a new handler is created, so only one auto-advance chain
        // runs. Each step wraps from the last page to the first: with 3 slides the pager shows 0,
        // 1, 2, 0. The chain stops re-posting while stopSliding is true, and the touch listener
        // restarts it on finger up.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * Starts each load with an empty slide list; Response replaces it with the server's list.
     */
    public void setDataSlider() {
        listSlider = new ArrayList<>();
    }

    /*Expand desc*/
    public void initExpandView() {
        try {
            rt_desc.setAnimationDuration(1000L);
            rt_desc.setInterpolator(new OvershootInterpolator());
            rt_desc.setExpandInterpolator(new OvershootInterpolator());
            rt_desc.setCollapseInterpolator(new OvershootInterpolator());
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rt_desc.toggle();
                    tvbutton_toggle.setText(rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
                }
            });
            // Collapses or expands the description by its current state and swaps the button text
            // and the arrow icon to match.
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (rt_desc.isExpanded()) {
                        rt_desc.collapse();
                        tvbutton_toggle.setText(R.string.moreDetails);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);


                    } else {
                        rt_desc.expand();
                        tvbutton_toggle.setText(R.string.close);
                        tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Receives the slider's page events but acts on none; auto-advance timing is driven by the
     * touch listener and handler instead.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /*comment*/
    public void create_adapterComments() {
        adapter_commentUser = new Adapter_Comment(continst, Adapter_Comment.Type.train);
        listinfoCommentUser = new ArrayList<>();
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
        rvListComment.setHasFixedSize(true);
        rvListComment.setNestedScrollingEnabled(false);
        rvListComment.setLayoutManager(layoutManager);
        adapter_commentUser.setData(listinfoCommentUser);
        rvListComment.setAdapter(adapter_commentUser);
        shopProductSinglePresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 1, 0, product_uuid, 1, 0);

    }
    /*Check comment*/

    @Override
    public void showWait_comment() {
        rlLoadingComment.setVisibility(View.VISIBLE);
        rlRetryComment.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_comment() {
        rlLoadingComment.setVisibility(View.GONE);
        rlRetryComment.setVisibility(View.GONE);
    }

    @Override
    public void onFailure_comment(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetryComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_comment(Ser_Message ser_message) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetryComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_comment(Ser_Message response) {
        sharedPreference.set_max_size_upload(response.getMax_upload_size());
        listinfoCommentUser.addAll(response.getData());
        adapter_commentUser.setData(listinfoCommentUser);
        adapter_commentUser.setListener(this);
        rvListComment.setAdapter(adapter_commentUser);

        if (listinfoCommentUser.size() == 0) {
            tvNoitemComment.setVisibility(View.VISIBLE);
            tvNoitemComment.setText(R.string.no_comment);
        } else
            tvNoitemComment.setVisibility(View.GONE);
    }

    /*end comment*/
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfoCommentUser, TextView tvLike, AVLoadingIndicatorView pb_like) {
        if (this.pb_like != null && this.pb_like.getVisibility() == View.VISIBLE) return; // the last vote's answer is still due, for the stored row
        /*submit like*/
        this.iv_like = tvLike;
        this.pb_like = pb_like;
        this.position = position;
        this.listinfoCommentUser = listinfoCommentUser;
        if (Global.NetworkConnection())
            shopProductSinglePresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfoCommentUser.get(position).getUuid(), 1, 0);
        else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureLike(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureLike(Ser_Vote ser_vote) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the views stored by OnclickLike, so it depends on that call having run first.
     */
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void submit_vote(Ser_Vote ser_vote) {
        listinfoCommentUser.get(position).setVote_status(ser_vote.getVote());
        listinfoCommentUser.get(position).setLikes_count(ser_vote.getLikes_count());
        adapter_commentUser.notifyDataSetChanged();
    }

}
