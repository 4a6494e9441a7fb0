/*
 * Shows offline courses as cards and opens a course's file screen when a card is tapped. Each card
 * has a cover image, a title and the number of that course's downloaded files. setData supplies
 * the course list. Each bind reads the file count from the local database, using the course uuid
 * and the user uuid kept in shared preferences. It then loads the cover with Glide and sizes it
 * from the screen measure.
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
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {
    /**
     * Stays null until setData runs, so getItemCount, clear and binding all throw if the adapter
     * is used before data is set.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public DbAdapter dbAdapter;
    public ClsSharedPreference sharedPreference;
    public List<Obj_File> obj_file;

    public Adapter_Offline_Course(Context context) {
        this.continst = context;
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public Adapter_Offline_Course.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);

        return holder;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The favourite icon is hidden on every row of this list.
        holder.iv_fav.setVisibility(View.GONE);
        setSize(holder);
        obj_file=new ArrayList<>();
        // The database is opened and closed around this one query on each bind, and obj_file is
        // replaced each time, so it holds only the last bound row's files.
        dbAdapter.open();
       obj_file=dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_count.setText("تعداد فایل دانلودی : "+obj_file.size()+" فایل");
        // The URL is the base URL stored in shared preferences joined to the course's relative
        // image path. The image is center-cropped, then its corners are rounded by the _8mdp
        // dimension.
        Glide.with(continst) .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (continst.getResources().getDimension(R.dimen._8mdp)))))                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.iv_image);
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(continst, Act_Offline_File.class);
                // The extras carry the uuid and title of the row at the position captured when it
                // was bound.
                intent.putExtra("uuid_course",listinfo.get(position).getUuid());
                intent.putExtra("course_name",listinfo.get(position).getTitle());
                continst.startActivity(intent);
            }
        });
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
        @BindView(R.id.iv_fav)
        public ImageView iv_fav;

        public ItemViewHolder(View v) {
            super(v);
            // If binding fails, the error is only printed and the view fields stay null, so the
            // next onBindViewHolder fails on a null reference.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(List<Obj_Data> data) {
        // The list is kept by reference, not copied, so clear also empties the caller's list.
        this.listinfo = data;
    }

    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // Width is the Global screen measure divided by 2.7, and height is three quarters of that
        // width. For a measure of 1080 this gives 400 by 300.
        double width = Global.getSizeScreen(continst) / 2.7 * 1.0;
        double height = Global.getSizeScreen(continst) / 2.7 * 0.75;
        params.width = (int) width;
        params.height = (int) height;
        holder.iv_image.setLayoutParams(params);
    }
}
