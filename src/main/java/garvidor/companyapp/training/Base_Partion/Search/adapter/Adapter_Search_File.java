/*
 * Lists files found by search, each as a card with a thumbnail, title, parent title and size line,
 * and opens the parent course screen when a card is tapped. setData supplies the list together
 * with a course model, and each bind reads the item at its position from that list.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {
    /**
     * Null until setData runs; getItemCount dereferences it, so setData must be called before the
     * list is shown.
     */
    public List<Obj_Search> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Obj_Model model_course;


    public Adapter_Search_File(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps in both values without notifying the adapter, so the caller has to trigger a refresh.
     */
    public void setData(List<Obj_Search> listinfo, Obj_Model model_course) {
        this.listinfo = listinfo;
        this.model_course = model_course;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        // The size field is turned into an Integer, formatted by Global.getFileSize, and placed
        // after a fixed label prefix.
        holder.tv_time.setText(new StringBuilder("حجم: ").append(Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize()))).toString());
        ViewGroup.LayoutParams layoutParams = holder.iv_file.getLayoutParams();
        // Width is the screen size divided by 3.8 and height is three quarters of that, both cut
        // to int; a size of 1080 gives 284 by 213 pixels.
        layoutParams.width = (int) (Global.getSizeScreen(continst) / 3.8);
        layoutParams.height = (int) (Global.getSizeScreen(continst) / 3.8 * .75);

        holder.iv_file.setLayoutParams(layoutParams);

        // The image URL is the stored file base URL plus the item's image path, with the small
        // placeholder shown while loading and the same crop and corner rounding as the search
        // list.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);

        holder.cl_item.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Course_Single_New.class);
            // Passes the item's parent uuid, not its own, as product_uuid, so a tap opens the
            // course that holds the file; the item is read at click time using the position kept
            // from bind.
            intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
            continst.startActivity(intent);


        });

    }

    /**
     * These field ids must match the ones the binding class looks up, and it fills the fields when
     * ButterKnife.bind runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.cl_item)
        public CardView cl_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
