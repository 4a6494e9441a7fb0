/*
 * Shows a list of Obj_FavFile entries as cards, each with a title and a rounded, center-cropped
 * image that Glide loads from the base file URL kept in ClsSharedPreference plus the entry's image
 * path. setData must be called with a non-null list before the RecyclerView asks for a count,
 * since getItemCount reads listinfo directly. Tapping a card starts Act_FavFile_Course with that
 * entry's training id.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_Course;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_FavFile_Train extends RecyclerView.Adapter<Adapter_FavFile_Train.ItemViewHolder> {
    public List<Obj_FavFile> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public Adapter_FavFile_Train(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_FavFile> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // listinfo starts as null, so this throws if setData has not been called first.
        return listinfo.size();
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        setSize(holder);

        holder.tv_title.setText(listinfo.get(position).getName_train());

        // The count label is hidden on every row this adapter binds.
        holder.tv_count.setVisibility(View.GONE);

        // Radius in pixels, taken from the dimension resource, for the rounded-corner transform
        // below.
        int radius = (int) continst.getResources().getDimension(R.dimen._8mdp);
        // The stored base URL and the entry's image path are joined directly with no separator
        // added. DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getTrain_img())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);


        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(continst, Act_FavFile_Course.class);
                // The bound position is captured by the listener, and the entry at that index is
                // read at click time and passed under the key id_train.
                intent.putExtra("id_train", listinfo.get(position).getId_train());

                continst.startActivity(intent);
            }
        });

    }

    @Override
    public Adapter_FavFile_Train.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        Adapter_FavFile_Train.ItemViewHolder viewHolder = new Adapter_FavFile_Train.ItemViewHolder(view);
        return viewHolder;
    }

    public void setData(List<Obj_FavFile> data) {
        this.listinfo = data;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.cl_item)
        public CardView cl_item;


        public ItemViewHolder(View view) {
            super(view);
            // A binding failure is only printed, so construction goes on with the fields left
            // unset.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sizes the image at 4:3 relative to Global.getSizeScreen. For example, a value of 1080 gives
     * a width of 1080 / 2.7 = 400 and a height of 400 * 0.75 = 300.
     */
    public void setSize(ItemViewHolder viewHolder) {

        ViewGroup.LayoutParams params = viewHolder.iv_image.getLayoutParams();
        params.width = (int) ((Global.getSizeScreen(continst) / 2.7) * 1);
        params.height = (int) ((Global.getSizeScreen(continst) / 2.7) * .75);

        viewHolder.iv_image.setLayoutParams(params);

    }


}
