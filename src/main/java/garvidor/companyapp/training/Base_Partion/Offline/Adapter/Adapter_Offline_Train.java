/*
 * Shows one card per training in a RecyclerView, using listinfo, which setData must supply before
 * the list is displayed. For each row, onBindViewHolder sizes the image from the screen and
 * queries the local database through DbAdapter. The query uses the training's uuid and the user
 * uuid from ClsSharedPreference to find the courses stored for that training. The row then shows
 * the title, loads the image with Glide and shows the course count. Tapping a card opens
 * Act_Offline_Course with the training's uuid and title as extras.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {

    Context continst;
    /**
     * These are the rows. getItemCount, onBindViewHolder and clear all read this list, so setData
     * must run before any of them.
     */
    List<Obj_Data> listinfo;
    /**
     * Working list that each bind replaces. It only holds the course rows of the row bound most
     * recently.
     */
    List<Obj_Data> obj_courses;


    /**
     * The database adapter and preferences helper are created once in the constructor and shared
     * by every bind.
     */
    DbAdapter dbAdapter;

    ClsSharedPreference sharedPreference;

    public Adapter_Offline_Train(Context continst, int opt) {

        this.continst = continst;
        dbAdapter = new DbAdapter(continst);

        sharedPreference = new ClsSharedPreference(continst);


    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Stores the caller's list itself, not a copy. clear and later binds therefore act on that
     * same list object.
     */
    public void setData(List<Obj_Data> newData) {
        listinfo = newData;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The favourite icon is hidden on every bind, so a recycled holder never shows it.
        holder.iv_fav.setVisibility(View.GONE);
        setSize(holder);
        obj_courses=new ArrayList<>();

        // The connection is opened just for this query and closed right after it. Each bound row
        // therefore costs one open, one query and one close on the calling thread.
        dbAdapter.open();
        obj_courses = dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The URL joins the file base URL from preferences directly to the item's image path, with
        // no separator added. Both the source and the transformed image are cached on disk. The
        // image is centre-cropped, its corners are rounded by the _8mdp dimension, and the
        // placeholder shows while it loads.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .placeholder(R.drawable.ic_placholder_large).dontAnimate()
                .into(holder.iv_image);

        // A fixed label, then the number of rows the course query returned, then a second fixed
        // word.
        holder.tv_count.setText(new StringBuilder("\u062a\u0639\u062f\u0627\u062f \u0641\u0635\u0644 \u062f\u0627\u0646\u0644\u0648\u062f\u06cc : ").append(obj_courses.size()).append(" \u0641\u0627\u06cc\u0644").toString());

        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the click reads whatever item is at that
                // index in listinfo when it happens.
                Intent intent = new Intent(continst, Act_Offline_Course.class);
                intent.putExtra("uuid_training",listinfo.get(position).getUuid());
                intent.putExtra("train_name",listinfo.get(position).getTitle());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view is inflated with parent but not attached, so RecyclerView attaches it itself
        // and the parent's layout params still apply.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(view);


    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.cl_item)
        CardView cl_item;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.iv_fav)
        ImageView iv_fav;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // A binding failure is only printed, and the view fields stay null.
                ButterKnife.bind(this, itemView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Gives the image a 4:3 box based on the screen size. If getSizeScreen returns 1080, the width
     * is 1080 / 2.7 = 400 and the height is 400 * 0.75 = 300, each truncated to int.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params1_image = holder.iv_image.getLayoutParams();
        int width = (int) ((Global.getSizeScreen(continst) / 2.7) * 1.00);
        int height = (int) ((Global.getSizeScreen(continst) / 2.7) * 0.75);
        params1_image.width = width;
        params1_image.height = height;
        holder.iv_image.setLayoutParams(params1_image);
    }
}
