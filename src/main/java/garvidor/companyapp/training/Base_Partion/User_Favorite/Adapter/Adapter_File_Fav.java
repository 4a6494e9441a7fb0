/*
 * Shows favorite files in a RecyclerView; tapping a row opens the course that contains the file.
 * setData supplies the Obj_Data list that getItemCount and onBindViewHolder read. onBindViewHolder
 * sizes the thumbnail to a quarter of the screen size, sets a scrolling title, picks a type icon
 * from the file's type, loads the thumbnail through Glide, and wires two taps to the same course
 * screen. setData must come before the list is measured.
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
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_File_Fav extends RecyclerView.Adapter<Adapter_File_Fav.ViewHolder> {
    /**
     * Stored by reference in setData, not copied; the adapter never checks it for null.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.tv_show)
        public TextView tv_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public Adapter_File_Fav(Context continst) {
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
        return listinfo.size();
    }

    /**
     * Holds the type of the row bound last; every bind replaces it.
     */
    public int fileType;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        // The integer division happens first. For a screen size of 1082, width is 1082 / 4 = 270,
        // and height is 270 * 0.75 = 202.5, truncated to 202.
        params.height =(int)( (float)(Global.getSizeScreen(continst) / 4) * 0.75f);
        params.width = Global.getSizeScreen(continst) / 4;
        holder.iv_file.setLayoutParams(params);



        // Selecting the TextView lets a marquee-ellipsized title scroll; it has no effect unless
        // the layout uses that ellipsize mode.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // getFile must be non-null for every item, or this line throws. Type 1 maps to the video
        // icon, 2 to voice and 0 to image. Every other value, negatives included, gets the pdf
        // icon.
        fileType = listinfo.get(position).getFile().getType();
        if (fileType == 1) {
            holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_video));
        } else if (fileType == 2) {
            holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_voice));
        } else if (fileType == 0) {
            holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_image));
        } else {
            holder.iv_type_file.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_type_pdf));
        }
        // The URL is the stored file base URL plus the item's image path. The thumbnail is
        // center-cropped and then corner-rounded, cached on disk in both forms, and shown without
        // animation.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        // The card and the show button both start Act_Course_Single_New with the item's parent
        // uuid, not its own, under product_uuid. The position used is the one captured at bind
        // time.
        holder.cl_item.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Course_Single_New.class);
            intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
            continst.startActivity(intent);
        });

        holder.tv_show.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Course_Single_New.class);
            intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
            continst.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent gives the layout params, and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_fav , parent,false);
        return new ViewHolder(view);
    }
}
