/*
 * Shows a list of Obj_Data items as cards with an image, a title and a second line whose text and
 * click target depend on the type string given at construction. The caller hands over the list
 * through setData, and every count and bind reads that list, so it must be set before the
 * RecyclerView asks for rows. Each bind sizes the image from the screen value, loads it with Glide
 * from the stored file URL plus the item's image path, and sets the card to open a detail activity
 * carrying the item's uuid.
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
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Train extends RecyclerView.Adapter<Adapter_Train.Viewholder> {
    /**
     * The same list object that was passed to setData; clear and getData act on it directly.
     */
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference;
    public Context context;
    public String type;

    /**
     * type must be non-null, because onBindViewHolder calls equals on it.
     */
    public Adapter_Train(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Needs setData to have run first; an empty list gives zero rows.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.ivItemTrainsAllTrains.getLayoutParams();
        // Width is the screen value divided by 2.7 and height is three quarters of that, each
        // truncated to int: for a value of 1080 the image becomes 400 by 300.
        layoutParams.width = (int) (((double) Global.getSizeScreen(context) / 2.7) * 1);
        layoutParams.height = (int) (((double) Global.getSizeScreen(context) / 2.7) * .75);
        holder.ivItemTrainsAllTrains.setLayoutParams(layoutParams);

        // The URL is the stored file URL joined to the image path with no separator. The
        // placeholder shows until loading ends, and CenterCrop runs before the corners are rounded
        // by the _8mdp dimension.
        Glide
                .with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._8mdp)))
                )
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);
        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());
        // Only the exact value "train" picks the child count and the training screen. Any other
        // value shows the category title and opens the shop product screen.
        if (type.equals("train")) {
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCount_children() + " فصل");
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_Training_Single.class);
                    // Both branches send the uuid under the same "product_uuid" key, using the
                    // position captured when the row was bound.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCategory_title());
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }


    }

    @NonNull
    @Override
    public Adapter_Train.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_list, parent, false);
        return new Viewholder(view);
    }


    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public Viewholder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces only the reference; the caller has to notify the adapter when the list changes
     * after it is shown.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }
}
