/*
 * Shows the queue of downloads stored in the local database and drives a background download
 * service from it. The list is read from DbAdapter each time resumListDownload runs, and the
 * activity closes itself when that list comes back empty. Progress and stop events arrive as local
 * broadcasts, registered in onResume and dropped in onPause. The receiver moves status_now between
 * STOP and DOWNLOAD and switches the top box and its buttons to match. Actions from the top
 * buttons, the confirm dialog, the adapter's setClick callback and onActivityResult stop
 * DlResumService, update or delete rows and files, then start the service again once it is no
 * longer running.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Download.Adapter.Adapter_List_Download;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Data.Par_DlResum;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.DlResumService;

/**
 * Receives row actions from Adapter_List_Download through setClick, and also routes results from
 * onActivityResult into the same method.
 */
public class Act_ListDownload extends ActBase implements Adapter_List_Download.ClickItem {
    /**
     * Request code 1 serves two purposes: the write-storage permission request, and the
     * onActivityResult results that carry a row action.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 2;
    public static final int PERMISSION_READ_REQUEST_CODE = 3;
    /**
     * These are the two broadcast actions the receiver listens for. MESSAGE_PROGRESS carries a
     * Par_DlResum under "download", and DESTROYE_DOWNLOAD carries an int under "canceltype".
     */
    public static final String DESTROYE_DOWNLOAD = "destroy_download";
    public static final String MESSAGE_PROGRESS = "message_progress";

    /**
     * Set in onCreate and cleared in onDestroy only when it still points at this instance, so an
     * older instance's teardown cannot clear a newer one.
     */
    public static Act_ListDownload act_listDownload;
    public DbAdapter dbInst;
    public Dialog_Custom Dialog_CustomeInst;
    @BindView(R.id.rvListDownload_list)     public RecyclerView rv_download;
    @BindView(R.id.pbListDownload_percntage) public ProgressBar pb_download;
    @BindView(R.id.tvListDownload_sizepb)    public TextView tv_sizepb;
    @BindView(R.id.tvListDownload_percenteagepb)  public TextView tv_perncetage;
    @BindView(R.id.tvListDownload_name)   public TextView tv_namefile;
    @BindView(R.id.tvListDownload_clsstrain)   public TextView tv_trainclass;
    @BindView(R.id.tvListDownload_complete)  public TextView tv_Download_complete;
    @BindView(R.id.tvListDownload_btncancell)    public TextView tv_btnCancell;
    @BindView(R.id.rlListDownload_btnminimize) public RelativeLayout rl_btnminimize;
    @BindView(R.id.rlListDownload_btncancell) public RelativeLayout rl_btncancell;

    @BindView(R.id.tv_title)   public TextView tv_title;
    /**
     * Id of the file named by the latest progress broadcast, or null when none is known.
     * startDownload passes it to the service, and the adapter uses it to pick the row to mark.
     */
    public String id_file_now = null ;



    @BindView(R.id.tvListDownload_nomore) public TextView tv_noitem;
    //layoutboxdl
    @BindView(R.id.llListDownload_boxbuttondl) public LinearLayout ll_boxbtndl;
    @BindView(R.id.llListDownload_boxdl)         public LinearLayout ll_boxdl;
    @BindView(R.id.tvListDownload_nodataboxdl) public TextView tv_boxdlnodata;
    public LinearLayoutManager lm_rvlist;
    public Context contInst;
    public Adapter_List_Download adapter_downlaod;
    public List<Obj_File> lst_download;

    public ClsSharedPreference sharedpref;
    public String id_file;
    /**
     * Starts at -1 and is set to STATUS_STOP in onCreate. The receiver treats any value other than
     * STATUS_DOWNLOAD as the signal to run its one-time setup on a progress message.
     */
    public int status_now = -1;
    public final int STATUS_DOWNLOAD =0;
    public final int STATUS_STOP=1;
    public final int STATUS_RESUM=2;
    public final int STATUS_FINISH=3;
    /**
     * Only cancellDialog sets or clears this. While true, the receiver leaves the download box
     * visible when a stop broadcast arrives.
     */
    public boolean cancel_by_user =false ;
    public final int CANCELL_FULL_END_DOWNLOAD = -1;
    public final int CANCELL_STOP = 1;
    public final int CANCELL_STOP_INTERNET = 2;
    public final int CANCELL_NONE = 0;
    /**
     * Holds the last canceltype read from a DESTROYE_DOWNLOAD broadcast; it is 0 (CANCELL_NONE)
     * when the extra is absent.
     */
    public int cancell_status = 0;
    /**
     * False until the first broadcast with progress above 0. That broadcast switches the bar from
     * gray indeterminate to primary-colored determinate. The flag is reset at 100% and in
     * startDownload.
     */
    public boolean status_download_for_pb_indetminate = false;

    @Override
    public void onBackPressed() {
        // Forwards to the dispatcher so that registered back callbacks run before the default
        // close.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v =inflater.inflate(R.layout.activity_list_download,null);
        // The base activity supplies frameLayoutBase and screenViewBase. This layout is added into
        // the frame before setContentView, and ButterKnife binds after that so the ids resolve.
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        act_listDownload = this;
        contInst = this;

        sharedpref = new ClsSharedPreference(contInst);
        tv_title.setText("لیست دانلود");

        // finish() does not return from onCreate, so the setup below still runs after the login
        // screen is started.
        if (!sharedpref.isLoggedIn()){
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }


        dbInst = new DbAdapter(contInst);
        adapter_downlaod = new Adapter_List_Download(contInst, this);
        lm_rvlist = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Starting at STOP means the first MESSAGE_PROGRESS broadcast takes the receiver's setup
        // branch.
        status_now = STATUS_STOP;
        pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_979797), PorterDuff.Mode.SRC_IN);
        rv_download.setLayoutManager(lm_rvlist);
        rv_download.setNestedScrollingEnabled(false);
        rv_download.setFocusable(false);
        // The caller's id is used below only to delete that queue row when no download is resumed.
        id_file = getIntent().getStringExtra("id_file");


        // Each missing permission is requested separately. The results only show a toast and do
        // not change the flow of onCreate.
        if (!checkPermissionWRITE()) {
            requestPermission();
        }
        if (!checkPermissionWakeLock()) {
            requestPermissionWakeLock();

        }

        if (!checkPermissionReadEx()) {
            requestPermissionReadEx();
        }


        // When a network is available, the outcome depends on two checks. If COUNT_ITEM_DOWNLOAD
        // returns true and the service is not running, the box is shown and the service starts
        // with no file id. If the count is false and the service is not running, the row for the
        // intent's id_file is deleted and the user is asked to retry. If the service is already
        // running, nothing starts here, and later broadcasts update the screen.
        if (Global.NetworkConnection()){
            dbInst.open();
            boolean lst_file = dbInst.COUNT_ITEM_DOWNLOAD();
            dbInst.close();
            if (lst_file && !isMyServiceRunning(DlResumService.class) ){
                ll_boxdl.setVisibility(View.VISIBLE);
                tv_boxdlnodata.setVisibility(View.GONE);
                startService(new Intent(this, DlResumService.class));


            }else {
                if(!isMyServiceRunning(DlResumService.class)){
                    dbInst.open();
                    dbInst.DELETE_BYID_File(id_file);
                    dbInst.close();

                    Toast.makeText(contInst, "مجددا برای دانلود تلاش کنید", Toast.LENGTH_SHORT).show();
                }



            }

        }else {
            Toast.makeText(this, "اتصال به اینترنت را بررسی کنید", Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * Puts the button bar into a waiting state: only the cancel button shows, gray and
     * unclickable, and the current row's progress is reset to 0. ChangeStatusDownload is what
     * makes the button clickable again.
     */
    private void changereadyButton() {
        rl_btncancell.setClickable(false);
        rl_btnminimize.setVisibility(View.GONE);
        rl_btncancell.setVisibility(View.VISIBLE);
        ll_boxbtndl.setVisibility(View.VISIBLE);
        rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
        tv_btnCancell.setText("در حال آماده سازی");
        adapter_downlaod.changeProgress(id_file_now,0);
    }

    /**
     * Handles both local broadcasts. LocalBroadcastManager delivers them on the main thread, so
     * views are updated directly.
     */
    public BroadcastReceiver broadcastReceiver =new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

                if(intent.getAction().equals(MESSAGE_PROGRESS)){
                    // This setup runs only for the first progress message after a stop. It reloads
                    // the list, shows the waiting button, and reveals the download box.
                    if(status_now != STATUS_DOWNLOAD) {
                        status_now =STATUS_DOWNLOAD;
                        resumListDownload(false);
                        changereadyButton();
                        ll_boxdl.setVisibility(View.VISIBLE);
                        tv_boxdlnodata.setVisibility(View.GONE);
                    }

                    Par_DlResum dlResumParc = intent.getParcelableExtra("download");

                    id_file_now =dlResumParc.getIdfile();

                    // For progress above 0, the first such message turns the bar determinate and
                    // enables the stop button, and every message updates the row. Progress 0 keeps
                    // the bar indeterminate and gray, with the row at 0.
                    if(dlResumParc.getProgress()>0){
                        if(!status_download_for_pb_indetminate){
                            status_download_for_pb_indetminate = true;
                            ChangeStatusDownload(true);
                            ll_boxbtndl.setVisibility(View.VISIBLE);
                            pb_download.setIndeterminate(false);
                            Drawable mDrawable = pb_download.getProgressDrawable();
                            mDrawable.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        }
                        adapter_downlaod.changeProgress(id_file_now,dlResumParc.getProgress());
                    }else{
                        pb_download.setIndeterminate(true);
                        adapter_downlaod.changeProgress(id_file_now,0);
                        pb_download.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.gray_979797), PorterDuff.Mode.SRC_IN);
                    }


                    // For example, progress 42 sets the bar to 42 and shows "42%". The size is
                    // shown exactly as the service sends it, followed by a megabyte label.
                    pb_download.setProgress(dlResumParc.getProgress());
                    tv_perncetage.setText(String.valueOf(dlResumParc.getProgress())+"%");
                   tv_sizepb.setText(dlResumParc.getTotalFileSize()+" مگابایت");
                   // The name and class labels are wrapped so that a failure here does not skip
                   // the completion check below.
                   try{
                       tv_namefile.setText(dlResumParc.getNamefile());
                       tv_trainclass.setText(dlResumParc.getTrainclass());
                   }catch (Exception e){
                       e.printStackTrace();
                   }

                   // At 100, status returns to STOP so the next file's first message runs the
                   // setup again. Calling ChangeStatusDownload(false) and then changereadyButton
                   // leaves the cancel button gray, unclickable and marked as preparing until
                   // progress above 0 arrives.
                   if(dlResumParc.getProgress()==100){
                       resumListDownload(false);
                       status_now = STATUS_STOP;
                       status_download_for_pb_indetminate = false;
                       id_file_now = null;
                       ll_boxdl.setVisibility(View.INVISIBLE);
                       tv_boxdlnodata.setVisibility(View.VISIBLE);
                       tv_Download_complete.setVisibility(View.VISIBLE);
                       tv_noitem.setVisibility(View.GONE);
                       ChangeStatusDownload(false);
                       changereadyButton();
                   }






                }else if(intent.getAction().equals(DESTROYE_DOWNLOAD)){
                    // A missing extra reads as 0, which is CANCELL_NONE.
                    cancell_status =intent.getIntExtra("canceltype",0);
                    if(cancell_status == CANCELL_FULL_END_DOWNLOAD){

                    }else if(cancell_status == CANCELL_STOP){

                    }else if(cancell_status == CANCELL_STOP_INTERNET){

                    }else  if(cancell_status == CANCELL_NONE){

                    }
                    // When the stop did not come from the cancel button, the box and buttons are
                    // hidden and the current row gets progress -1. The list is reloaded either
                    // way, which finishes the activity if no rows remain.
                    if(!cancel_by_user){
                        ll_boxdl.setVisibility(View.INVISIBLE);
                        tv_boxdlnodata.setVisibility(View.VISIBLE);
                        ll_boxbtndl.setVisibility(View.INVISIBLE);

                        adapter_downlaod.changeProgress(id_file_now,-1);

                    }
                    resumListDownload(false);
                    status_now = STATUS_STOP;
                }
        }
    };

    /**
     * Both branches make the cancel button clickable. With true, the button reads stop, minimize
     * is shown, the background is gray and the row is reset to 0. With false, the button reads
     * start, minimize is hidden and the background is green.
     */
    private void ChangeStatusDownload(boolean status) {
        rl_btncancell.setClickable(true);
        if(status){
            tv_btnCancell.setText("توقف");
            rl_btnminimize.setVisibility(View.VISIBLE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_gray_radiuse));
            adapter_downlaod.changeProgress(id_file_now,0);
        }else {
            tv_btnCancell.setText("شروع");
            rl_btnminimize.setVisibility(View.GONE);
            rl_btncancell.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_btn_green_radiuse));
        }
    }

     /**
      * Returns null before onCreate, and after onDestroy of the stored instance.
      */
     public static Act_ListDownload getInstance(){
        return act_listDownload;
    }

    /**
     * Each check compares the result with PERMISSION_GRANTED; any other result counts as missing.
     */
    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWRITE() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * The request code chosen here selects which toast branch runs in onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WAKE_LOCK
        }, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);

    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, PERMISSION_READ_REQUEST_CODE);

    }


    @Override
    public void onResume() {
        // The receiver is registered only with a network, so without one no progress shows until
        // the next resume. The list is rebuilt with setlst true, which attaches the adapter; an
        // empty list finishes the activity.
        if (Global.NetworkConnection()){
            registerReceiveraln();
        }
        resumListDownload(true);
        super.onResume();
    }

    @Override
    public void onPause() {

        // Unregistered on every pause, so broadcasts sent while the screen is hidden are not
        // received. onResume re-reads the database to catch up.
        unregisterReceiveraln();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (act_listDownload == this) act_listDownload = null;
        super.onDestroy();
    }

    /**
     * Reads the rows by passing 1 and 2 to SELECT_LISTDOWNLOAD_NOT_STATUS. Pass setlst true to
     * attach the adapter, as onResume does; false only notifies an already attached adapter. An
     * empty list hides the recycler and finishes the activity.
     */
    private void resumListDownload(boolean setlst) {
        dbInst.open();
        lst_download = dbInst.SELECT_LISTDOWNLOAD_NOT_STATUS(1,2);
        dbInst.close();
        if (lst_download.size()>0){
            tv_noitem.setVisibility(View.GONE);
            tv_Download_complete.setVisibility(View.GONE);
            rv_download.setVisibility(View.VISIBLE);
            adapter_downlaod.setData(lst_download);
            if(setlst)
                 rv_download.setAdapter(adapter_downlaod);
            else adapter_downlaod.notifyDataSetChanged();

        }else {

            rv_download.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Runs when the user confirms the dialog. It stops the service, writes status 1 for a
     * non-empty id, clears id_file_now, shifts the adapter's static nowPos and clears row
     * progress. It then starts the next download if the service is not reported running.
     */
    private void submitStopDowloadStatis( String id_file) {
        cancellService();
       if(id_file != null && !id_file.equals("")){
           dbInst.open();
           dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file,1);
           dbInst.close();
        }
        id_file_now = null;
       if(lst_download.size()>1){
           // With more than one row, position 0 becomes 1 and any other position moves back one;
           // for example, 3 becomes 2. With a single row, nowPos is unchanged.
           Adapter_List_Download.nowPos = Adapter_List_Download.nowPos ==0 ? Adapter_List_Download.nowPos+1 :  Adapter_List_Download.nowPos-1;
       }
       Log.e("nowpos", String.valueOf(Adapter_List_Download.nowPos));
        adapter_downlaod.changeProgress(null,-1);
        if(!isMyServiceRunning(DlResumService.class))
            startDownload();
    }

    /**
     * Does nothing unless Global.checkEnvoirmentHide() returns true. The id goes under "idfile"
     * and may be null. The flag is reset so the next progress message sets up the bar again.
     */
    private void startDownload() {
        if (Global.checkEnvoirmentHide()){
            status_download_for_pb_indetminate =false;
            Intent myIntent = new Intent(this, DlResumService.class);
            myIntent.putExtra("idfile",id_file_now);
            startService(myIntent);
        }


    }

    /**
     * Stops the service by class; stopService has no effect when it is not running.
     */
    private void cancellService() {
        Intent serviceIntent = new Intent(this, DlResumService.class);
        stopService(serviceIntent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 1 carry a row action. type_do defaults to 0, which matches no
        // case in setClick.
        if(requestCode == PERMISSION_REQUEST_CODE && data != null) {
            int type = data.getIntExtra("type_do", 0);
            setClick(type, data.getStringExtra("id_file"),data.getIntExtra("status_file", 0));

        }
    }



    /**
     * Static accessor the dialog's listeners use to reach the dialog built in showdialog.
     */
    public static Dialog_Custom getDialogCustomeInst(Act_ListDownload inst) {
        return inst.Dialog_CustomeInst;
    }

   @OnClick(R.id.iv_back)
   public void onClickBackMain(View v){
        finish();
   }

   /**
    * Works as a toggle. A running service is stopped and marked as user-cancelled so the receiver
    * keeps the box visible. Otherwise the flag is cleared and startDownload runs with the current
    * id_file_now.
    */
   @OnClick(R.id.rlListDownload_btncancell)
   public void cancellDialog(){
        if(isMyServiceRunning(DlResumService.class)){
            cancellService();
            cancel_by_user = true;
            ChangeStatusDownload(false);
        }else {
            cancel_by_user = false;
            startDownload();
        }
   }

  @OnClick(R.id.rlListDownload_btnminimize)
  public void stopDownloadDialog(){
      // The confirm dialog appears only while the service runs; otherwise the tap does nothing.
      if(isMyServiceRunning(DlResumService.class)){
         showdialog();
      }
  }




    /**
     * The yes button dismisses the dialog and removes the current file through
     * submitStopDowloadStatis; the no button only dismisses. The dialog is stored in a field so
     * the listeners can reach it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialogCustomeInst(Act_ListDownload.this).dismiss();
                        submitStopDowloadStatis( id_file_now);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialogCustomeInst(Act_ListDownload.this).dismiss();
                    }
                });

        Dialog_CustomeInst.setMessag("آیا مایلید دانلود را لغو و از صف خارج نمایید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.show();
    }

    /**
     * Both actions share one receiver, and unregisterReceiveraln must remove it from the same
     * LocalBroadcastManager.
     */
    private void registerReceiveraln() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(MESSAGE_PROGRESS);
        filter.addAction(DESTROYE_DOWNLOAD);

        manager.registerReceiver(broadcastReceiver, filter);
    }
  private void unregisterReceiveraln() {
      LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
      manager.unregisterReceiver(broadcastReceiver);
  }

   @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request code only shows a granted or needed toast. grantResults is checked for
        // length first because it can be empty when the request is interrupted.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی  WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(contInst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(contInst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    public void setClick(int pos, String id_file, int status) {

        switch (pos) {
            //stop the running download and start the selected file
            case 1:
                // The interrupted file, if its id is known, is written back with status 1 before
                // the selected id replaces it.
                if (isMyServiceRunning(DlResumService.class)  ){
                    cancellService();
                    if(id_file_now!=null){
                        dbInst.open();
                        dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file_now,1);
                        dbInst.close();
                    }
                }
                id_file_now = id_file;

                // The selected file starts only when the service is no longer reported running.
                if(!isMyServiceRunning(DlResumService.class)  ) startDownload();
                break;
            //stop the service and save the new status of the selected file
            case 2:

                // id_file_now is cleared here, so a restart starts without a specific id and the
                // row-progress call receives null.
                cancellService();
                dbInst.open();
                dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file,status);
                dbInst.close();
                id_file_now = null;
                if(!isMyServiceRunning(DlResumService.class)  ){
                    ll_boxdl.setVisibility(View.INVISIBLE);
                    tv_boxdlnodata.setVisibility(View.VISIBLE);
                    startDownload();
                    adapter_downlaod.changeProgress(id_file_now,0);
                }else {

                    // If the service still appears running, the download box is kept visible
                    // instead.
                    ll_boxdl.setVisibility(View.VISIBLE);

                    tv_boxdlnodata.setVisibility(View.GONE);



                }
                break;

            //delete the item and every saved file of it
            case 3:

                cancellService();
                dbInst.open();
                // The row is read before it is deleted because its token names the stored files.
                // The video name uses its own function.
                final  Obj_File item = dbInst.SELECT_ITEM_DOWNLOAD(id_file);
                dbInst.DELETE_BYID_DOWNLOAD(id_file);
                dbInst.close();
                resumListDownload(false);
                final File filetDocuments = new File(Global.DIRECTORY_FILE_DOCUMENT,Global.namefileEncrtput(item.getToken()));
                final File filetvideo = new File(Global.DIRECTORY_FILE_VIDEO,Global.namefileEncrtput_video(item.getToken()));
                final File filetvoice = new File(Global.DIRECTORY_FILE_VOICE,Global.namefileEncrtput(item.getToken()));
                final File filetImage = new File(Global.DIRECTORY_FILE_IMAGE,Global.namefileEncrtput(item.getToken()));

                // Every existing copy across the four folders is deleted.
                if (filetDocuments.exists())
                    filetDocuments.delete();
                if (filetvideo.exists())
                    filetvideo.delete();
                if (filetvoice.exists())
                    filetvoice.delete();
                if (filetImage.exists())
                    filetImage.delete();
                id_file_now = null;
                if(!isMyServiceRunning(DlResumService.class)  ){
                    startDownload();
                }
                break;
            //delete the item and the first saved file found for it
            case 4:

                cancellService();
                dbInst.open();
                Obj_File obi =   dbInst.SELECT_ITEM_DOWNLOAD(id_file);
                // Status -1 is written just before the row is deleted.
                dbInst.UPDATE_STATUS_DOWNLOAD_BY_ID(id_file,-1);
                dbInst.DELETE_BYID_DOWNLOAD(id_file);
                dbInst.close();
                resumListDownload(false);
                // All four file names here use namefileEncrtput.
                File file_voice = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(obi.getToken()));
                File file_video = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(obi.getToken()));
                File file_doc = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(obi.getToken()));
                File file_image = new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(obi.getToken()));

                // Only the first existing file is deleted, checked in the order document, video,
                // voice, image.
                if (file_doc.exists())
                    file_doc.delete();
                else if (file_video.exists())
                    file_video.delete();
                else if (file_voice.exists())
                    file_voice.delete();
                else if (file_image.exists())
                    file_image.delete();

                id_file_now = null;
                if(!isMyServiceRunning(DlResumService.class)  ){
                    startDownload();
                }

                break;

        }
    }

    /**
     * Scans the running services, compares class names, and returns true on the first match.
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



}
