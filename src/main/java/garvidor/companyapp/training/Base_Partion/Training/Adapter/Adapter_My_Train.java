/*
 * Shows Obj_Data training items as cards with a fixed-size image, a title and a child count, and
 * opens Act_Training_Single for the tapped item. setData supplies the list before RecyclerView
 * asks for its size. Each bind resizes the image from the screen size, loads it through Glide, and
 * sets a click listener that passes the item's uuid under "product_uuid".
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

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
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_My_Train extends RecyclerView.Adapter<Adapter_My_Train.ViewHolder> {

    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;
    public List<Obj_Data> listinfo;
    public DbAdapter dbAdapter;
    public String price;

    public Adapter_My_Train(Context continst, boolean is_grid) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Stores the given list by reference. getItemCount reads it, so it must be set before the
     * adapter is attached.
     */
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_My_Train.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_train_list, parent, false);
        return new Adapter_My_Train.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_My_Train.ViewHolder holder, int position) {

        number_formater_aln = new Number_Formater_Aln();

        ViewGroup.LayoutParams layoutParams = holder.ivItemTrainsAllTrains.getLayoutParams();
        // The width is the screen size divided by 2.7, and the height is 0.75 of that. For a
        // screen size of 1000 the width is 370.37, cast to 370, and the height is 277.78, cast to
        // 277. Multiplying by 1.0 leaves the width as computed.
        layoutParams.width = (int) ((((float) Global.getSizeScreen(continst)) / 2.7) * ((double) (float) 1.0));
        layoutParams.height = (int) ((((float) Global.getSizeScreen(continst)) / 2.7) * ((double) (float) 0.75));
        holder.ivItemTrainsAllTrains.setLayoutParams(layoutParams);

        // Same Glide setup as the course list but with _8mdp corners. The URL is the stored file
        // base plus the item's image path.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);

        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());
        // Writes the child count followed by a fixed word into the view bound from the
        // parent-title id.
        holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCount_children() + " فصل");

        // The listener captures position from this bind, so the opened item is whichever one sat
        // at that index when the row was bound.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);

            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }



}
