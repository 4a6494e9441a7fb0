/*
 * Shows a list of files in a RecyclerView; each row has a name, a thumbnail loaded through Glide,
 * a size or progress status and a three-child ViewFlipper. The caller supplies the list with
 * setData and reports progress for one file id with changeProgress, which stores the id and
 * percentage and redraws every row. onBindViewHolder compares each row's id with that stored id to
 * pick the flipper child and status text. Tapping a row with status 0, 1 or 3 while online opens a
 * bottom sheet whose buttons report an action code and the file id through ClickItem.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_List_Download extends RecyclerView.Adapter {
    /**
     * Set by the caller through setData, which stores the reference; getItemCount reads it
     * directly, so a list must be set before the RecyclerView asks for its size.
     */
    public List<Obj_File> listinfo;
    public Context continst;
    public ClickItem clickListener;
    public ClsSharedPreference sharedPreference;
    /**
     * Static, so it is shared by every adapter instance; it is set to a row's position when the
     * restart button is chosen and read by changeToProgress on later binds.
     */
    public static  int nowPos=0;
    /**
     * Id of the file last passed to changeProgress; a null id is stored as an empty string.
     */
    public String idFileProgress = "";
    /**
     * Last percentage from changeProgress. A value above 0 shows progress on the matching row, and
     * -1 makes changeToProgress reset the other rows to child 1.
     */
    public int updateProgress = 0;
    public Adapter_List_Download(Context continst, ClickItem clickListener) {
        this.continst = continst;
        this.clickListener = clickListener;
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the same list object the caller passed to setData, and does not notify the
     * RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still used to build layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_download, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        // The row whose id matches idFileProgress shows progress or an idle size view. Every other
        // row starts on child 1 with its size, and changeToProgress may then override that.
        // Example: after changeProgress("7", 45), the row with id 7 shows child 0, progress 45 and
        // the text 45%.
        if (listinfo.get(position).getId().equals(idFileProgress)) {
            // A progress of 0 or less counts as not downloading, so the matched row falls back to
            // child 2 with its size.
            if (updateProgress > 0) {
                ((ItemViewHolder) holder).vf_dl.setDisplayedChild(0);
                ((ItemViewHolder) holder).progressBar.setProgress(updateProgress);
                ((ItemViewHolder) holder).tv_percent.setText(String.valueOf(updateProgress) + "%");
                ((ItemViewHolder) holder).tvItemDlStatus.setText("در حال دانلود");
                ((ItemViewHolder) holder).tvItemDlStatus.setTextColor(continst.getResources().getColor(R.color.colorPrimary));
            } else {
                ((ItemViewHolder) holder).vf_dl.setDisplayedChild(2);
                ((ItemViewHolder) holder).progressBar.setProgress(0);
                ((ItemViewHolder) holder).tv_percent.setText("%0");
                ((ItemViewHolder) holder).tvItemDlStatus.setText(Global.humanReadableByteCount(Long.parseLong(listinfo.get(position).getSize()), false));
                ((ItemViewHolder) holder).tvItemDlStatus.setTextColor(continst.getResources().getColor(R.color.gray_7E7E7E));
            }
        } else {
            ((ItemViewHolder) holder).vf_dl.setDisplayedChild(1);
            ((ItemViewHolder) holder).progressBar.setProgress(0);
            ((ItemViewHolder) holder).tv_percent.setText("%0");
            ((ItemViewHolder) holder).tvItemDlStatus.setText(Global.humanReadableByteCount(Long.parseLong(listinfo.get(position).getSize()), false));
            ((ItemViewHolder) holder).tvItemDlStatus.setTextColor(continst.getResources().getColor(R.color.gray_7E7E7E));

            // Runs only for rows that do not match, after their default state is set, so its
            // changes win.
            changeToProgress(position, ((ItemViewHolder) holder));
        }
        // every row, the one downloading too, shows its name and picture and opens its actions
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.ic_placholder).
                apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp)))).
                dontAnimate().
                into(((ItemViewHolder) holder).iv_file);
        ((ItemViewHolder) holder).nameNews.setText(listinfo.get(position).getName());

        ((ItemViewHolder) holder).rl_view_media.setOnClickListener(view -> {
            // Connectivity is checked when the row is tapped, not when it is bound.
            if (Global.NetworkConnection()) {
                // Only statuses 0, 1 and 3 open the sheet; any other status leaves the tap without
                // effect.
                if (listinfo.get(position).getStatus() == 0 || listinfo.get(position).getStatus() == 1 || listinfo.get(position).getStatus() == 3) {
                    showDialogClick(
                            continst,
                            listinfo.get(position).getStatus(),
                            listinfo.get(position).getName(),
                            listinfo.get(position).getId(),
                            position
                    );
                }
            } else {
                // Offline taps only show a short toast, and nothing reaches ClickItem.
                Toast.makeText(continst, "خطا در اتصال به اینترنت", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * If the row is the one at nowPos, it shows child 2 with its size; if updateProgress is -1, it
     * then shows child 1, which overrides the first branch when both apply. Example: nowPos 3 and
     * updateProgress -1 leave row 3 on child 1, while updateProgress 0 leaves it on child 2.
     */
    private void changeToProgress(int position, ItemViewHolder holder) {

        if (nowPos == position) {
            holder.vf_dl.setDisplayedChild(2);
            holder.progressBar.setProgress(0);
            holder.tv_percent.setText("%0");
            // getSize must hold a decimal byte count; Long.parseLong throws NumberFormatException
            // otherwise, which fails the bind.
            holder.tvItemDlStatus.setText(Global.humanReadableByteCount(Long.parseLong(listinfo.get(position).getSize()), false));
            holder.tvItemDlStatus.setTextColor(continst.getResources().getColor(R.color.gray_7E7E7E));
        }


        if (updateProgress == -1) {

            holder.vf_dl.setDisplayedChild(1);
            holder.progressBar.setProgress(0);
            holder.tv_percent.setText("%0");
            holder.tvItemDlStatus.setText(Global.humanReadableByteCount(Long.parseLong(listinfo.get(position).getSize()), false));
            holder.tvItemDlStatus.setTextColor(continst.getResources().getColor(R.color.gray_7E7E7E));
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so onBindViewHolder can use them
     * as soon as the holder is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.rl_view_media)
        public LinearLayout rl_view_media;
        @BindView(R.id.tvItemDl_name)
        public TextView nameNews;
        @BindView(R.id.tvItemDl_status)
        public TextView tvItemDlStatus;
        @BindView(R.id.tv_percent)
        public TextView tv_percent;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.vf_dl)
        public ViewFlipper vf_dl;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds a new BottomSheetDialog on each tap and wires its buttons to ClickItem.setClick
     * codes: 1 for btnRestartDownload_dl, 2 for btnSafeDownload_dl, 3 for btnDelete_dl and 4 for
     * btnDeleteComplete_dl. Each of these then cancels the sheet. Status 3 shows only
     * btnDeleteComplete_dl and hides the rest, including the exit button.
     */
    private void showDialogClick(final Context context,int status, final String title,
                                 final String fileId,final int position) {

        final BottomSheetDialog dialog;
        dialog = new BottomSheetDialog(context, 0);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_downloader, null);

        // setContentView must come before the parent lookups below, because the inflated view has
        // no parent until it is placed in the sheet.
        dialog.setContentView(dialogView);
        ((View) dialogView.getParent()).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) dialogView.getParent()).getLayoutParams();
        ((View) dialogView.getParent()).setLayoutParams(params);


        TextView btnRestartDownload_dl = dialogView.findViewById(R.id.tvDialogclickDl_startdl);
        TextView btnSafeDownload_dl = dialogView.findViewById(R.id.tvDialogclickDl_safedl);
        TextView btnDeleteComplete_dl = dialogView.findViewById(R.id.tvDialogclickDl_deletecomplete);
        TextView btnDelete_dl = dialogView.findViewById(R.id.tvDialogclickDl_delete);
        TextView btnExitDialog_dl = dialogView.findViewById(R.id.tvDialogclickDl_exit);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);

        tv_title.setText(title);
        // Statuses 0 and 1 only change the label of btnSafeDownload_dl; status 2 changes nothing.
        switch (status) {
            case 0:
                //downloading
                btnSafeDownload_dl.setText(context.getResources().getString(R.string.stop_and_clear));
                break;

            case 1:
                //error download
                btnSafeDownload_dl.setText(context.getResources().getString(R.string.retrun_safe_downlaod));
                break;

            case 2:
                break;

            case 3:
                //complete download
                btnDeleteComplete_dl.setVisibility(View.VISIBLE);
                btnRestartDownload_dl.setVisibility(View.GONE);
                btnSafeDownload_dl.setVisibility(View.GONE);
                btnDelete_dl.setVisibility(View.GONE);
                btnExitDialog_dl.setVisibility(View.GONE);
                break;
        }

        btnRestartDownload_dl.setOnClickListener(v -> {
            clickListener.setClick(1, fileId, -1);
            // Records the row in the static nowPos, so later binds through changeToProgress show
            // it on child 2 unless updateProgress is -1.
            nowPos = position;
            dialog.cancel();

        });

        btnSafeDownload_dl.setOnClickListener(v -> {
            // Example: a status 0 row sends setClick(2, id, 1), and a status 1 row sends
            // setClick(2, id, 0).
            int typestatus = 0;
            if (status ==0)
                typestatus = 1;

            clickListener.setClick(2, fileId,typestatus);
           dialog.cancel();

        });

        btnDelete_dl.setOnClickListener(v -> {
            clickListener.setClick(3, fileId,-1);
            dialog.cancel();
        });

        btnDeleteComplete_dl.setOnClickListener(v -> {
            clickListener.setClick(4, fileId,-1);
            dialog.cancel();

        });

        // Exit dismisses the sheet rather than cancelling it, and sends nothing to the listener.
        btnExitDialog_dl.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }



    /**
     * notifyDataSetChanged rebinds every row, because the row that showed progress before and the
     * one that shows it now may differ.
     */
    public void changeProgress(String id, int progress) {
        if (id == null)
            id = "";

        idFileProgress = id;
        updateProgress = progress;
        notifyDataSetChanged();
    }

    public interface ClickItem {
        /**
         * type is the action code from the sheet (1 to 4), the second argument receives the file
         * id, and option is -1 for every type except 2.
         */
        void setClick(int type, String url, int option);
    }
}
