/*
 * Shows a list of Obj_Data items, each as a title above a description rendered by RichText. When a
 * media entry in a description is tapped, the callback copies the entry list into paths. An entry
 * tagged with the video marker opens the video player. Any other entry opens the picture viewer
 * with all paths and the tapped index. setData stores the caller's list by reference, so later
 * changes to that list show after a refresh.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterTeacherAbout extends RecyclerView.Adapter<AdapterTeacherAbout.Viewholder> {
    public List<Obj_Data> listinfo;
    public Context context;
    public AdapterTeacherAbout(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so the adapter must get its data before the
        // recycler asks for a count, and before clear is called.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.tvTitle.setText(listinfo.get(position).getTitle());
        // Appending an empty string turns a null description into the literal text null instead of
        // passing null on.
        holder.rtText.setRichText(listinfo.get(position).getDescription() + "", (imgArray, img_position) -> {
            // Collected from imgArray by the loop below and later handed to the picture viewer as
            // the full image list.
            ArrayList<String> paths = new ArrayList<>();

            // appendListItem returns the next index
            for (int i = 0; i < imgArray.size(); i = AppUtils.appendListItem(imgArray, i, paths, i, 1)) {
            }

            // The tapped entry decides the screen. The marker is stripped to get the file name for
            // the player, which is told the file is online.
            if (imgArray.get(img_position).contains("ThisIsVideo")) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", imgArray.get(img_position).replace("ThisIsVideo", ""));
                intent.putExtra("type", "online");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, Act_ShowPic_adpter.class);
                AppUtils.putListSizeExtras(imgArray, intent, "img_count", "img_position", img_position);
                intent.putStringArrayListExtra("img_url", paths);
                context.startActivity(intent);
            }

        });
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view= LayoutInflater.from(context).inflate(R.layout.item_teacher_about,viewGroup,false);
        return new Viewholder(view);
    }

    public static class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.rtText)
        public RichText rtText;

        public Viewholder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
