/*
 * Fills a two-column grid with a teacher's products. The fragment hands in a list with setData;
 * RecyclerView then calls getItemCount and onCreateViewHolder; onBindViewHolder fills each row
 * with an image, title and category and opens Act_ShopProductSingle on tap. The list is shared by
 * reference with the fragment, so it must be set before the RecyclerView first asks for a count.
 * Later changes to it appear only after the fragment notifies or resets the adapter.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterTeacherProducts extends RecyclerView.Adapter<AdapterTeacherProducts.ItemViewHolder> {

    public Context continst;
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference;

    public AdapterTeacherProducts(Context instance) {
        this.continst = instance;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the caller's own list, because setData keeps the reference rather than a copy.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // The whole-row container and the separate view both open the same product page, passing
        // the item's uuid under the product_uuid extra.
        holder.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

        // The height is fixed on every bind before Glide loads, so the placeholder and the cropped
        // image fill the same box.
        setSize(holder);
        // Builds the URL by putting the stored file URL in front of the item's image path. It
        // caches on disk, crops to fill the box, then rounds the corners by the _12mdp dimension;
        // dontAnimate shows the image without a fade.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp))))
                .dontAnimate().into(holder.ivImage);

        holder.tvName.setText(listinfo.get(position).getTitle());

        holder.tvText.setText(listinfo.get(position).getCategory_title());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_teacher_product, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Data> info) {
        this.listinfo = info;
    }

    /**
     * Sets the image height to half of what Global.getSizeScreen returns after subtracting _40mdp,
     * one share per grid column. For example, a result of 1080 and a dimension of 120 px give
     * (1080 - 120) / 2 = 480 px.
     */
    public void setSize(ItemViewHolder holder) {

        ViewGroup.LayoutParams layoutParams = holder.ivImage.getLayoutParams();
        layoutParams.height = (int) ((Global.getSizeScreen(continst) - continst.getResources().getDimension(R.dimen._40mdp)) / 2);
        holder.ivImage.setLayoutParams(layoutParams);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view)                      public View view;
        @BindView(R.id.tvText)                    public TextView tvText;
        @BindView(R.id.tvName)                    public TextView tvName;
        @BindView(R.id.ivImage)                   public ImageView ivImage;
        @BindView(R.id.llClick)                   public LinearLayout llClick;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
