/*
 * Shows one course (product) screen: a header with a slider, title, price, bookmark and discussion
 * actions, an expandable rich-text description, and a paged list of the course's files. onCreate
 * wires the presenter and adapter, then initi_list asks the presenter for page 1, and the
 * presenter calls back into Get_List, showWait/removeWait and the failure methods. The local
 * download table (DbAdapter) is matched against the server list by decrypting each file path and
 * checking whether it contains a stored token, so each row shows its download status. A local
 * broadcast receiver registered in onResume follows player and download events, and the "download
 * all" path queues free or unlocked files in the table and opens the download list. Payment,
 * free-file, bookmark and logout requests all go through the presenter and come back through the
 * view callbacks.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Act_Discuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_Music;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.Slider.ImageSlideAdapter;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_Course_Single_New extends ActBase implements Act_CourseSingleView, UnauthorizedView, Adapter_List_File_New.OnclickListener {


    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call, so no method
     * that touches them may run earlier.
     */
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.flName)
    public FrameLayout flName;
    @BindView(R.id.ivDiscuss)
    public ImageView ivDiscuss;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.llOnClickPayment)
    public LinearLayout llOnClickPayment;
    @BindView(R.id.llOffer)
    public LinearLayout llOffer;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.rl_fav)
    public RelativeLayout rl_fav;
    @BindView(R.id.iv_fav)
    public ImageView iv_favorite;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.tv_name2)
    public TextView tv_name2;
    @BindView(R.id.rlMain)
    public NestedScrollView rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoAccess)
    public RelativeLayout rlNoAccess;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_download)
    public TextView tv_download;
    @BindView(R.id.rl_click_download_all)
    public RelativeLayout rl_click_download_all;
    @BindView(R.id.rlFree)
    public RelativeLayout rlFree;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;


    /**
     * Uuid of the last file whose free-access button was pressed; it is set in the adapter
     * callback and read later in response_freeFile to tell the download list which file to open.
     */
    public static String fileUuid = "";

    /**
     * Gate for the "finish_download" broadcast: onResume sets it to 1, and the receiver moves it
     * to 2 after it finds a completed file, so later broadcasts are ignored until the next
     * onResume.
     */
    public static int downloadState = 1;
    @Inject
    public RetrofitApiInterface retrofitApi;

    public Act_CourseSinglePresenter act_coursePresenter;
    public String product_uuid;
    public Context continst;
    public DbAdapter dbInst;
    public int lineCount = 0;
    public BottomSheetDialog mBottomSheetDialog;
    public int permissionRequestCode = 1;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_File> lst_media_mob_by_status;
    public Adapter_List_File_New adapter;
    /**
     * Page counter for the file list; 1 means the first page, which showWait uses to pick the
     * full-screen loader and Get_List uses to decide whether to clear the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full (its size equalled the server's per-page value),
     * which lets the scroll listener request another page.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Rows bound to the adapter; Get_List fills it, onResume and the receiver update row statuses,
     * and set_clicked_fav replaces it with the adapter's list.
     */
    public List<Obj_Data> listinfo;
    public List<Obj_Slider> listSlider;
    /**
     * File-type filter sent with the "download all" request and compared in the receiver: 1 is
     * checked against the video folder, 2 against the voice folder and 3 against the document
     * folder.
     */
    public int type_file;
    public boolean checkexisted = false;
    public Obj_Model model_train;//object model has title train
    public Obj_Model model_course;//object model has title course

    /**
     * Set from the app configs in setConfig before createAdapter, which hands both flags to the
     * adapter to show or hide prices and per-file bookmarks.
     */
    public boolean active_favFile = true, active_price = true;
    public String price;
    public String title;
    public List<Obj_Data> list_allfiles = new ArrayList<>();
    /**
     * True when the local download table had no rows for this product at the last "download all"
     * response; insertFileForAllDownload then skips the status-update calls.
     */
    public boolean list_downloaded_file_is_null = true;
    /**
     * Bookmark values keyed by the encrypted file path; onResume copies a matching value onto a
     * row whose path equals the key.
     */
    public HashMap<String, Integer> favsList;
    public Handler handler;
    public Runnable animateViewPager;
    public String currentFileId;
    public Dialog_Custom Dialog_CustomeInst;

    public Number_Formater_Aln number_formater_aln;
    public List<Obj_Configs> configs;
    public int position;
    /**
     * Row views of the file whose bookmark was last pressed, stored by set_clicked_fav so the
     * per-file bookmark callbacks can swap the icon and spinner.
     */
    public ImageView iv_fav_class;
    public Adapter_List_File_New.ViewHolderPayedOrFree holderPayedOrFree;
    public int isFav;

    /**
     * Auto-slide interval in milliseconds; after the user lifts a finger the first delay is the
     * longer ANIM_VIEWPAGER_DELAY_USER_VIEW, and later steps use this one.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Holds the most recently created instance, set in onCreate, so other screens can reach it
     * through getInstance.
     */
    public static Act_Course_Single_New act_courseSingle;
    public boolean stopSliding = false;
    public AVLoadingIndicatorView pb_fav_class;
    /**
     * Index into listinfo of the file that the download receiver and the per-file payment sheet
     * act on.
     */
    public int selectedIndex;
    public int payment_status = 0;

    public static Act_Course_Single_New getInstance() {
        return act_courseSingle;
    }

    /**
     * Sends the logout request, then clears the local session and restarts at the splash screen at
     * once without waiting for the reply; finish() makes the later logout callbacks return early
     * through their isFinishing checks.
     */
    @Override
    public void SetLogOut() {

        try {
            act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    Global.getDeviceId_2(), Global.getMacAddr(), 0);

            sharedPreference.logoutUser();
            Intent mStartActivity = new Intent(this, Splash.class);
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);

            startActivity(mStartActivity);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Wraps the base context with ViewPump so its view inflation interceptors apply to every view
     * this activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Both retry buttons reload the list from page 1, which resets paging and reinstalls the
     * scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tv_try_connection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }


    /**
     * Reads the saved config list and turns features off when their entry has status 0: type 3
     * clears active_price, type 10 hides the discussion icon, type 4 hides the bookmark icon and
     * clears active_favFile. Any exception, for example from a lookup that does not find an entry,
     * is caught and printed, and the defaults stay in place.
     */
    private void setConfig() {
        try {
            configs = new ArrayList<>();
            configs = sharedPreference.getListConfigs();

            int positionPayment = Global.getPositionTypeConfig(configs, 3);
            if (configs.get(positionPayment).getStatus() == 0) {
                active_price = false;

            }

            int pos = Global.getPositionTypeConfig(configs, 10);
            if (configs.get(pos).getStatus() == 0) {
                ivDiscuss.setVisibility(View.GONE);

            }

            int positionBookMark = Global.getPositionTypeConfig(configs, 4);
            if (configs.get(positionBookMark).getStatus() == 0) {
                iv_favorite.setVisibility(View.GONE);
                active_favFile = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the file adapter with a callback for the free-access buttons and sets a vertical
     * layout manager; the adapter is attached to the RecyclerView only when the first page arrives
     * in Get_List. It must run after setConfig because it reads active_price and active_favFile.
     */
    @SuppressLint("WrongConstant")
    public void createAdapter() {
        adapter = new Adapter_List_File_New(continst, active_price, active_favFile, (fileUuid_, free_by, ser_business, holderPayedOrFree, file_type, contentType) -> {
                    // The callback remembers the file uuid and the row holder so response_freeFile
                    // can use them, then either sends the free-file request or shows the
                    // no-network panel when offline.
                    Act_Course_Single_New.fileUuid = fileUuid_;
                    this.holderPayedOrFree = holderPayedOrFree;
                    if (Global.NetworkConnection())
                        act_coursePresenter.freeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                fileUuid_, 0, free_by, ser_business, file_type, contentType);
                    else
                        rlNoWifi.setVisibility(View.VISIBLE);
                }
        );
        // A fresh empty list, so onResume can loop over it before any page has loaded.
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);

        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * Turns a stored file path back into plain text: Base64-decode the input, decrypt it with AES
     * in CBC mode with PKCS5 padding, using the bytes of Global.key_token as the key, then drop
     * zero bytes and read the rest as UTF-8. Callers compare the result with download-table tokens
     * and pass it to Global.namefileEncrtput to build local file names. Any crypto or encoding
     * failure is thrown to the caller.
     */
    public String decrypte_link(String string_extra) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] message = string_extra.getBytes();
        byte[] keyByte = Global.key_token.getBytes();
        IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyByte, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The cipher must be initialised for decryption with the same key and IV as the data was
        // encrypted with, otherwise doFinal throws BadPaddingException or returns unreadable
        // bytes.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);

        byte[] encptdByte = cipher.doFinal(Base64.decode(message, Base64.DEFAULT));
        int nPadLen = 0;

        if (encptdByte.length > 0) {

            // counts every zero byte of the result and cuts that many bytes off the end
            for (int nIndex = encptdByte.length - 1; nIndex >= 0; nIndex--) {
                if (encptdByte[nIndex] == 0) {
                    nPadLen++;
                }
            }

            // For example, 20 decrypted bytes that hold 3 zero bytes give a 17-byte copy of the
            // first 17 bytes.
            if (nPadLen > 0) {

                byte[] encptdByte1 = new byte[encptdByte.length - nPadLen];

                System.arraycopy(encptdByte, 0, encptdByte1, 0, encptdByte.length - nPadLen);
                encptdByte = encptdByte1;
            }
        }
        String normalText = new String(encptdByte, "UTF-8");
        return normalText;
    }


    /**
     * Re-syncs the visible rows with the player and the local download table each time the screen
     * returns. The receiver is registered first, so events that arrive while the rows refresh are
     * handled. If the player service is running it is asked for its current file, with the answer
     * coming back as a broadcast; otherwise any playing highlight is cleared.
     */
    @Override
    public void onResume() {
        downloadState = 1;
        alnregisterReceiver();
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(continst, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.statusid");
            continst.startService(i);
        } else {
            adapter.setId_current_play_file("");
            adapter.notifyDataSetChanged();

        }
        super.onResume();
        // The download table is re-read only when logged in and online; otherwise the rows keep
        // the statuses they had.
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                dbInst.open();
                lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                dbInst.close();
                // Every row is reset to -1 (no local record) first, so rows whose table entry has
                // gone lose their old status.
                for (int x = 0; x < listinfo.size(); x++) {
                    listinfo.get(x).setStatus(-1);
                }
                // For each table row, the first list row whose decrypted path contains the stored
                // token takes that row's status and any matching bookmark value; the break stops
                // at the first hit. A decrypt failure leaves str empty, so that row matches only
                // an empty token.
                for (int y = 0; y < lst_media_mob_by_status.size(); y++) {
                    checkexisted = false;
                    for (int k = 0; k < listinfo.size(); k++) {
                        String str = "";
                        try {

                            str = decrypte_link(listinfo.get(k).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }

                        if (str.contains(lst_media_mob_by_status.get(y).getToken())) {
                            for (Map.Entry<String, Integer> entry : favsList.entrySet()) {
                                if (listinfo.get(k).getFile().getPath().equals(entry.getKey())) {
                                    listinfo.get(k).setBookmark(entry.getValue());
                                }
                            }
                            listinfo.get(k).setStatus(lst_media_mob_by_status.get(y).getStatus());
                            checkexisted = true;
                            break;
                        }
                    }
                }
                // Hands the updated rows and the course and parent models back to the adapter and
                // redraws the list.
                adapter.setData(listinfo, product_uuid, model_train, model_course);
                adapter.notifyDataSetChanged();

            }
        }
    }


    /**
     * Unregisters the receiver and cancels the pending slide step so neither touches this
     * destroyed activity's views later.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        if (handler != null) handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Listens for player start, pause and state events and for download completion through
     * LocalBroadcastManager. It unregisters first, so that calling it again on each onResume
     * leaves one registration rather than several.
     */
    private void alnregisterReceiver() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("player_string");
        mIntentFilter.addAction("pause_string");
        mIntentFilter.addAction("state_string");
        mIntentFilter.addAction("finish_download");
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
        LocalBroadcastManager.getInstance(continst).registerReceiver(broadcastReceiver, mIntentFilter);
    }

    /**
     * Reacts to the broadcasts registered in alnregisterReceiver. "player_string" and
     * "state_string" read the playing file id from the "musicpl" Par_Music extra and give it to
     * the adapter, with "state_string" also redrawing the list, and "pause_string" clears the
     * highlight. "finish_download" marks the selected row as downloaded.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("player_string")) {
                Par_Music par_music;
                par_music = intent.getParcelableExtra("musicpl");
                currentFileId = par_music.getId_current_file();
                adapter.setId_current_play_file(currentFileId);
            } else if (intent.getAction().equals("pause_string")) {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }
            if (intent.getAction().equals("state_string")) {
                Par_Music par_music;
                par_music = intent.getParcelableExtra("musicpl");
                currentFileId = par_music.getId_current_file();
                adapter.setId_current_play_file(currentFileId);
                adapter.notifyDataSetChanged();
            }
            if (intent.getAction().equals("finish_download")) {
                // Runs only while downloadState is 1 and the list has rows; the file at
                // selectedIndex is checked on disk under the folder that matches type_file.
                if (downloadState == 1 && listinfo.size() > 0) {
                    String store_data = "";
                    try {

                        store_data = decrypte_link(listinfo.get(selectedIndex).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    File directory_file_voice = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(store_data));
                    File directory_file_video = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(store_data));
                    File directory_file_document = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(store_data));


                    // A file counts as complete only when it exists in the folder for its type and
                    // its byte length equals the size reported by the server. For example,
                    // type_file 1 with a 5,000,000-byte video file and a server size of "5000000"
                    // sets status 2 and moves downloadState to 2.
                    if ((directory_file_voice.exists() && directory_file_voice.length() == Integer.valueOf(listinfo.get(selectedIndex).getFile().getSize()) && type_file == 2) || (directory_file_video.exists() && directory_file_video.length() == Integer.valueOf(listinfo.get(selectedIndex).getFile().getSize()) && type_file == 1) || (directory_file_document.exists() && directory_file_document.length() == Integer.valueOf(listinfo.get(selectedIndex).getFile().getSize()) && type_file == 3)) {
                        listinfo.get(selectedIndex).setStatus(2);
                        downloadState = 2;
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    private void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Loads page 1 when online, or shows the no-network panel. It resets paging state before the
     * request, so the first response clears the list, and installs an endless-scroll listener that
     * asks for the next page only while mHaveMoreDataToLoad is true.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    product_uuid, -1, 1, 0);
            rvList.clearOnScrollListeners(); // one listener, also after a retry
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter goes up on every load-more event, even when no request is sent;
                    // the request itself uses the page number supplied by the listener.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                product_uuid, -1, current_page, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports whether any running service has the given class name, using
     * ActivityManager.getRunningServices; it is used to detect the player and the resumable
     * download service.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bookmarks or un-bookmarks the whole course; the result comes back through Favorite_Store,
     * and a guest is asked to log in first.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                act_coursePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);

            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }

        } else {
            showdialogin();
        }
    }

    /**
     * Shows a two-button dialog: the confirm button dismisses it and opens the login screen, and
     * the cancel button only dismisses it. It is shared by every action that needs a logged-in
     * user.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            Intent loginInfo = new Intent(continst, Act_Login.class);
            startActivity(loginInfo);
        }, v -> Dialog_CustomeInst.dismiss());

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Opens the discussion screen for this product, passing product_uuid; guests get the login
     * dialog instead.
     */
    @OnClick(R.id.ivDiscuss)
    public void ivDiscuss() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss.class);

            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialogin();
        }

    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Fills the screen from one page of the product response. It sets header views, bookmark and
     * discussion visibility, the price panels and the description, then merges the page into
     * listinfo and stamps each row with its local download status. The paging flag is updated
     * last, so the clear and attach decisions here still see the value from the previous page. Any
     * exception is caught and printed, which can leave the screen partly filled.
     */
    @Override
    public void Get_List(Ser_Products_Single ser_products_single) {
        try {
            rlMain.setVisibility(View.VISIBLE);
            adapter.setListener(this);
            // The bookmark icon shows only when both the product allows bookmarks and config type
            // 4 is on.
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1 && configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1) {
                iv_favorite.setVisibility(View.VISIBLE);
            } else {
                iv_favorite.setVisibility(View.GONE);
            }
            isFav = ser_products_single.getData().getInformation().getBookmark();
            if (isFav == 1) {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark_full));
            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark));
            }

            price = ser_products_single.getData().getInformation().getPrice();
            title = ser_products_single.getData().getInformation().getTitle();
            tv_title_train.setText(title);
            tv_name2.setText(title);
            listSlider = ser_products_single.getData().getInformation().getSlider();
            if (ser_products_single.getData().getConfig().getDiscuss_able() == 1) {
                ivDiscuss.setVisibility(View.VISIBLE);

            } else {
                ivDiscuss.setVisibility(View.GONE);
            }
            if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
                rl_fav.setVisibility(View.VISIBLE);

            } else {
                rl_fav.setVisibility(View.GONE);

            }
            if (listSlider.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(listSlider);
            }
            //#1 بخش اصلی برای چک کردن اینکه آیا این محصولی که نمایش می دهیم پولی هست یا خیر!!!!!!!
            rlFree.setVisibility(View.GONE);
            rl_payment.setVisibility(View.GONE);
            llOffer.setVisibility(View.GONE);
            ivDiscuss.setVisibility(View.GONE);
            rlNoAccess.setVisibility(View.GONE);
            // Visibility by price code: "-1" and "-3" show the no-access panel; "0" shows the free
            // panel and the discussion icon; "-2" shows only the discussion icon; any other value
            // is a real price and shows the payment and offer panels. The panels are hidden just
            // before this switch, so a later page cannot leave an old panel visible.
            switch (price) {
                case "-1":
                case "-3":
                    rlNoAccess.setVisibility(View.VISIBLE);
                    break;
                case "0":
                    rlFree.setVisibility(View.VISIBLE);
                    ivDiscuss.setVisibility(View.VISIBLE);

                    break;
                case "-2":
                    ivDiscuss.setVisibility(View.VISIBLE);

                    break;
                default:
                    rl_payment.setVisibility(View.VISIBLE);
                    llOffer.setVisibility(View.VISIBLE);
                    break;

            }
            // Config type 10 has the last word: when it is off, the discussion icon stays hidden
            // whatever the price branch chose.
            if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 0) {
                ivDiscuss.setVisibility(View.GONE);
            }
            // finish #1
            tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");

            // An empty description hides the whole description block; otherwise the rich text is
            // set and a tap on an embedded image is routed to the video player or the picture
            // viewer.
            if (ser_products_single.getData().getInformation().getDescription().equals("")) {
                ll_desc.setVisibility(View.GONE);
            } else {
                rt_desc.setRichText("" + ser_products_single.getData().getInformation().getDescription(), new RichText.OnRichTextImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageUrls, int clickedIndex) {

                        ArrayList<String> url = new ArrayList<>();

                        int i = 0;
                        while (i < imageUrls.size())
                            url.add(imageUrls.get(i++));

                        // A URL that carries the "ThisIsVideo" marker plays online with the marker
                        // stripped; any other URL opens the picture viewer with all image URLs and
                        // the index that was tapped.
                        if (imageUrls.get(clickedIndex).contains("ThisIsVideo")) {
                            Intent inst2 = new Intent(continst, Act_VideoPlayer.class);
                            inst2.putExtra("file_name", imageUrls.get(clickedIndex).replace("ThisIsVideo", ""));
                            inst2.putExtra("type", "online");
                            startActivity(inst2);
                        } else {
                            Intent inst = new Intent(continst, Act_ShowPic_adpter.class);
                            inst.putExtra("img_count", imageUrls.size());
                            inst.putExtra("img_position", clickedIndex);
                            inst.putStringArrayListExtra("img_url", url);
                            startActivity(inst);
                        }
                    }
                });

                // The line count is read in a posted runnable because the text layout exists only
                // after the view has been measured. Fewer than 5 lines (but more than 0) hides the
                // expand toggle; 0 lines, for example when the layout is still missing, keeps it
                // visible.
                rt_desc.post(new Runnable() {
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
            // The parent and course models are rebuilt on every page; they label rows stored in
            // the download table and are passed on to the adapter.
            model_train = new Obj_Model();
            model_course = new Obj_Model();

            // در ابتدا باید این اطلاعات را به صورت آبجکتی جایگزین کنیم تا بعد به عنوان یک اسم
            model_train.set_title(ser_products_single.getData().getParent().getTitle() + "");
            model_train.set_uuid(ser_products_single.getData().getParent().getUuid() + "");
            model_train.set_image_path(ser_products_single.getData().getParent().getImagePath());

            model_course.set_title(ser_products_single.getData().getInformation().getTitle() + "");
            model_course.set_uuid(ser_products_single.getData().getInformation().getUuid() + "");
            model_course.setPrice(ser_products_single.getData().getInformation().getPrice() + "");
            model_course.set_image_path(ser_products_single.getData().getInformation().getImage());
            // The list is cleared on page 1 and whenever the previous page was short, so a reload
            // replaces rows and a full previous page lets this one append.
            if (current_paging == 1 || mHaveMoreDataToLoad == false) {
                if (!listinfo.isEmpty()) {
                    listinfo.clear();
                }
            }

            sharedPreference.setBuycourse(false);
            sharedPreference.setBuytrain(false);
            listinfo.addAll(ser_products_single.getData().getList());
            tvNotItem.setText("فایلی یافت نشد");
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            // The local download table for this product is read once per page and matched to rows
            // in the same way as in onResume, but without resetting statuses or copying bookmarks.
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();


            for (int y = 0; y < lst_media_mob_by_status.size(); y++) {
                checkexisted = false;
                for (int k = 0; k < listinfo.size(); k++) {
                    String str = "";
                    try {
                        str = decrypte_link(listinfo.get(k).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }

                    if (str.contains(lst_media_mob_by_status.get(y).getToken())) {
                        listinfo.get(k).setStatus(lst_media_mob_by_status.get(y).getStatus());
                        checkexisted = true;
                        break;
                    }


                }
            }

            adapter.setData(listinfo, product_uuid, model_train, model_course);
            // On a first or single-page load the adapter is attached to the RecyclerView; on later
            // pages the attached adapter is only refreshed.
            if (!mHaveMoreDataToLoad) {
                rvList.setAdapter(adapter);
            } else
                adapter.notifyDataSetChanged();


            // For example, with a per-page value of 10, a page of 10 rows allows another load-more
            // request, and a page of 7 ends paging.
            if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
                mHaveMoreDataToLoad = true;

            } else
                mHaveMoreDataToLoad = false;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sizes the slider, hides the dots for a single image, attaches the adapter and indicator, and
     * starts auto sliding after ANIM_VIEWPAGER_DELAY.
     */
    private void initSlider(final List<Obj_Slider> listSlider) {
        // slider height is 75% of the screen size minus the _80mdp margin
        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        // For example, if getSizeScreen returns 1080 and the dimension resolves to 80 pixels, the
        // slider becomes (1080 - 80) * 0.75 = 750 pixels high.
        float sizeScreen = Global.getSizeScreen(continst) - (getResources().getDimension(R.dimen._80mdp));

        params.height = (int) (sizeScreen * 0.75f);
        rlLp_slider.setLayoutParams(params);


        if (listSlider.size() == 1) {

            indicator.setVisibility(View.GONE);
        } else {

            indicator.setVisibility(View.VISIBLE);
        }
        // This adapter only feeds the indicator's data observer; the pager itself gets a second
        // ImageSlideAdapter built from the same list below.
        ImageSlideAdapter adapter_1 = new ImageSlideAdapter(continst, listSlider);
        adapter_1.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        // pause auto sliding while the user drags the pager
        mViewPager.setOnTouchListener((v, event) -> {

            // Stops the parent scroll view from taking over horizontal swipes on the pager.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                // The first move of a drag cancels the pending slide step; stopSliding keeps later
                // move events from repeating the cancel.
                case MotionEvent.ACTION_MOVE:
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;

                // On release a fresh runnable is built and the next slide is scheduled after the
                // longer user-view delay. Returning false lets the pager still handle the touch
                // itself.
                case MotionEvent.ACTION_UP:
                    if (listSlider != null && listSlider.size() != 0) {
                        stopSliding = false;

                        runnable(listSlider.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                    break;
            }
            return false;
        });
        mViewPager.setAdapter(new ImageSlideAdapter(continst, listSlider));
        indicator.setViewPager(mViewPager);
        runnable(listSlider.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Network-level failure of the list request: shows an error toast and the retry panel, whose
     * buttons call initi_list.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The server answered the list request with an error response; the user gets the same retry
     * path.
     */
    @Override
    public void onServerFailure(Ser_Products_Single ser_get_products) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Course bookmark failures only show a toast, because the course content is already on screen.
     */
    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Per-file bookmark failures show a toast and also the retry panel.
     */
    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureFavclass(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 hides the content behind the full-screen loader; later pages keep the content visible
     * and show the small progress view instead.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Ends any loading state and shows the content, clearing the no-network and retry panels.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Applies the result of a course bookmark toggle: a true status sets the train-favourite flag
     * in preferences and shows the full or empty icon from the returned bookmark value.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus()) {
            sharedPreference.setfav_train(true);
            if (ser_favorite_store.getBookmark() == 1) {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark_full));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_bookmark));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Same as Favorite_Store but for one file row, using the row icon stored by set_clicked_fav.
     */
    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store ser_favorite_store) {
        if (ser_favorite_store.isStatus()) {
            sharedPreference.setfav_file(true);
            if (ser_favorite_store.getBookmark() == 1) {

                iv_fav_class.setImageResource(R.drawable.ic_bookmark_full);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {

                iv_fav_class.setImageResource(R.drawable.ic_bookmark);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Handles the "download all" response: it replaces list_allfiles with the server list,
     * re-reads the local table, stamps each file with its local status in the same way as
     * Get_List, then passes the list to start_alldownload. An empty table leaves
     * list_downloaded_file_is_null true.
     */
    @Override
    public void Get_List_File_all_filess(Ser_all_file ser_all_file) {
        try {
            list_downloaded_file_is_null = true;
            if (!list_allfiles.isEmpty()) {
                list_allfiles.clear();
            }
            if (!lst_media_mob_by_status.isEmpty()) {
                lst_media_mob_by_status.clear();
            }
            list_allfiles.addAll(ser_all_file.getData());
            dbInst.open();
            lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
            dbInst.close();
            if (lst_media_mob_by_status.size() > 0) {
                list_downloaded_file_is_null = false;
            }

            for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                checkexisted = false;
                for (int j = 0; j < list_allfiles.size(); j++) {
                    String str = "";
                    try {
                        str = decrypte_link(list_allfiles.get(j).getFile().getPath());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }

                    if (str.contains(lst_media_mob_by_status.get(i).getToken())) {
                        list_allfiles.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                        checkexisted = true;
                        break;
                    }

                }
            }
            start_alldownload(list_allfiles);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables the download-all button so the user can try again.
     */
    @Override
    public void onFailure_all_files(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rl_click_download_all.setClickable(true);
    }

    @Override
    public void onServerFailure_all_files(Ser_all_file response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

        rl_click_download_all.setClickable(true);

    }

    /**
     * Swaps the download-all label for its spinner while the request runs.
     */
    @Override
    public void showWait_all_files() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_download.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_all_files() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_download.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the bookmark icon behind its spinner so it cannot be pressed twice.
     */
    @Override
    public void showWaitFav() {

        pb_favorite.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_favorite.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the row views stored by set_clicked_fav, so it must not run before set_clicked_fav.
     */
    @Override
    public void showWaitFavclass() {
        pb_fav_class.setVisibility(View.VISIBLE);
        iv_fav_class.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFavclass() {
        pb_fav_class.setVisibility(View.INVISIBLE);
        iv_fav_class.setVisibility(View.VISIBLE);
    }


    //#این عملیات در هنگام دانلود کلی رخ میده که فایلی با این مشخصات در وضعیت خریده شده در داخل کلاس موجود نباشد
    private void start_alldownload(List<Obj_Data> acourse) {
        // err stays true unless at least one file is queued. Only rows priced "0" (free) or "-2"
        // (already unlocked) whose status is not 2 (already downloaded) are queued; every other
        // price is skipped.
        boolean err = true;
        try {
            for (int ii = 0; ii < acourse.size(); ii++) {

                String store_value = acourse.get(ii).getPrice();
                if (!store_value.equals("-1") && !store_value.equals("-3") && !store_value.equals("-2")) {

                    if (store_value.equals("0") && acourse.get(ii).getStatus() != 2) {
                        insertFileForAllDownload(acourse, ii);
                        err = false;
                    }
                } else {
                    if (store_value.equals("-2") && acourse.get(ii).getStatus() != 2) {
                        insertFileForAllDownload(acourse, ii);
                        err = false;
                    }
                }
            }
            // An open download list is finished first, so the one started below is created fresh
            // and shows the new queue.
            if (Act_ListDownload.act_listDownload != null) {
                Act_ListDownload.act_listDownload.finish();

            }
            if (err) {
                Toast.makeText(continst, "فایلی برای دانلود وجود ندارد!", Toast.LENGTH_SHORT).show();

            } else {
                Intent inst = new Intent(continst, Act_ListDownload.class);
                startActivity(inst);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //#این مقدار در جدول فایل ها قرار میگیرد که در بحث دانلود مجدد استفاده خواهد شد.
    public void insertFileForAllDownload(List<Obj_Data> acourse, int k) {
        // Queues or records one file in the local download table, based on whether its complete
        // file is already on disk and on its current row status. A null list means the visible
        // listinfo. Only prices "0" and "-2" are handled; decrypt failures leave the token empty
        // and processing goes on.
        try {
            if (acourse == null) {
                acourse = listinfo;
            }
            if (acourse.get(k).getPrice().equals("-2") || acourse.get(k).getPrice().equals("0")) {
                String store_data = "";
                try {
                    store_data = decrypte_link(acourse.get(k).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File directory_file_voice_2 = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(store_data));
                File directory_file_video_2 = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(store_data));
                File directory_file_document_1 = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(store_data));
                //#حال باید چک کنیم که آیا فایلی که میخواهیم ذخیره کنیم پاک شده است یا خیر اگر پاک نشده بود بهدانلود کل اضافه می کنیم
                if ((directory_file_voice_2.exists() && directory_file_voice_2.length() == Integer.valueOf(acourse.get(k).getFile().getSize())) || (directory_file_video_2.exists() && directory_file_video_2.length() == Integer.valueOf(acourse.get(k).getFile().getSize())) || (directory_file_document_1.exists() && directory_file_document_1.length() == Integer.valueOf(acourse.get(k).getFile().getSize()))) {
                    // The file is already fully on disk: if the table has no row for its token (id
                    // 0), a row with status 2 is inserted so the download list shows it as
                    // finished and the list row shows it as downloaded.
                    dbInst.open();
                    int id_file = dbInst.getIdFileMediaByLink(store_data);
                    dbInst.close();
                    if (id_file == 0) {
                        dbInst.open();
                        Obj_File ser_media_mobile_2 = new Obj_File();
                        ser_media_mobile_2.setName(acourse.get(k).getTitle());
                        ser_media_mobile_2.setStatus(2);
                        ser_media_mobile_2.setToken(store_data);
                        ser_media_mobile_2.setName_course(model_course.get_title());
                        ser_media_mobile_2.setName_train(model_train.get_title());
                        ser_media_mobile_2.setId_course(model_course.get_uuid());
                        ser_media_mobile_2.setSize(acourse.get(k).getFile().getSize());
                        ser_media_mobile_2.setTime(acourse.get(k).getFile().getTime());
                        ser_media_mobile_2.setType(acourse.get(k).getFile().getType());
                        ser_media_mobile_2.setId(acourse.get(k).getUuid());
                        ser_media_mobile_2.setSort(acourse.get(k).getSort());
                        ser_media_mobile_2.setId_train(model_train.get_uuid());
                        ser_media_mobile_2.setImg_train(model_train.get_image_path());
                        ser_media_mobile_2.setCourse_img(model_course.get_image_path());
                        ser_media_mobile_2.setImg(acourse.get(k).getImagePath());
                        ser_media_mobile_2.setUser_id(sharedPreference.get_uuid());
                        ser_media_mobile_2.setIs_free(Integer.parseInt(acourse.get(k).getPrice()));
                        ser_media_mobile_2.setDownloadable(acourse.get(k).getFile().getDownloadable());
                        ser_media_mobile_2.setWatermarkable(acourse.get(k).getFile().getWatermarkable());
                        if (!list_downloaded_file_is_null) {
                            dbInst.UPDATE_STATUS_DOWNLOAD(store_data, 2);
                        }
                        dbInst.INSERT_Files(ser_media_mobile_2);
                        dbInst.close();
                        acourse.get(k).setStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Not on disk. Status -1 (no table row) inserts a new row with status 0 so the
                    // download service picks it up.
                    if (acourse.get(k).getStatus() == -1) {
                        dbInst.open();
                        Obj_File ser_media_mobile = new Obj_File();
                        ser_media_mobile.setName(acourse.get(k).getTitle());
                        ser_media_mobile.setStatus(0);
                        ser_media_mobile.setToken(store_data);
                        ser_media_mobile.setName_course(model_course.get_title());
                        ser_media_mobile.setName_train(model_train.get_title());
                        ser_media_mobile.setId_course(model_course.get_uuid());
                        ser_media_mobile.setSize(acourse.get(k).getFile().getSize());
                        ser_media_mobile.setTime(acourse.get(k).getFile().getTime());
                        ser_media_mobile.setType(acourse.get(k).getFile().getType());
                        ser_media_mobile.setId(acourse.get(k).getUuid());
                        ser_media_mobile.setSort(acourse.get(k).getSort());
                        ser_media_mobile.setId_train(model_train.get_uuid());
                        ser_media_mobile.setImg_train(model_train.get_image_path());
                        ser_media_mobile.setCourse_img(model_course.get_image_path());
                        ser_media_mobile.setImg(acourse.get(k).getImagePath());
                        ser_media_mobile.setUser_id(sharedPreference.get_uuid());
                        ser_media_mobile.setIs_free(Integer.parseInt(acourse.get(k).getPrice()));
                        ser_media_mobile.setDownloadable(acourse.get(k).getFile().getDownloadable());
                        ser_media_mobile.setWatermarkable(acourse.get(k).getFile().getWatermarkable());
                        dbInst.INSERT_Files(ser_media_mobile);
                        if (!list_downloaded_file_is_null) {
                            dbInst.UPDATE_STATUS_DOWNLOAD(store_data, 0);
                        }

                        dbInst.close();
                        acourse.get(k).setStatus(0);

                    } else if (acourse.get(k).getStatus() == 1) {
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD(store_data, 0);
                        dbInst.close();
                        acourse.get(k).setStatus(0);
                    } else if (acourse.get(k).getStatus() == 2) {
                        dbInst.open();
                        dbInst.DELETE_BYID_File(acourse.get(k).getUuid());
                        Obj_File ser_media_mobile = new Obj_File();
                        ser_media_mobile.setName(acourse.get(k).getTitle());
                        ser_media_mobile.setStatus(0);
                        ser_media_mobile.setToken(store_data);
                        ser_media_mobile.setName_course(model_course.get_title());
                        ser_media_mobile.setName_train(model_train.get_title());
                        ser_media_mobile.setId_course(model_course.get_uuid());
                        ser_media_mobile.setSize(acourse.get(k).getFile().getSize());
                        ser_media_mobile.setTime(acourse.get(k).getFile().getTime());
                        ser_media_mobile.setType(acourse.get(k).getFile().getType());
                        ser_media_mobile.setId(acourse.get(k).getUuid());
                        ser_media_mobile.setId_train(model_train.get_uuid());
                        ser_media_mobile.setSort(acourse.get(k).getSort());
                        ser_media_mobile.setImg_train(model_train.get_image_path());
                        ser_media_mobile.setCourse_img(model_course.get_image_path());
                        ser_media_mobile.setImg(acourse.get(k).getImagePath());
                        ser_media_mobile.setUser_id(sharedPreference.get_uuid());
                        ser_media_mobile.setIs_free(Integer.parseInt(acourse.get(k).getPrice()));
                        ser_media_mobile.setDownloadable(acourse.get(k).getFile().getDownloadable());
                        ser_media_mobile.setWatermarkable(acourse.get(k).getFile().getWatermarkable());
                        if (!list_downloaded_file_is_null) {
                            dbInst.UPDATE_STATUS_DOWNLOAD(store_data, 0);
                        }
                        dbInst.INSERT_Files(ser_media_mobile);

                        dbInst.close();
                        acourse.get(k).setStatus(0);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Logout succeeded: clear the session and restart at the splash screen in a new task. The
     * isFinishing check skips all of this when SetLogOut has already done it.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (isFinishing()) return;
        try {
            sharedPreference.logoutUser();
            Intent mStartActivity = new Intent(continst, Splash.class);
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            continst.startActivity(mStartActivity);
            Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A server error still logs the user out locally, so a rejected logout never leaves the app
     * signed in.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mStartActivity = new Intent(continst, Splash.class);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mStartActivity);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The same applies to a network failure of the logout request.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent mStartActivity = new Intent(continst, Splash.class);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(mStartActivity);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates the screen into the base activity's frame, binds views, then creates helpers.
     * Dagger injection must run before the presenter is created, because the presenter receives
     * retrofitApi. The startup order is setConfig, then createAdapter, then initExpandView, then
     * initi_list, so the flags and the adapter exist before the first response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View viewX = LayoutInflater.from(this).inflate(R.layout.activity_course_single_new, null);
        frameLayoutBase.addView(viewX);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        continst = this;
        act_courseSingle = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_cource_single(this);
        act_coursePresenter = new Act_CourseSinglePresenter(retrofitApi, this, this, this);
        // The product to show comes only from the "product_uuid" intent extra; every request on
        // this screen sends it.
        product_uuid = getIntent().getStringExtra("product_uuid");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // payment sheet for buying the whole course
        llOnClickPayment.setOnClickListener(new View.OnClickListener() {
            // Opens a bottom sheet with wallet and online payment choices for buying the whole
            // course, passing product_uuid, the current price and type "course"; guests get the
            // login dialog instead.
            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_payment, null);
                    sheetView.findViewById(R.id.llWallet).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent inst = new Intent(continst, Dialog_Codeoffe_wallet.class);
                            inst.putExtra("uuid_value", product_uuid);
                            inst.putExtra("price", price);
                            inst.putExtra("type_param", "course");
                            startActivity(inst);
                        }
                    });

                    sheetView.findViewById(R.id.llPayOnline).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent inst = new Intent(continst, Dialog_Codeoff.class);
                            inst.putExtra("uuid_value", product_uuid);
                            inst.putExtra("price", price);
                            inst.putExtra("type_param", "course");
                            startActivity(inst);
                        }
                    });

                    mBottomSheetDialog = new BottomSheetDialog(continst, 0);
                    mBottomSheetDialog.setContentView(sheetView);

                    ((View) sheetView.getParent()).setBackgroundColor(continst.getResources().getColor(android.R.color.transparent));
                    mBottomSheetDialog.show();
                } else {
                    showdialogin();
                }
            }
        });
        //لیست علاقه مندی هاست
        favsList = new HashMap<>();

        // Storage and wake-lock permissions are requested only when Global.checkEnvoirmentHide()
        // is true and any of them is missing.
        if (Global.checkEnvoirmentHide()) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK};
            if (!hasPermissions(continst, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
            }
        }
        setConfig();
        createAdapter();
        initExpandView();
        initi_list();
        setAnimationForToolbar();
    }

    /**
     * Shows the small toolbar title only when the app bar is almost fully collapsed, fading it in
     * and out.
     */
    private void setAnimationForToolbar() {

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                int maxScroll = toolbar_layout.getHeight() - ViewCompat.getMinimumHeight(toolbar_layout);
                // The offset is negative while collapsing. For example, with a 500-pixel toolbar,
                // a 150-pixel minimum height and an offset of -340, maxScroll is 350 and the
                // percentage is 97, which is above 95, so the title shows. A zero range gives 0
                // rather than a division by zero.
                int percentage = maxScroll != 0 ? -offset * 100 / maxScroll : 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Transition transition = new Fade();
                    transition.setDuration(300);
                    transition.addTarget(tv_name2);
                    TransitionManager.beginDelayedTransition(flName, transition);
                }

                if (percentage > 95) {
                    tv_name2.setVisibility(View.VISIBLE);
                } else {
                    tv_name2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Free-file failures are only logged; the row spinner is cleared through removeWait_freeFile.
     */
    @Override
    public void onFailure_freeFile(String error, Adapter_List_File_New.TYPE_FREE_FILE free_by, int index) {
        Log.e("freefile", "" + error);

    }

    /**
     * A successful free-file request marks the row as unlocked (price "-2"). A DOWNLOAD request
     * updates the row status in the adapter and opens the download list on fileUuid; any other
     * type streams the file from the saved file URL plus the returned id, with the row's watermark
     * flag and uuid. A failed status shows the server message when it is not empty.
     */
    @Override
    public void response_freeFile(Ser_Favorite_Store serFavoriteStore, String ofen_id, int position, Adapter_List_File_New.TYPE_FREE_FILE free_by, String ser_business) {
        if (serFavoriteStore != null) {
            if (serFavoriteStore.isStatus()) {


                listinfo.get(position).setPrice("-2");

                if (free_by == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
                    adapter.setStatus(position, ofen_id);
                    Intent inst = new Intent(continst, Act_ListDownload.class);
                    inst.putExtra("id_file", fileUuid);
                    startActivity(inst);
                } else {
                    Intent inst = new Intent(continst, Act_VideoPlayer.class);
                    inst.putExtra("file_name", sharedPreference.get_file_url() + ofen_id);
                    inst.putExtra("type", ser_business);
                    inst.putExtra("favVisibility", false);
                    inst.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                    inst.putExtra("id_file", listinfo.get(position).getUuid());
                    startActivity(inst);
                }
            } else {
                if (!serFavoriteStore.getMessage().equals(""))
                    Toast.makeText(continst, "" + serFavoriteStore.getMessage(), Toast.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    public void onServerFailure_freeFile(Ser_Favorite_Store error, Adapter_List_File_New.TYPE_FREE_FILE free_by, int index) {
        if (error != null) {
            Log.e("freefile", "" + error.isStatus());


        }
    }

    /**
     * The spinner is tracked per row and per button, so only the pressed row's download or online
     * button shows it.
     */
    @Override
    public void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE free_by, int position) {
        Log.e("freefile", "show req");
        showLoading(free_by, position);
    }

    @Override
    public void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE free_by, int position) {
        Log.e("freefile", "hide req");
        hideLoading(free_by, position);
    }

    /**
     * Clears the row's download or online loading flag and redraws the whole list; the position
     * must still be valid in listinfo.
     */
    public void hideLoading(Adapter_List_File_New.TYPE_FREE_FILE free_by, int position) {
        if (free_by == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            listinfo.get(position).setLoadingDownload(false);
        } else {
            listinfo.get(position).setLoadingOnline(false);

        }
        adapter.notifyDataSetChanged();
    }

    public void showLoading(Adapter_List_File_New.TYPE_FREE_FILE free_by, int position) {
        if (free_by == Adapter_List_File_New.TYPE_FREE_FILE.DOWNLOAD) {
            listinfo.get(position).setLoadingDownload(true);
        } else {
            listinfo.get(position).setLoadingOnline(true);

        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Starts "download all" unless the resumable download service is already running; guests get
     * the login dialog, and price "-3" shows a message instead of sending the request.
     */
    @OnClick(R.id.rl_click_download_all)
    public void rl_click_download_all() {
        try {
            if (!isMyServiceRunning(DlResumService.class)) {
                if (sharedPreference.isLoggedIn()) {

                    if (!price.equals("-3")) {
                        act_coursePresenter.Get_all_file(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, type_file, 0);
                    } else
                        Toast.makeText(continst, "بعد از خرید کلاس قادر به دانلود فایل ها هستید", Toast.LENGTH_SHORT).show();

                } else {
                    showdialogin();
                }
            } else {
                Toast.makeText(continst, "بعد از اتمام دانلود فعلی این قابلیت فعال می شود", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets the description's expand and collapse animation (1000 ms, overshoot) and wires the
     * toggle; the label and the arrow icon follow the state read after toggle().
     */
    public void initExpandView() {

        try {
            rt_desc.setAnimationDuration(1000L);
            rt_desc.setInterpolator(new OvershootInterpolator());
            rt_desc.setExpandInterpolator(new OvershootInterpolator());
            rt_desc.setCollapseInterpolator(new OvershootInterpolator());
            button_toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Returns true when the context or the array is null, or when every listed permission is
     * granted; an empty list also gives true.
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
     * Called by the adapter when a row's bookmark is pressed: it keeps the row views, position and
     * list for the callbacks, then sends the per-file bookmark request, or shows a toast when
     * offline.
     */
    @Override
    public void set_clicked_fav(int position, List<Obj_Data> ayObjDataList, ImageView iv_fav_class, AVLoadingIndicatorView pb_fav_class) {
        this.iv_fav_class = iv_fav_class;
        this.pb_fav_class = pb_fav_class;
        this.position = position;
        this.listinfo = ayObjDataList;
        if (Global.NetworkConnection()) {
            act_coursePresenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), ayObjDataList.get(position).getUuid(), 1, 0);

        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Replaces the slide runnable: it cancels any pending step, makes a new Handler and schedules
     * nothing itself, so callers post the first step. Each step moves one page forward and jumps
     * from the last page to the first without animation; for example, with 3 images the order is
     * 0, 1, 2, 0, every 5 seconds, until stopSliding is set.
     */
    public void runnable(final int size) {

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
     * Shows the payment sheet for either the selected file (is_file true, using the row at
     * selectedIndex and its own price) or the whole course (using model_course's price). Both
     * choices also pass product_uuid; guests get the login dialog.
     */
    @Override
    public void Payment(boolean is_file) {

        try {
            if (sharedPreference.isLoggedIn()) {
                View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_payment, null);
                sheetView.findViewById(R.id.llWallet).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent inst;

                        if (is_file) {
                            inst = new Intent(continst, Dialog_Codeoffe_wallet.class);
                            inst.putExtra("uuid_value", listinfo.get(selectedIndex).getUuid());
                            inst.putExtra("price", listinfo.get(selectedIndex).getPrice());
                            inst.putExtra("type_param", "file");
                        } else {
                            inst = new Intent(continst, Dialog_Codeoffe_wallet.class);
                            inst.putExtra("uuid_value", product_uuid);
                            inst.putExtra("price", model_course.getPrice());
                            inst.putExtra("type_param", "course");
                        }
                        inst.putExtra("product_uuid", product_uuid);
                        startActivity(inst);
                    }
                });

                sheetView.findViewById(R.id.llPayOnline).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent inst;
                        if (is_file) {
                            inst = new Intent(continst, Dialog_Codeoff.class);
                            inst.putExtra("uuid_value", listinfo.get(selectedIndex).getUuid());
                            inst.putExtra("price", listinfo.get(selectedIndex).getPrice());
                        } else {
                            inst = new Intent(continst, Dialog_Codeoff.class);
                            inst.putExtra("uuid_value", product_uuid);
                            inst.putExtra("price", model_course.getPrice());
                        }
                        inst.putExtra("type_param", "file");
                        inst.putExtra("product_uuid", product_uuid);
                        startActivity(inst);
                    }
                });

                mBottomSheetDialog = new BottomSheetDialog(continst, 0);
                mBottomSheetDialog.setContentView(sheetView);

                ((View) sheetView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
                mBottomSheetDialog.show();


            } else {
                showdialogin();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Page listener set on the slider; all of its methods are empty, so page changes trigger
     * nothing here.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

}
