/*
 * Shows favourite file bookmarks as a RecyclerView list, one row per Obj_FavFile, and starts
 * playback when a row is tapped. onBindViewHolder loads the thumbnail, sizes it, and fills in the
 * name, title and content. It also draws a progress bar and minute:second labels from the saved
 * time and the final time. Tapping the row or its play area calls PlayFile. For type 2 entries
 * that sends an intent to PlayerService and opens Act_PlayFile_New; any other type opens
 * Act_VideoPlayer. The delete area asks for confirmation, removes the bookmark from the database
 * and from the list, and redraws. setData must be called before the adapter is attached, because
 * getItemCount reads the list directly.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Holds no list of its own at construction; listinfo stays null until setData is called.
 */
public class Adapter_FavFile extends RecyclerView.Adapter<Adapter_FavFile.ItemViewHolder> {
    public Context contInst;
    public List<Obj_FavFile> listinfo;
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;
    public DbAdapter dbAdapter;

    /**
     * Builds its preference and database helpers from the given context. The context is also used
     * to start services and activities.
     */
    public Adapter_FavFile(Context _ctx) {
        this.contInst = _ctx;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(_ctx);
    }

    /**
     * Looks through the running services reported by ActivityManager and compares their class
     * names with the given class. PlayFile uses it to decide which action to send to
     * PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_type)
        public ImageView iv_type;
        @BindView(R.id.ll_item)
        public LinearLayout ll_item;
        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;
        @BindView(R.id.tv_namefile)
        public TextView tv_namefile;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_finaltime)
        public TextView tv_finaltime;
        @BindView(R.id.tv_firsttime)
        public TextView tv_firsttime;
        @BindView(R.id.pr_time)
        public ProgressBar pr_time;

        /**
         * A binding failure is only printed, so a row whose layout lacks an id gets a holder with
         * null fields. It then fails later, in onBindViewHolder.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads every value from listinfo at the given index, so the index must still be valid when
     * the click happens.
     */
    public void PlayFile(int posstion){
        Intent playerIntent= null;
        // Type 2 goes through PlayerService plus Act_PlayFile_New. Every other type value goes to
        // Act_VideoPlayer.
        if (listinfo.get(posstion).getType()==2){

            // If the service is already running it gets the init action; otherwise it gets the
            // startservicep action. Both branches send the same file, course and time extras and
            // store the course id as the current class before starting the service.
            if (isMyServiceRunning(PlayerService.class)) {
                Intent serviceIntent = new Intent(contInst, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.init");
                serviceIntent.putExtra("idfile",listinfo.get(posstion).getId_file());
                serviceIntent.putExtra("course_uuid",listinfo.get(posstion).getId_course());
                serviceIntent.putExtra("type_player","favfile");
                serviceIntent.putExtra("time_file",listinfo.get(posstion).getTime());
                serviceIntent.putExtra("first_play",true);
                sharedPreference.setIdClassCurrent(listinfo.get(posstion).getId_course());
                contInst.startService(serviceIntent);
                playerIntent = new Intent(contInst, Act_PlayFile_New.class);
            } else {
                Intent serviceIntent = new Intent(contInst, PlayerService.class);
                serviceIntent.setAction("garvidor.company.training.component.action.startservicep");
                serviceIntent.putExtra("idfile",listinfo.get(posstion).getId_file());
                serviceIntent.putExtra("course_uuid",listinfo.get(posstion).getId_course());
                serviceIntent.putExtra("type_player","favfile");
                serviceIntent.putExtra("time_file",listinfo.get(posstion).getTime());
                serviceIntent.putExtra("first_play",true);
                sharedPreference.setIdClassCurrent(listinfo.get(posstion).getId_course());

                contInst.startService(serviceIntent);

                playerIntent = new Intent(contInst, Act_PlayFile_New.class);
            }
            // The player screen gets the bookmark's file id, saved time and image names. These let
            // it show the favourite at the bookmarked point.
            playerIntent.putExtra("type_player","favfile");
            playerIntent.putExtra("id_file_fav",listinfo.get(posstion).getId_file());
            playerIntent.putExtra("img_file",listinfo.get(posstion).getFile_img());
            playerIntent.putExtra("time_file",listinfo.get(posstion).getTime());
            playerIntent.putExtra("train_img",listinfo.get(posstion).getTrain_img());
            playerIntent.putExtra("course_img",listinfo.get(posstion).getCourse_img());
            playerIntent.putExtra("img_file",listinfo.get(posstion).getFile_img());

        }else {
            // Only when the service is running and Global.isplaying is set is a pause_channel
            // action sent first. This pauses the service before the video screen opens. The extras
            // that follow are the same in both branches.
            if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                Intent serviceIntent_pause= new Intent(contInst, PlayerService.class);
                serviceIntent_pause.setAction("garvidor.company.training.component.action.pause_channel");
                contInst.startService(serviceIntent_pause);

                playerIntent = new Intent(contInst, Act_VideoPlayer.class);
                playerIntent.putExtra("file_name", listinfo.get(posstion).getToken());
                playerIntent.putExtra("name_course", listinfo.get(posstion).getName_course());
                playerIntent.putExtra("name_train", listinfo.get(posstion).getName_train());
                playerIntent.putExtra("name_file", listinfo.get(posstion).getName_file());
                playerIntent.putExtra("id_file", listinfo.get(posstion).getId_file());
                playerIntent.putExtra("id_train", listinfo.get(posstion).getId_train());
                playerIntent.putExtra("id_course", listinfo.get(posstion).getId_course());
                playerIntent.putExtra("time_file",listinfo.get(posstion).getTime());
                playerIntent.putExtra("favVisibility",true);
                playerIntent.putExtra("train_img",listinfo.get(posstion).getTrain_img());
                playerIntent.putExtra("course_img",listinfo.get(posstion).getCourse_img());
                playerIntent.putExtra("img_file",listinfo.get(posstion).getFile_img());
            }else {
                playerIntent = new Intent(contInst, Act_VideoPlayer.class);
                playerIntent.putExtra("file_name", listinfo.get(posstion).getToken());
                playerIntent.putExtra("name_course", listinfo.get(posstion).getName_course());
                playerIntent.putExtra("name_train", listinfo.get(posstion).getName_train());
                playerIntent.putExtra("name_file", listinfo.get(posstion).getName_file());
                playerIntent.putExtra("id_file", listinfo.get(posstion).getId_file());
                playerIntent.putExtra("id_train", listinfo.get(posstion).getId_train());
                playerIntent.putExtra("id_course", listinfo.get(posstion).getId_course());
                playerIntent.putExtra("time_file",listinfo.get(posstion).getTime());
                playerIntent.putExtra("favVisibility",true);
                playerIntent.putExtra("train_img",listinfo.get(posstion).getTrain_img());
                playerIntent.putExtra("course_img",listinfo.get(posstion).getCourse_img());
                playerIntent.putExtra("img_file",listinfo.get(posstion).getFile_img());
            }
        }
        ( contInst).startActivity(playerIntent);
    }

    /**
     * Builds a two-button confirmation dialog. The first listener performs the deletion and the
     * second only dismisses the dialog.
     */
    private void showdialog_delete(int posstion,String idFile,String time) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                // The database is opened just for this delete and closed right after. Rows are
                // matched by both file id and saved time, so another bookmark of the same file at
                // a different time is kept.
                dbAdapter.open();
                dbAdapter.DELETE_BYIDFILE_FavFile(idFile,time);
                dbAdapter.close();

                // Removes from the same list object passed to setData, so the caller's list
                // shrinks too. notifyDataSetChanged rebinds every row, which refreshes the
                // positions captured by the click listeners after the shift.
                listinfo.remove(posstion);
                notifyDataSetChanged();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // Title, message and button labels must be set before show so the dialog opens with them.
        Dialog_CustomeInst.setTitle("برداشتن نشان");
        Dialog_CustomeInst.setMessag("آیا مایل به برداشتن نشانه هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves it to the RecyclerView to add the row; parent is
        // still used for layout params.
        View itemView = LayoutInflater.from(contInst).
                inflate(R.layout.item_favfile, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The image URL is the base file URL from preferences joined with the item's file image
        // name. The image is center-cropped, then given rounded corners sized by the _12mdp
        // dimension, cached on disk, and shown without a fade.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getFile_img())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) contInst.getResources().getDimension(R.dimen._12mdp))))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_type);

        // Width is a quarter of the value from Global.getSizeScreen, and height is three quarters
        // of that width. For example, 1080 gives width 270 and height 202, because 202.5 is
        // truncated by the int cast.
        ViewGroup.LayoutParams params = holder.iv_type.getLayoutParams();
        params.height = (int) ((Global.getSizeScreen(contInst)/4)*0.75F);
        params.width = Global.getSizeScreen(contInst)/4;
        holder.iv_type.setLayoutParams(params);

        // The view is selected because a TextView only runs a marquee ellipsis while it is
        // selected.
        holder.tv_namefile.setSelected(true);
        holder.tv_namefile.setText(listinfo.get(position).getName_file());

        holder.tv_title.setText(listinfo.get(position).getTitle());

        holder.tv_content.setText(listinfo.get(position).getContent());

        // Both times are stored as numeric strings; a non-numeric value throws
        // NumberFormatException during binding. The bar's max is the final time and its progress
        // is the saved time, in the same units.
        holder.pr_time.setMax(Integer.parseInt(listinfo.get(position).getFinal_time()));
        holder.pr_time.setProgress(Integer.parseInt(listinfo.get(position).getTime()));

        // Formats the saved milliseconds as minutes and leftover seconds with no zero padding. For
        // example, 125000 ms becomes 2 minutes and 125 − 120 = 5 seconds, shown as "2 : 5".
        String hms_pr_time = String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getTime()))
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getTime()))));
        holder.tv_firsttime.setText(hms_pr_time);

        // The same minute:second formatting, applied to the final time; for example, 600000 ms
        // shows "10 : 0".
        String hms = String.format("%d : %d",
                TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time())),
                TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(listinfo.get(position).getFinal_time()))
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(Long.parseLong(listinfo.get(position).getFinal_time()))));
        holder.tv_finaltime.setText(hms);

        // The play area and the whole row both call PlayFile with the position captured at this
        // bind.
        holder.rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayFile(position);
            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayFile(position);
            }
        });
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file id and time are read at click time from the captured position and
                // passed on, so the delete matches this exact bookmark.
                showdialog_delete(position,listinfo.get(position).getId_file(),listinfo.get(position).getTime());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    /**
     * Stores the reference without notifying the adapter; the caller must trigger a redraw after
     * replacing the list.
     */
    public void setData(List<Obj_FavFile> listinfo) {
        this.listinfo = listinfo;
    }
    public List<Obj_FavFile> getData() {
        return listinfo;
    }
}
