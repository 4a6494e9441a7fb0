/*
 * Shows the detail page of one webinar and drives its reservation, payment, join and bookmark
 * actions. onCreate builds the adapters and asks WebinarSinglePresenter for the webinar. The
 * presenter reports back through the TView callbacks (showWait, removeWait, Response, onFailure,
 * onServerFailure, Response201). Response(SerWebinarSingle) then fills the slider, info rows,
 * sessions, description, tickets, countdown, user results and suggestions from that one object.
 * Purchases go through doBuy, which may first collect an Instagram id through showDialogInstagram
 * and then either submits a free reservation or opens a payment sheet. These paths share
 * webinar_uuid, price_uuid, idInstagram and configs, and the static act points at the live
 * instance.
 */
package webinar.single;

import CustomView.WebinarInfoView;
import CustomView.WebinarMeetingView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import app.core.net.response.ResponseHandler;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Act_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults.Adapter_UsersResults;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

import webinar.adapter.WebinarSuggestionAdapter;
import webinar.adapter.WebinarTicketAdapter;
import webinar.model.Interface_T;
import webinar.model.ObjWebinar;
import webinar.model.ObjWebinarSingle;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

public class WebinarSingleActivity extends ActBase implements TView, UnauthorizedView {
    /**
     * Static handle to the current instance. onCreate and onResume set it, and onDestroy clears it
     * only when it still points at the instance being destroyed, so a newer page opened on top
     * keeps its own reference.
     */
    public static WebinarSingleActivity act;
    /**
     * Milliseconds between automatic slider advances.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer delay used once after the user releases a drag, so the picture they moved to stays on
     * screen before auto sliding resumes.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    @BindView(R.id.iv_fav)
    ImageView iv_favorite;
    /**
     * Filled by the dependency component in onCreate; it must be set before the presenter is
     * constructed, because the presenter receives it in its constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Created in onCreate with this activity as its view callbacks; every network call on this
     * page goes through it.
     */
    WebinarSinglePresenter webinarSinglePresenter;
    WebinarTicketAdapter adapter;
    Adapter_UsersResults adapter_resultUsers;
    @BindView(R.id.rvListResult)
    RecyclerView rvListResult;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rvListSuggestion)
    RecyclerView rvListSuggestion;
    @BindView(R.id.rlLp_slider)
    RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.rt_desc)
    RichText rt_desc;
    @BindView(R.id.tvexpandview)
    TextView tvbutton_toggle;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    NestedScrollView rlMain;
    @BindView(R.id.tvBtnStart)
    TextView tvBtnStart;
    @BindView(R.id.avlBtnStart)
    AVLoadingIndicatorView avlBtnStart;
    @BindView(R.id.avlFree)
    AVLoadingIndicatorView avlFree;
    @BindView(R.id.tvNoitem)
    TextView tvNotItem;
    @BindView(R.id.tvCounterRoz)
    TextView tvCounterRoz;
    @BindView(R.id.tvCounterHours)
    TextView tvCounterHours;
    @BindView(R.id.tvCounterMin)
    TextView tvCounterMin;
    @BindView(R.id.tvCounterSec)
    TextView tvCounterSec;
    @BindView(R.id.llCountDowner)
    LinearLayout llCountDowner;
    @BindView(R.id.rlFree)
    RelativeLayout rlFree;
    @BindView(R.id.tvFreeRezerve)
    TextView tvFreeRezerve;
    @BindView(R.id.ivDiscuss)
    ImageView ivDiscuss;
    @BindView(R.id.pb_fav)
    AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.llbutton_toggle)
    LinearLayout button_toggle;
    @BindView(R.id.tvInstagramLink)
    TextView tvInstagramLink;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.flName)
    FrameLayout flName;
    @BindView(R.id.llListTickets)
    LinearLayout llListTickets;
    @BindView(R.id.llListUserResult)
    LinearLayout llListUserResult;
    @BindView(R.id.llListSuggestion)
    LinearLayout llListSuggestion;
    @BindView(R.id.llMeeting)
    LinearLayout llMeeting;
    @BindView(R.id.llBtnStart)
    LinearLayout llBtnStart;
    @BindView(R.id.rlFreeRezerve)
    RelativeLayout rlFreeRezerve;
    @BindView(R.id.llSectionInstagram)
    LinearLayout llSectionInstagram;
    @BindView(R.id.webinarInfoTeacher)
    WebinarInfoView webinarInfoTeacher;
    @BindView(R.id.webinarInfoCat)
    WebinarInfoView webinarInfoCat;
    @BindView(R.id.webinarInfoCapacity)
    WebinarInfoView webinarInfoCapacity;
    @BindView(R.id.webinarInfoCount)
    WebinarInfoView webinarInfoCount;
    @BindView(R.id.webinarInfoLocation)
    WebinarInfoView webinarInfoLocation;
    @BindView(R.id.webinarInfoStatus)
    WebinarInfoView webinarInfoStatus;
    @BindView(R.id.webinarInfoType)
    WebinarInfoView webinarInfoType;
    @BindView(R.id.webinarInfoTrain)
    WebinarInfoView webinarInfoTrain;
    BottomSheetDialog mBottomSheetDialog;
    WebinarSuggestionAdapter webinarSuggestionAdapter;
    private LinearLayoutManager mLayoutManager;
    private Context continst;
    /**
     * Price of the webinar from the last response. -2, -1 and 0 select special layouts in
     * Response; other values show the ticket list.
     */
    private int price;
    /**
     * Webinar identifier read from the "product_uuid" extra. It is sent with every request and
     * passed on to the payment, discussion and results screens.
     */
    private String webinar_uuid;
    private int position;
    /**
     * Last loaded response; doBuy reads eventPlace from it, so purchases can only start after the
     * first Response.
     */
    private SerWebinarSingle webinarSingle;
    private String title;
    private List<Obj_Slider> listSlider;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Server-driven feature switches loaded from shared preferences. Entries are looked up by type
     * number through Global.getPositionTypeConfig, and a status of 0 or 1 turns a section off or
     * on.
     */
    private List<Obj_Configs> configs;
    private List<Obj_Data> listinfoResultInfo;
    private List<ObjWebinarSingle> listinfoTicket;
    private List<ObjWebinar> listinfoSuggestion;
    /**
     * Set by a ticket click just before doBuy and sent as the chosen price in both the free
     * submission and the payment screens.
     */
    private int selected_position;
    private String price_uuid;
    /**
     * Line count of the rendered description, used to decide whether the expand toggle is needed.
     */
    private int lineCount = 0;
    /**
     * Recreated by runnable() on every (re)start of auto sliding, so callbacks must be removed
     * from the old handler before runnable() replaces it.
     */
    private Handler handler;
    private Runnable animateViewPager;
    private CountDownTimer countDownTimer;
    /**
     * True while the user is dragging the slider; the slide runnable checks it and stops
     * rescheduling itself.
     */
    private boolean stopSliding = false;
    /**
     * Instagram id entered in showDialogInstagram. The ticket and free reserve click handlers
     * reset it to empty before calling doBuy, so each purchase on an eventPlace 0 webinar asks for
     * it again.
     */
    private String idInstagram = "";
    private int isFav;

    /**
     * Returns the static instance, or null once the tracked instance has been destroyed.
     */
    public static WebinarSingleActivity getInstance() {
        return act;
    }

    /**
     * Sets up the image slider for a non-empty list and starts auto sliding. Response only calls
     * it when the slider list is not empty.
     */
    private void initSlider(final List<Obj_Slider> list) {

        ViewGroup.LayoutParams LP_ivimgAds = rlLp_slider.getLayoutParams();
        // Slider height is the value Global.getSizeScreen returns for this context minus the
        // _80mdp dimension, converted to int.
        LP_ivimgAds.height = (int) (Global.getSizeScreen(continst) - getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._80mdp));
        rlLp_slider.setLayoutParams(LP_ivimgAds);

        // With a single image there is nothing to page through, so the dots are hidden.
        if (list.size()==1)
            indicator.setVisibility(View.GONE);
        else
            indicator.setVisibility(View.VISIBLE);

        ImageSlideAdapter mAdapter = new ImageSlideAdapter(continst, list);
        mAdapter.registerDataSetObserver(indicator.getDataSetObserver());

        mViewPager.setOnPageChangeListener(new PageChangeListener());

        // Pause auto sliding while the user drags, resume after release
        mViewPager.setOnTouchListener((v, event) -> {
            // Stops the scrolling parents from taking over the gesture, so horizontal drags reach
            // the ViewPager instead of scrolling the page.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The first move event of a drag halts auto sliding; the stopSliding check
                    // makes later move events of the same drag do nothing.
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (list != null && list.size() != 0) {
                        stopSliding = false;
                        // Removes the pending slide from the current handler before runnable()
                        // replaces the handler field; in the other order the old callback would
                        // stay queued and the slider would advance twice.
                        if (handler != null) handler.removeCallbacks(animateViewPager);
                        runnable(list.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                    break;
            }
            // Returning false lets the ViewPager still handle the touch itself, so paging keeps
            // working.
            return false;
        });

        mViewPager.setAdapter(new ImageSlideAdapter(continst, list));


        // Must follow setAdapter, because the indicator reads the page count from the adapter it
        // finds on the pager.
        indicator.setViewPager(mViewPager);
        // Builds the slide runnable for this list size and schedules the first advance after
        // ANIM_VIEWPAGER_DELAY.
        runnable(list.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);


    }

    /**
     * Starts a one-second countdown from restTime milliseconds and writes days, hours, minutes and
     * seconds into four counters. A restTime of 0 hides the countdown block instead.
     */
    private void onResponseTimer(long restTime) {

        if (restTime == 0) {
            llCountDowner.setVisibility(View.GONE);
            return;
        }
        countDownTimer = new CountDownTimer(restTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Each field subtracts the larger units already counted. For example 90061000 ms
                // gives toDays 1, then 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and 90061 − 90060
                // = 1 second, shown as 1, 01, 01, 01.
                String days = String.format("%01d",
                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                );
                String hours = String.format("%02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                );
                String minutes = String.format("%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                );
                String seconds = String.format("%02d",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );

                tvCounterRoz.setText(days);
                tvCounterHours.setText(hours);
                tvCounterMin.setText(minutes);
                tvCounterSec.setText(seconds);
            }

            // Shows an all-zero counter when the time runs out; the block is not hidden here.
            @Override
            public void onFinish() {
                tvCounterRoz.setText("0");
                tvCounterHours.setText("00");
                tvCounterMin.setText("00");
                tvCounterSec.setText("00");
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows the second title only when the collapsing toolbar is fully collapsed, with a fade on
     * API 21 and above.
     */
    private void setAnimationForToolbar() {

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout arg0, int arg1) {

                // maxScroll is how far the app bar can collapse; arg1 is the offset, which is 0 or
                // negative.
                int maxScroll = toolbar_layout.getHeight() - ViewCompat.getMinimumHeight(toolbar_layout);

                int percentage = 0;

                if (maxScroll != 0) {
                    // The percentage uses integer division. With height 600 and minimum 150,
                    // maxScroll is 450: an offset of −450 gives 100 and shows the title, while
                    // −446 gives 99 and keeps it hidden. The guard avoids dividing by zero before
                    // the layout has a height.
                    percentage = (-arg1) * 100 / maxScroll;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    Transition transition = new Fade();
                    transition.setDuration(300);
                    transition.addTarget(tv_name2);

                    // Makes the following visibility change animate as a 300 ms fade limited to
                    // tv_name2 inside flName.
                    TransitionManager.beginDelayedTransition(flName, transition);
                }

                tv_name2.setVisibility((percentage > 99) ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * Applies feature switches at start-up. Config type 10 with status 0 hides the discussion icon
     * but keeps its space, and type 4 with status 0 removes the bookmark icon. Any failure in the
     * lookup is printed and the icons stay as laid out.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<Obj_Configs>();
            // Replaces the empty list created on the line above with the stored configs.
            configs = sharedPreference.getListConfigs();

            if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 0) {
                ivDiscuss.setVisibility(View.INVISIBLE);
            }
            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0) {
                iv_favorite.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a purchase for the given amount. A guest gets the login dialog. An eventPlace 0
     * webinar without an Instagram id gets the id dialog, which calls back here once the id is
     * entered. An amount of 0 submits a free reservation directly, and any other amount opens a
     * bottom sheet choosing wallet or online payment.
     */
    private void doBuy(Integer amount) {

        if (!sharedPreference.isLoggedIn()) {
            Global.showdialogin(continst);
            return;
        }

        // webinarSingle must already be loaded here, which holds because only views filled by
        // Response call this method.
        if (webinarSingle.data.eventPlace == 0 && idInstagram.isEmpty()) {
            showDialogInstagram(continst, amount);
            return;
        }

        if (amount == 0) {
            // Free reservation path: the server is asked to record a payment for the selected
            // price_uuid; the fixed arguments select the webinar flow with no discount code.
            // Offline, only a toast is shown.
            if (Global.NetworkConnection())
                webinarSinglePresenter.submit_payment_online("webinar", sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", 1, "", price_uuid, webinar_uuid, idInstagram, "", 0, new TView<Ser_Submit_Payment>() {

                    @Override
                    public void Response201(Ser_Submit_Payment object) {


                        // A successful 201 reloads the page: the tracked instance is finished and
                        // a fresh one opened for the same webinar, so the new state (such as the
                        // start button) comes from a new request. This instance is then finished
                        // as well.
                        if (object.isStatus()) {

                            if (act != null) {
                                act.finish();
                                Intent i = new Intent(continst, WebinarSingleActivity.class);
                                i.putExtra("product_uuid", webinar_uuid);
                                startActivity(i);

                            }

                            Toast.makeText(continst, object.getMessage(), Toast.LENGTH_SHORT).show();

                            finish();
                        } else {
                            Toast.makeText(continst, "" + object.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void Response(Ser_Submit_Payment object) {

                        try
                        {
                            // A successful plain response carries a URL that is opened in an
                            // external viewer before this page closes. A failed status shows the
                            // server message.
                            if (object.isStatus()) {
                                String url = object.getUrl();
                                if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "www." + url;
                                }
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "https://" + url;
                                }

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                finish();
                                return;
                            }

                            Toast.makeText(continst, "" + object.getMessage(), Toast.LENGTH_SHORT).show();
                        }catch (Exception ex){

                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {

                        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailure(Ser_Submit_Payment error) {
                        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
                    }

                    // The wait callbacks swap the free-reserve label with its spinner while the
                    // request runs.
                    @Override
                    public void removeWait() {
                        tvFreeRezerve.setVisibility(View.VISIBLE);
                        avlFree.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void showWait() {
                        tvFreeRezerve.setVisibility(View.INVISIBLE);
                        avlFree.setVisibility(View.VISIBLE);
                    }
                });
            else

                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {

            // Paid path: both rows of the sheet open a separate screen with the same extras (uuid,
            // amount as text, price_uuid, Instagram id and the "webinar" type). They differ only
            // in the target activity, wallet or online code entry.
            View dialog2 = getLayoutInflater().inflate(R.layout.bottomsheet_payment, null);

            dialog2.findViewById(R.id.llWallet).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    i.putExtra("webinar_uuid", webinar_uuid);
                    i.putExtra("price", amount.toString());
                    i.putExtra("price_uuid", price_uuid);
                    i.putExtra("id_instagram", idInstagram);
                    i.putExtra("type_param", "webinar");

                    startActivity(i);

                }
            });

            dialog2.findViewById(R.id.llPayOnline).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(continst, Dialog_Codeoff.class);
                    i.putExtra("webinar_uuid", webinar_uuid);
                    i.putExtra("price", amount.toString());
                    i.putExtra("price_uuid", price_uuid);
                    i.putExtra("id_instagram", idInstagram);
                    i.putExtra("type_param", "webinar");

                    startActivity(i);

                }
            });


            // The sheet's parent container is made transparent after setContentView, so the
            // layout's own rounded background shows; the parent only exists once the content is
            // set.
            mBottomSheetDialog = new BottomSheetDialog(continst, 0);
            mBottomSheetDialog.setContentView(dialog2);
            ((View) dialog2.getParent()).setBackgroundColor(continst.getResources().getColor(android.R.color.transparent));
            mBottomSheetDialog.show();
        }

    }

    /**
     * Asks the server for the join link of this webinar and opens it, with the login and network
     * checks done first. The spinner on the start button replaces its label while waiting.
     */
    private void doStart() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {

                new Random().nextInt(100);
                webinarSinglePresenter.getLoginUrlWebinar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar_uuid, new TView() {
                    @Override
                    public void Response(Object object) {

                        Ser_GetLoginUrlWebinar res = (Ser_GetLoginUrlWebinar) object;
                        if (res.isStatus()) {
                            // Event place 0 opens the link through Global.openInstagram, and any
                            // other value opens it in a browser.
                            if (res.getEvent_place() == 0)
                                Global.openInstagram(continst, res.getLink());
                            else
                                Global.openBrowser(continst, res.getLink());

                        } else {
                            Toast.makeText(continst, "" + res.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailure(Object error) {
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void Response201(Object response) {
                        // 201 responses are passed to the shared ResponseHandler with this
                        // activity.
                        ResponseHandler.handle(WebinarSingleActivity.this, response);
                    }

                    @Override
                    public void removeWait() {
                        avlBtnStart.setVisibility(View.INVISIBLE);
                        tvBtnStart.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void showWait() {
                        avlBtnStart.setVisibility(View.VISIBLE);
                        tvBtnStart.setVisibility(View.INVISIBLE);
                    }
                });
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            Global.showdialogin(continst);
        }
    }

    /**
     * Bottom-anchored, full-width dialog that asks for the Instagram id. Submitting a non-empty id
     * stores it in idInstagram and re-enters doBuy with the same amount, which then skips this
     * dialog. An empty entry only shows a toast and keeps the dialog open.
     */
    private void showDialogInstagram(Context cnt, Integer amount) {
        final Dialog dialog_welcom = new Dialog(cnt);
        dialog_welcom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_welcom.setCancelable(true);
        dialog_welcom.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_welcom.setContentView(R.layout.dialog_instagram);
        Window window = dialog_welcom.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Gravity is changed on the attributes object; window.setLayout below applies the width
        // and height.
        wlp.gravity = Gravity.BOTTOM;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_welcom.show();

        dialog_welcom.findViewById(R.id.tvClose).setOnClickListener(v -> dialog_welcom.dismiss());

        EditText edtId = dialog_welcom.findViewById(R.id.edtId);


        dialog_welcom.findViewById(R.id.tvSubmit).setOnClickListener(v -> {

            idInstagram = edtId.getText().toString();

            if (idInstagram.isEmpty()) {
                Toast.makeText(cnt, "لطفا آیدی اینستاگرام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                doBuy(amount);
                dialog_welcom.dismiss();

            }
        });


    }

    @OnClick(R.id.btnBack)
    public void Back() {
        finish();
    }

    /**
     * Result of a logout request: clears the local session and restarts at Splash as the only
     * task. The isFinishing guard stops a closing page from launching it again.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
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

    /**
     * The presenter delivers an untyped object; this cast routes it to the typed overload below,
     * so any other type would throw ClassCastException here.
     */
    @Override
    public void Response(Object object) {
       Response((SerWebinarSingle) object);
    }

    /**
     * Fills the whole page from one webinar response. Everything runs inside one try, so an
     * exception at any step (for example a null list) leaves the later sections unfilled, and the
     * error is only printed.
     */
    public void Response(SerWebinarSingle object) {
        try {
            webinarSingle = object;
            rlMain.setVisibility(View.VISIBLE);

            price = object.data.price;

            title = object.data.title;
            tv_title.setText(title);
            tv_name2.setText(title);


            listSlider = object.data.slider;

            if (listSlider.size() == 0)
                rlLp_slider.setVisibility(View.GONE);
            else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            }

            StringBuilder  sb=new StringBuilder();

            // Joins teacher names with " - ", so three teachers A, B and C become "A - B - C"; an
            // empty list gives an empty string.
            for (int i = 0; i < object.data.teachers.size(); i++) {
                sb.append(object.data.teachers.get(i).getFull_name2());
                if (i!=object.data.teachers.size()-1)sb.append(" - ");
            }

            webinarInfoTeacher.setTvText(sb.toString());
            webinarInfoCat.setTvText(object.data.categoryTitle);
            webinarInfoCapacity.setTvText(object.data.maxCapacity+" نفر");
            webinarInfoCount.setTvText(object.data.participantCount+" نفر");
            webinarInfoLocation.setTvText(object.data.eventPlaceText);
            webinarInfoStatus.setTvText(object.data.eventStatusText);
            webinarInfoType.setTvText(object.data.publicText);
            webinarInfoTrain.setTvText(object.data.product.getTitle());

            // A value of 1 in _public hides the linked training row.
            if (object.data._public==1)
                webinarInfoTrain.setVisibility(View.GONE);

            webinarInfoCount.setVisibility(object.data.participantCountVisibility == 1 ? View.VISIBLE : View.GONE);


            // Price −2 and −1 both hide the ticket list; price 0 shows the free-reservation block
            // instead. Any other value leaves the list as laid out.
            if (price == -2) {
                llListTickets.setVisibility(View.GONE);
            } else if (price == -1) {
                llListTickets.setVisibility(View.GONE);


            } else if (price == 0) {
                rlFree.setVisibility(View.VISIBLE);
                llListTickets.setVisibility(View.GONE);
                rlFreeRezerve.setVisibility(View.VISIBLE);

            }

            // The start (join) button stays visible only for price −2 and is hidden for every
            // other price.
            if(price!=-2)
                llBtnStart.setVisibility(View.GONE);

            // For event status 2, 3 or 4, reserving and tickets are hidden and the free-reserve
            // click is not wired; other statuses attach the free reservation handler, which buys
            // with amount 0.
            if (object.data.eventStatus == 3 || object.data.eventStatus == 4||object.data.eventStatus == 2) {
                rlFreeRezerve.setVisibility(View.GONE);
                llListTickets.setVisibility(View.GONE);
            } else {

                tvFreeRezerve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idInstagram = "";
                        doBuy(0);
                    }
                });
            }


            tvBtnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    doStart();
                }
            });


            // Cleared first so a reload does not duplicate the session rows; each session adds one
            // row with its title, date and "start - end" time.
            llMeeting.removeAllViews();
            for (int i = 0; i < object.data.sessions.size(); i++) {
                WebinarMeetingView view = new WebinarMeetingView(continst, null);
                view.setTvTitle(object.data.sessions.get(i).title);
                view.setTvDate(object.data.sessions.get(i).date);
                view.setTvTime(object.data.sessions.get(i).startTime +" - "+object.data.sessions.get(i).endTime);
                llMeeting.addView(view);

            }

            // Repeats the discussion switch check from setConfig using the configs field.
            if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 0) {
                ivDiscuss.setVisibility(View.INVISIBLE);
            }

            // For eventPlace 0 the webinar link is shown in the Instagram section and opened
            // through Global.openInstagram when tapped.
            if(object.data.eventPlace==0){

                llSectionInstagram.setVisibility(View.VISIBLE);
                tvInstagramLink.setText(object.data.link);
                tvInstagramLink.setOnClickListener(v -> {
                    Global.openInstagram(continst,object.data.link);
                });

            }

            // An empty description hides the section; the equals call assumes description is not
            // null.
            if (object.data.description.equals("")) {
                ll_desc.setVisibility(View.GONE);
            } else {
                rt_desc.setRichText("" + object.data.description, continst);
                // Posted so it runs after the text has been laid out, when getLayout() is
                // available. One to four lines hide the expand toggle, while zero or five or more
                // lines show it.
                rt_desc.post(() -> {
                    try {

                        lineCount = rt_desc.getLayout().getLineCount();

                        if (lineCount < 5 && lineCount > 0) {
                            button_toggle.setVisibility(View.GONE);
                        } else {
                            button_toggle.setVisibility(View.VISIBLE);

                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                });

            }

            // Ticket list from the response; the empty label is shown when there are no prices.
            // The adapter is given the new list and redrawn.
            listinfoTicket = object.data.prices;
            if (listinfoTicket.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            adapter.setData(listinfoTicket);
            adapter.notifyDataSetChanged();

            // The countdown, user results and suggestions are filled last from the same response.
            onResponseTimer(object.data.remainingTime);
            onResponseResult(object);
            onResponseSuggestion(object);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a logout request with the device identifiers and clears the local session at once,
     * without waiting for the reply, then restarts at Splash in a cleared task.
     */
    @Override
    public void SetLogOut() {
        try {
            webinarSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);

            sharedPreference.logoutUser();

            Intent intent = new Intent(WebinarSingleActivity.this, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation in this activity.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Tapping the failure or no-network view repeats the initial load.
     */
    @OnClick({R.id.rlFailed, R.id.rlNoWifi})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * Ticket list setup with an empty list; it must run before the first Response, which feeds and
     * redraws this adapter.
     */
    public void createAdapter() {
        adapter = new WebinarTicketAdapter(continst);
        listinfoTicket = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        adapter.setData(listinfoTicket);
        rvList.setAdapter(adapter);

        // A ticket click stores its uuid as price_uuid, clears the Instagram id and starts doBuy
        // with that ticket's price.
        adapter.setInterfaceAdapter((Interface_T<ObjWebinarSingle>) (position, object) -> {
            price_uuid = object.uuid;
            idInstagram = "";
            doBuy(object.price);
        });
    }

    /**
     * Builds the horizontal user-results list only when config type 26 has status 1; otherwise the
     * section is hidden for good. onResponseResult checks the same switch before touching this
     * adapter.
     */
    public void create_adapterResult() {

        if (sharedPreference.getListConfigs().get(Global.getPositionTypeConfig(sharedPreference.getListConfigs(), 26)).getStatus() == 1) {


            adapter_resultUsers = new Adapter_UsersResults(continst, 0);
            listinfoResultInfo = new ArrayList<>();
            // mLayoutManager is shared with the other list setups and is overwritten each time;
            // every list keeps its own manager once it is set.
            mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
            rvListResult.setHasFixedSize(true);
            rvListResult.setNestedScrollingEnabled(false);
            rvListResult.setLayoutManager(mLayoutManager);
            adapter_resultUsers.setData(listinfoResultInfo);
            rvListResult.setAdapter(adapter_resultUsers);


        } else {
            llListUserResult.setVisibility(View.GONE);
        }


    }

    /**
     * Horizontal suggestion list; a click opens a new instance of this page for the chosen webinar
     * on top of the current one.
     */
    public void create_adapterSuggestion() {

        webinarSuggestionAdapter = new WebinarSuggestionAdapter(continst);
        listinfoSuggestion = new ArrayList<>();
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
        rvListSuggestion.setHasFixedSize(true);
        rvListSuggestion.setNestedScrollingEnabled(false);
        rvListSuggestion.setLayoutManager(mLayoutManager);
        webinarSuggestionAdapter.setData(listinfoSuggestion);
        rvListSuggestion.setAdapter(webinarSuggestionAdapter);


        webinarSuggestionAdapter.setInterfaceAdapter((Interface_T<ObjWebinar>) (position, object) -> {

            Intent i1 = new Intent(continst, WebinarSingleActivity.class);
            i1.putExtra("product_uuid", object.uuid);
            startActivity(i1);

        });

    }

    /**
     * Configures the expandable description with one-second overshoot animations. The toggle
     * updates the label and arrow to match, showing "more details" with a down arrow when
     * collapsed and "close" with an up arrow when expanded.
     */
    public void initExpandView() {

        try {

            rt_desc.setAnimationDuration(1000L);
            rt_desc.setInterpolator(new OvershootInterpolator());
            rt_desc.setExpandInterpolator(new OvershootInterpolator());
            rt_desc.setCollapseInterpolator(new OvershootInterpolator());
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    rt_desc.toggle();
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
     * Requests the webinar through the presenter, which answers through showWait, removeWait and
     * Response. Offline, only the no-network view is shown and no request is made.
     */
    public void initi_list() {
        if (Global.NetworkConnection())
            webinarSinglePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar_uuid, -1, 1, 0);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the discussion screen for this webinar, or the login dialog for a guest.
     */
    @OnClick(R.id.ivDiscuss)
    public void ivDiscuss() {
        if (sharedPreference.isLoggedIn()) {
            Intent i = new Intent(continst, Act_Discuss.class);
            i.putExtra("webinar_uuid", webinar_uuid);
            startActivity(i);
        } else {
            Global.showdialogin(continst);
        }
    }

    /**
     * Toggles the bookmark on the server. The reply's bookmark value picks the full or empty icon
     * and the toast, and a preference flag is set on any successful reply.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                webinarSinglePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), webinar_uuid, 1, 0, new TView() {
                    @Override
                    public void Response(Object objResponse) {
                        Response((Ser_Favorite_Store) objResponse);
                    }

                    public void Response(Ser_Favorite_Store object) {
                        if (object.isStatus()) {


                            sharedPreference.setfav_train(true);

                            if (object.getBookmark() == 1) {
                                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark_full));
                                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
                            } else {
                                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark));
                                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerFailure(Object error) {
                        // Routes to the typed overload below, which only shows a toast.
                        onServerFailure((Ser_Favorite_Store) error);
                    }

                    @Override
                    public void Response201(Object response) {
                        ResponseHandler.handle(WebinarSingleActivity.this, response);
                    }

                    public void onServerFailure(Ser_Favorite_Store error) {

                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void removeWait() {
                        pb_favorite.setVisibility(View.INVISIBLE);
                        iv_favorite.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showWait() {
                        // While waiting, the spinner replaces the icon and the retry view is
                        // hidden.
                        pb_favorite.setVisibility(View.VISIBLE);
                        iv_favorite.setVisibility(View.INVISIBLE);
                        rlRetry.setVisibility(View.GONE);
                    }
                });
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            Global.showdialogin(continst);
        }
    }

    /**
     * Inflates this page's layout into the base frame provided by ActBase and sets the base screen
     * as content. ButterKnife binding has to come after that, so the bound views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View viewQ = inflater.inflate(R.layout.activity_webinar_single, null);
        frameLayoutBase.addView(viewQ);
        setContentView(screenViewBase);

        ButterKnife.bind(this);
        continst = this;
        act = this;
        configs = new ArrayList<Obj_Configs>();
        sharedPreference = new ClsSharedPreference(continst);

        ((Global) getApplication()).getGitHubComponent().inject_webinar_single(this);

        webinarSinglePresenter = new WebinarSinglePresenter(retrofitApi, this, this, this);


        // Without the "product_uuid" extra this is null and the request is sent with a null id.
        webinar_uuid = getIntent().getStringExtra("product_uuid");


        // Order matters: configs and preferences are needed by setConfig and create_adapterResult,
        // and all adapters must exist before initi_list, whose response fills them.
        setConfig();
        createAdapter();
        create_adapterResult();
        create_adapterSuggestion();
        initExpandView();
        initi_list();
        setAnimationForToolbar();

    }

    /**
     * Load failure: shows a server error toast and the retry view.
     */
    @Override
    public void onFailure(String msg) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed logout request still logs the user out locally and restarts at Splash.
     */
    @Override
    public void onFailure_logout(String msg) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the users' results only when config type 26 is on, hiding the section when the list is
     * empty.
     */
    public void onResponseResult(SerWebinarSingle object) {
        if (configs.get(Global.getPositionTypeConfig(configs, 26)).getStatus() == 1) {


            listinfoResultInfo = object.data.userResult;

            adapter_resultUsers.setData(listinfoResultInfo);
            adapter_resultUsers.notifyDataSetChanged();
            llListUserResult.setVisibility(listinfoResultInfo.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Replaces the suggestions and hides the section when the list is empty.
     */
    public void onResponseSuggestion(SerWebinarSingle object) {
        listinfoSuggestion = object.data.suggestionWebinar;
        webinarSuggestionAdapter.setData(listinfoSuggestion);
        webinarSuggestionAdapter.notifyDataSetChanged();
        llListSuggestion.setVisibility(listinfoSuggestion.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers this instance as current when it comes back to the front, for example after
        // a newer page on top has closed.
        act = this;
    }

    /**
     * Stops the pending slide and the countdown so neither touches views after destruction, and
     * clears the static handle only if it still points here.
     */
    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        if (countDownTimer != null) countDownTimer.cancel();
        if (act == this) act = null;
        super.onDestroy();
    }

    /**
     * Casts the server error to the webinar response type and shows the failure toast and the
     * retry view.
     */
    @Override
    public void onServerFailure(Object error) {
        onServerFailure((SerWebinarSingle) error);
    }

    @Override
    public void Response201(Object response) {
        ResponseHandler.handle(this, response);
    }

    public void onServerFailure(SerWebinarSingle error) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change error) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the loading, no-network and retry views and shows the main content once a request
     * ends.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Builds a new handler and a self-rescheduling slide task for a slider of the given size. On
     * the last page it jumps back to the first page without smooth scrolling, otherwise it scrolls
     * one page forward; for size 3 the pages run 0, 1, 2, 0. Once stopSliding is true it stops
     * reposting itself. Callers post the first run themselves.
     */
    public void runnable(final int size) {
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
     * Shows only the loading view while a page request runs.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Opens the full users' results list for this webinar, marking the source as "webinar".
     */
    @OnClick(R.id.tvMoreResult)
    public void tvMoreResult() {

        Intent i = new Intent(continst, Act_UsersResults.class);
        i.putExtra("product_uuid", webinar_uuid);
        i.putExtra("fromIntent", "webinar");
        startActivity(i);

    }

    /**
     * Page change listener attached to the slider; all of its callbacks are empty.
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

}
