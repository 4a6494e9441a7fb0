/*
 * Lists downloaded course files in a RecyclerView and lets the user open or delete each one. The
 * Obj_File type code decides the behaviour: 0 opens an image viewer, 1 a video player, 2 audio
 * through PlayerService and Act_PlayFile_New, and 3 a PDF bottom sheet. A tap is routed through
 * isMyServiceRunning. When PlayerService is idle, play_file opens the file directly. When it runs,
 * audio switches the service to the new file, and other types first ask through dialog_stopservice
 * whether to stop playback. Deleting removes the stored file, its database row and the list entry,
 * and the fields selectedPosition, fileType and pdfPath carry the tapped row between the private
 * methods.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Component.BottomSheetPdfProvider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_Offline_Files extends RecyclerView.Adapter<Adapter_Offline_Files.ItemViewHolder> {
    /**
     * Backing list, kept as the same reference passed to setData. It is null until setData runs,
     * so getItemCount and clear need setData first.
     */
    public List<Obj_File> listinfo;
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    public DbAdapter dbAdapter;
    /**
     * sharedPreference and sharedpref are two ClsSharedPreference instances on the same context.
     * The first supplies the thumbnail base URL and the second stores the current course id.
     */
    public ClsSharedPreference sharedPreference;
    public ClsSharedPreference sharedpref;
    /**
     * Row that was last tapped. play_file reads it for types 0 and 3, and the stop-playback OK
     * handler reads it too, so callers set it to the tapped position before calling those.
     */
    public int selectedPosition;
    /**
     * Type code saved by dialog_stopservice for use in its OK handler.
     */
    public int fileType;
    /**
     * Path handed to the PDF bottom sheet. play_file and show_pdffile set it just before
     * showDialogPdfReader reads it.
     */
    public String pdfPath;
    public BottomSheetDialog   mBottomSheetDialog;
    /**
     * While false, onBindViewHolder never touches iv_type_file. Only the three-argument
     * constructor can set it to true.
     */
    public boolean               showTypeIcon  =false;

    public Adapter_Offline_Files(Context context, Activity activity) {
        continst = context;
        sharedpref = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(context);

    }

    public Adapter_Offline_Files(Context context, Activity activity,boolean showTypeIcon) {
        continst = context;
        sharedpref = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(context);
        this.showTypeIcon=showTypeIcon;

    }




    /**
     * Copies inputPath + inputFile to outputPath + inputFile in 1 KB chunks, creating the output
     * directories first. Paths are joined by plain concatenation, so both directory strings need a
     * trailing separator. Any failure is only logged, and the caller gets no result.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in;
        OutputStream out;
        try {
            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 only at end of stream. Each pass writes exactly the bytes read, so a
            // final partial chunk is copied at its true length.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file (You have now copied the file)
            out.flush();
            out.close();

        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }


    /**
     * Empties the shared list in place, which also empties the caller's list, and does not notify
     * the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }






    public List<Obj_File> getData() {
        return listinfo;
    }

    /**
     * Only stores the reference and does not call any notify method, so the caller must refresh
     * the adapter itself.
     */
    public void setData(List<Obj_File> listdata) {
        listinfo = listdata;

    }

    /**
     * Asks before interrupting audio and is reached only for types other than 2. On OK it stops
     * PlayerService if it still runs, then opens the file by the saved type: 1 opens the video
     * player in offline mode, 3 the PDF sheet and 0 the image viewer. Any other code only stops
     * the service, and Cancel only closes the dialog.
     */
    private void dialog_stopservice(final int position, final int typefile) {
        selectedPosition = position;
        fileType = typefile;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // Checked again because the service may have ended while the dialog was showing.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intentservice = new Intent(continst, PlayerService.class);
                    intentservice.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(intentservice);
                }
                if (fileType == 1) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", listinfo.get(selectedPosition).getToken());
                    intent.putExtra("type", "offline");
                    intent.putExtra("watermarkable", getData().get(position).getWatermarkable());

                    continst.startActivity(intent);
                } else if (fileType == 3) {
                    show_pdffile(listinfo.get(selectedPosition).getToken());
                } else if (fileType == 0) {
                    intentToPic(listinfo.get(selectedPosition).getToken(), position);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Opens Act_ShowPic_adpter for one image. The list always holds the single path, and the row
     * position is passed to AppUtils.putListSizeExtras under the img_count and img_position keys.
     * The type is sent as the int 1.
     */
    private void intentToPic(String filePath, int position) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(filePath);
        Intent i_pic = new Intent(continst, Act_ShowPic_adpter.class);

        //extras
        AppUtils.putListSizeExtras(arrayList, i_pic,"img_count", "img_position",position);
        i_pic.putStringArrayListExtra("img_url", arrayList);
        i_pic.putExtra("type", 1);
        continst.startActivity(i_pic);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(
                Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests every running service. On recent Android versions this call
        // reports only the caller's own services, which still covers PlayerService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private boolean isPackageInstalled(String packagename) {
        try {
            // Flag 0 asks for no extra details; NameNotFoundException is the only sign that the
            // package is absent.
            continst.getPackageManager().getPackageInfo(packagename, 0);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

            // The thumbnail is a quarter of Global.getSizeScreen wide with a 4:3 ratio. For 1080
            // the width is 270 and the height is (int)(270 * 0.75F) = 202, because the division
            // happens before the multiply.
            ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
            params.width = Global.getSizeScreen(continst) / 4;
            params.height = (int) ((Global.getSizeScreen(continst) / 4) * 0.75F);
            (holder.iv_file).setLayoutParams(params);
            // A TextView scrolls as a marquee only while selected, so this lets long titles scroll
            // when the layout asks for marquee ellipsizing.
            holder.tv_title.setSelected(true);
            holder.tv_title.setText(listinfo.get(position).getName());
            // An is_free value of 0 shows the badge. INVISIBLE keeps the badge's space, so the row
            // keeps its layout either way.
            if (listinfo.get(position).getIs_free() == 0) {
                holder.tv_free.setVisibility(View.VISIBLE);
            } else {
                holder.tv_free.setVisibility(View.INVISIBLE);
            }

            // The URL is the stored base URL followed by the item's image name. The image is
            // centre-cropped, then its corners are rounded by the _8mdp dimension.
            // DiskCacheStrategy.ALL caches both the source and the transformed result.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_file);

            holder.tvPlay.setText("پخش فایل"); holder.tv_time.setVisibility(View.VISIBLE); // the row may be a reused pdf/image row
            // Types 1 and 2 show getTime as minutes. Types 3 and 0 hide tv_time and switch the
            // button label; type 3 sets a page count but keeps it hidden. Any other type keeps the
            // defaults set just above.
            if (listinfo.get(position).getType() == 1) {
                holder.tv_time.setText("مدت: " + listinfo.get(position).getTime() + " دقیقه");
            } else if (listinfo.get(position).getType() == 2) {
                holder.tv_time.setText("مدت: " + listinfo.get(position).getTime() + " دقیقه");
            } else if(listinfo.get(position).getType() == 3){
                holder.tv_time.setText("تعداد صفحات: " + listinfo.get(position).getTime()+" صفحه");
                holder.tvPlay.setText("نمایش فایل");
                holder.tv_time.setVisibility(View.GONE);

            }
            else if(listinfo.get(position).getType() == 0){
                holder.tv_time.setText("");
                holder.tvPlay.setText("نمایش فایل");
                holder.tv_time.setVisibility(View.GONE);

            }
            // The card and the play label run the same routing. Each listener captures this bind's
            // position, so both are replaced on every bind to follow the row's current item.
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isMyServiceRunning(PlayerService.class)) {
                        selectedPosition = position;
                        play_file_whenservicerun(selectedPosition);
                    } else {
                        selectedPosition = position;
                        play_file(selectedPosition);
                    }
                }
            });
            holder.tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isMyServiceRunning(PlayerService.class)) {
                        selectedPosition = position;
                        play_file_whenservicerun(selectedPosition);
                    } else {
                        selectedPosition = position;
                        play_file(selectedPosition);
                    }
                }
            });
            // Deletion happens only after the confirmation dialog.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showdialog_delete(position);
                }
            });
            // Any type other than 0, 1 or 2 gets the PDF icon.
            if(showTypeIcon){
                if( listinfo.get(position).getType() ==1 ){
                    holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_video));
                }else if( listinfo.get(position).getType() ==2 ){
                    holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_voice));
                }else if( listinfo.get(position).getType() ==0 ){
                    holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_image));
                }else  {
                    holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_pdf));
                }
            }
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view;
        // the RecyclerView attaches it later.
        View layout = LayoutInflater.from(continst).inflate(R.layout.item_file_offline, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(layout);
        return itemViewHolder;
    }

    /**
     * Removes the entry from the shared list, so an out-of-range position makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void removeItem(int adapterPosition) {
        listinfo.remove(adapterPosition);
        notifyDataSetChanged();
        notifyItemRemoved(adapterPosition);

    }



    /**
     * Opens a file while PlayerService is not running. Type 2 starts the service with the file and
     * course ids, saves the course id as current, and opens Act_PlayFile_New with the train and
     * course images. Type 1 opens Act_VideoPlayer with the full file, train and course details.
     * Types 3 and 0 open their viewers and return, and any other type does nothing.
     */
    private void play_file(final int position) {
        Intent inent = null;

        if (listinfo.get(position).getType() == 2) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", listinfo.get(position).getId());
            intent.putExtra("course_id", listinfo.get(position).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(position).getId_course());
            continst.startService(intent);
            inent = new Intent(continst, Act_PlayFile_New.class);
            inent.putExtra("train_img", getData().get(position).getImg_train());
            inent.putExtra("course_img", getData().get(position).getCourse_img());
        } else if (listinfo.get(position).getType() == 1) {
            inent = new Intent(continst, Act_VideoPlayer.class);
            inent.putExtra("file_name", getData().get(position).getToken());
            inent.putExtra("name_file", getData().get(position).getName());
            inent.putExtra("name_train", getData().get(position).getName_train());
            inent.putExtra("name_course", getData().get(position).getName_course());
            inent.putExtra("id_file", getData().get(position).getId());
            inent.putExtra("id_train", getData().get(position).getId_train());
            inent.putExtra("id_course", getData().get(position).getId_course());
            inent.putExtra("img_file", getData().get(position).getImg());
            inent.putExtra("course_img", getData().get(position).getCourse_img());
            inent.putExtra("train_img", getData().get(position).getImg_train());
            inent.putExtra("favVisibility", true);

        }else if(listinfo.get(position).getType() == 3){

            // Reads selectedPosition rather than position. Every caller sets them equal first.
            pdfPath=listinfo.get(selectedPosition).getToken();
            showDialogPdfReader();
            return;

        }else if(listinfo.get(position).getType() == 0){
            intentToPic(listinfo.get(selectedPosition).getToken(),position);
            return;

        }else {
            return;
        }
        // Only types 1 and 2 reach this line, and they are the only branches that build inent.
        continst.startActivity(inent);
    }

    /**
     * While PlayerService runs, audio switches without asking. The init action carries the new
     * file and course ids, and Act_PlayFile_New opens without image extras. Every other type goes
     * through the stop-playback confirmation.
     */
    private void play_file_whenservicerun(final int position) {
        Intent inent = null;
        if (listinfo.get(position).getType() == 2) {
            Intent intent = new Intent(continst, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.init");
            intent.putExtra("idfile", listinfo.get(position).getId());
            intent.putExtra("course_id", listinfo.get(position).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(position).getId_course());
            continst.startService(intent);
            inent = new Intent(continst, Act_PlayFile_New.class);
            continst.startActivity(inent);
        } else {
            dialog_stopservice(position, listinfo.get(position).getType()
            );
        }
    }

    /**
     * Reads pdfPath, so pdfPath must be set before this is called.
     */
    private void showDialogPdfReader(){
       new BottomSheetPdfProvider(continst).showDialogPdfReader(pdfPath);
    }
    private void show_pdffile(String filePath){
        pdfPath=filePath;
        showDialogPdfReader();

    }
    /**
     * After confirmation, stops the player if it is running and builds the stored file's path. The
     * folder is chosen by type, with anything other than 0, 1 or 2 treated as a document, and the
     * name comes from Global.namefileEncrtput applied to the token. It then deletes the file, the
     * database row by id and the list entry.
     */
    private void showdialog_delete(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intentservice = new Intent(continst, PlayerService.class);
                    intentservice.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(intentservice);
                }
                File file = null;

                if (listinfo.get(position).getType() == 2) {
                    file = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(listinfo.get(position).getToken()));
                } else if (listinfo.get(position).getType() == 1) {
                    file = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(listinfo.get(position).getToken()));
                }else if(listinfo.get(position).getType() == 0){
                    file = new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(listinfo.get(position).getToken()));

                }
                else {
                    file = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(listinfo.get(position).getToken()));
                }
                // A missing file is skipped silently, and the toast appears only when delete
                // succeeds. The database row and list entry are removed in every case.
                if (file.exists()) {

                    if (file.delete())
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
                // The database is opened just for this one delete and closed straight after.
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(listinfo.get(position).getId());
                dbAdapter.close();

                removeItem(position);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف فایل ");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه");
        Dialog_CustomeInst.show();
    }

    /**
     * ButterKnife fills these fields through the generated binding class, which assigns them
     * directly. The fields therefore cannot be private, and their types must match the views in
     * item_file_offline.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_free)
        public TextView tv_free;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
