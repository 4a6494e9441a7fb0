/*
 * Lists favourite bookmarks as course cards. Each card shows the course name and a rounded,
 * cropped course image sized from the screen value. Tapping a card opens Act_FavFile_File with
 * that item's course id, where the files of the course are listed. Items come from setData and
 * must be set before the adapter is attached. The count label is always hidden.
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

import garvidor.companyapp.training.Base_Partion.Fav_File.Activity.Act_FavFile_File;
import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Cards are drawn straight from listinfo, one card per list entry, so entries that share a course
 * each get their own card.
 */
public class Adapter_FavFile_Course extends RecyclerView.Adapter<Adapter_FavFile_Course.ItemViewHolder> {
    public Context continst;
    public List<Obj_FavFile> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_FavFile_Course(Context _ctx) {
        this.continst = _ctx;
        sharedPreference = new ClsSharedPreference(continst);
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

        /**
         * Binding errors are only printed, leaving null fields that fail later in
         * onBindViewHolder.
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

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(continst).
                inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Sizing runs before the image load so Glide sees the final view size.
        setSize(holder);

        holder.tv_title.setText(listinfo.get(position).getName_course());
        // The count view exists in the layout but this adapter never fills it, so it is hidden.
        holder.tv_count.setVisibility(View.GONE);

        // The course image URL is the preference base file URL joined with the course image name.
        // It is center-cropped, rounded by the _8mdp dimension, disk-cached, and shown without
        // animation.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getCourse_img())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop()
                                , new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .dontAnimate()

                .into(holder.iv_image);

        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the course id is passed; the opened screen has to find that course's
                // favourite files itself.
                Intent intent = new Intent(continst, Act_FavFile_File.class);
                intent.putExtra("id_course", listinfo.get(position).getId_course());
                continst.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData was never called.
        return listinfo.size();
    }

    /**
     * Keeps the caller's list reference and does not notify; call a notify method after replacing
     * it.
     */
    public void setData(List<Obj_FavFile> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_FavFile> getData() {
        return listinfo;
    }

    /**
     * Height is a quarter and width a third of the Global.getSizeScreen value. For example, 1080
     * gives a 360 wide by 270 high image.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 3;
        holder.iv_image.setLayoutParams(params);
    }
}
