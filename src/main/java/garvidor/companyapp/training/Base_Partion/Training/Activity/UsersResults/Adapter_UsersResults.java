/*
 * Shows a list of Obj_Data items as cards, each with a cover image and a title, and opens the
 * video player on the tapped item's file. The list is supplied through setData and held by
 * reference, so clear empties the caller's list too; card and image sizes come from the screen
 * size and the orientation_list mode.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_UsersResults extends RecyclerView.Adapter<Adapter_UsersResults.ItemViewHolder> {
    public List<Obj_Data> listinfo;
    public Context continst;
    public int orientation_list;
    public Number_Formater_Aln number_formater_aln;
    public String price;
    public List<Obj_Configs> configs;
    public ClsSharedPreference sharedPreference;

    /**
     * orientation_list set to 0 selects the narrower card layout in setSize; any other value keeps
     * the layout's own card width.
     */
    public Adapter_UsersResults(Context context, int orientation_list) {
        this.continst = context;
        this.orientation_list = orientation_list;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_usersresults, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The click listener captures this bind's position, so the tap opens whatever item was at
        // that index when the row was bound.
        holder.cl_root.setOnClickListener(v -> onClickItem(position));
        setSize(holder);
        // The cover URL is the stored file URL prefix followed by the item's cover path; Glide
        // caches it on disk, shows the placeholder while loading, crops to fill and rounds the
        // corners by the _12mdp dimension.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getFile().
                getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp)))).dontAnimate().into(holder.ivImage);
        holder.tvName.setText(listinfo.get(position).getTitle());
    }

    /**
     * With orientation_list 0 the card width is the screen size divided by 2.5 and the image
     * height is that quotient minus _12mdp; otherwise the image height is the size divided by 2
     * minus _30mdp. For a size of 1000 and a 30 px dimension, mode 0 gives a 400 wide card with a
     * 370 high image.
     */
    public void setSize(ItemViewHolder holder) {
        double div = 2;
        double mainsize;
        if (orientation_list == 0) {
            div = 2.5;
            ViewGroup.LayoutParams params = holder.cl_root.getLayoutParams();
            params.width = (int) (Global.getSizeScreen(continst) / div);
            holder.cl_root.setLayoutParams(params);
            mainsize = continst.getResources().getDimension(R.dimen._12mdp);
        } else {
            mainsize = continst.getResources().getDimension(R.dimen._30mdp);
        }
        ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
        params.height = (int) (Global.getSizeScreen(continst) / div);
        // The compound subtraction truncates the double result back to int.
        params.height -= mainsize;
        holder.ivImage.setLayoutParams(params);
    }

    public void setData(List<Obj_Data> list_data) {
        this.listinfo = list_data;
    }

    public List<Obj_Data> getData() {
        return this.listinfo;
    }

    private void onClickItem(int position) {
        Intent intent = new Intent(continst, Act_VideoPlayer.class);
        // The player gets the full file URL and the mode string online as extras.
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);
    }

    public void clear() {
        listinfo.clear();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_root)
        public CardView cl_root;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvName)
        public TextView tvName;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
