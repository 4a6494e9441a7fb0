/*
 * Shows training categories as tabs, coloring the selected one with the primary color and
 * reporting taps to a listener. setData sets both the list and the selected index, and setListener
 * must be called before any tap. onBindViewHolder colors each row from selectposition, and the
 * click handler moves it. An item with an empty uuid is drawn with a local icon; every other item
 * gets a downloaded image.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_ProductTrains_Category extends RecyclerView.Adapter<Adapter_ProductTrains_Category.ViewHolder> {

    public List<Obj_TrainsCategory_Model> categories;
    public Context context;
    public ClsSharedPreference sharedPreference;
    public onClickListener listener;
    /**
     * Index of the highlighted tab. -1 matches no row, so nothing is highlighted until setData or
     * a tap sets it.
     */
    public int selectposition = -1;
    /**
     * Overwritten on each bind, so it holds the uuid of the last row bound, not of the selected
     * one.
     */
    public String uuid;


    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }


    public Adapter_ProductTrains_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }


    /**
     * categoryPosition becomes the highlighted index. The list is kept by reference and must be
     * set before getItemCount is called.
     */
    public void setData(List<Obj_TrainsCategory_Model> data, int categoryPosition) {
        this.categories = data;
        this.selectposition = categoryPosition;
    }

    public List<Obj_TrainsCategory_Model> getData() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.llItem)
        public LinearLayout llItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    @NonNull
    @Override
    public Adapter_ProductTrains_Category.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_ProductTrains_Category.ViewHolder holder, int position) {
        Obj_TrainsCategory_Model item = categories.get(position);

        if (selectposition == position)
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));

        // For an empty uuid the row shows the built-in icon, padded by _5mdp on all sides and
        // tinted with the same color as the title.
        if (item.getUuid().equals("")) {
            holder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_category_new));
            int dp5 = (int) context.getResources().getDimension(R.dimen._5mdp);
            holder.ivImage.setPadding(dp5, dp5, dp5, dp5);

            if (selectposition == position)
                holder.ivImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
            else
                holder.ivImage.setColorFilter(context.getResources().getColor(R.color.black));

        } else {
            // Padding and tint are reset here because a recycled holder may still carry them from
            // an empty-uuid row. Without the reset, downloaded images would appear inset and
            // tinted.
            holder.ivImage.setPadding(0, 0, 0, 0);
            holder.ivImage.clearColorFilter();
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + item.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._4mdp))))
                    .dontAnimate()
                    .into(holder.ivImage);
        }
        uuid = item.getUuid();

        holder.tvTitle.setText(item.getTitle());

        // Stores the tapped position as the selection, passes the item's uuid and position to the
        // listener, and colors this row's title at once. Other rows pick up the new selection only
        // when they are next bound.
        holder.llItem.setOnClickListener(view -> {
            int selectposition = position;
            Adapter_ProductTrains_Category.this.selectposition = selectposition;
            listener.onItemClick(item.getUuid(), selectposition);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        });

    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

}
