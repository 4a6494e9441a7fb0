/*
 * Shows favorite training items in a RecyclerView. setData supplies the Obj_Data list read by
 * getItemCount and onBindViewHolder. Each bind sizes the image from the screen size, sets the
 * title, loads the picture through Glide, and makes the card open the training screen for that
 * item's uuid. setData must be called before the list is measured.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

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
import garvidor.companyapp.training.R;

public class Adapter_Train_Fav extends RecyclerView.Adapter<Adapter_Train_Fav.ViewHolder> {
    public List<Obj_Data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ClsSharedPreference is built once here and read on every bind for the file base URL.
     */
    public Adapter_Train_Fav(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException until setData has supplied a non-null list.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        number_formater_aln = new Number_Formater_Aln();
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        // Width is the screen size divided by 2.7 and height is 0.75 of that. A size of 1080 gives
        // 400 by 300, truncated to int.
        params.width = (int) ((Global.getSizeScreen(continst) / 2.7) * 1);
        params.height = (int) ((Global.getSizeScreen(continst) / 2.7) * 0.75);
        holder.iv_train.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The URL is the base file URL from preferences plus the item's image path. The image is
        // center-cropped, corner-rounded by _8mdp, disk-cached in both forms, and shown without a
        // fade.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        // The tap reads the item at the position captured at bind time. It passes that item's own
        // uuid as product_uuid to Act_Training_Single.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Training_Single.class);
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but left unattached, because RecyclerView
        // attaches rows.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_train_fav, parent, false);
        return new ViewHolder(view);
    }
}
