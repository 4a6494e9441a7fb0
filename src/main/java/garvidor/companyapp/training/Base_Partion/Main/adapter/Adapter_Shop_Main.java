/*
 * Lists Obj_Data products as square, rounded-corner images with a title and a category, in one of
 * two modes fixed at construction. In "offline" mode each row shows only the local placeholder
 * drawable, its texts are hidden, and this branch sets no click handler. Any other mode fills the
 * texts from the item, loads its image from the base URL in ClsSharedPreference and opens
 * Act_ShopProductSingle on tap. setData must supply a list before the RecyclerView asks for the
 * item count.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Shop_Main extends RecyclerView.Adapter<Adapter_Shop_Main.ViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Compared with "offline" on every bind, so a null mode makes each bind throw.
     */
    public String mode;

    public Adapter_Shop_Main(Context continst,String mode) {
        this.continst = continst;
        this.mode=mode;
        sharedPreference = new ClsSharedPreference(continst);
    }


    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws while no list has been set through setData.
        return listinfo.size();
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Reuses the image's existing layout params and gives it a square side of a third of the
        // Global.getSizeScreen value: 1080 gives 360 by 360. The division is integer, so 1000
        // gives 333, and the float cast with the 1.0f factor leaves that value unchanged.
        ViewGroup.LayoutParams layoutParams = viewHolder.iv_image.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = (int) ((float)(Global.getSizeScreen(continst) / 3)*1.0f);
        viewHolder.iv_image.setLayoutParams(layoutParams);
        // Offline rows load the placeholder drawable as the image itself and hide both texts with
        // INVISIBLE, which keeps their space in the layout.
        if (mode.equals("offline")){
            Glide.with(continst)

                    .load(R.drawable.ic_placholder)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners((int) continst.getResources()
                                    .getDimension(R.dimen._12mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(viewHolder.iv_image);
            viewHolder.tv_title.setVisibility(View.INVISIBLE);
            viewHolder.tv_category.setVisibility(View.INVISIBLE);
        }
        else {
            // The image URL is the stored file base URL plus the item's image path; the picture is
            // center-cropped, then rounded by the _12mdp dimension converted to pixels and
            // truncated to int.
            viewHolder.tv_title.setText(listinfo.get(i).getTitle());
            viewHolder.tv_category.setText(listinfo.get(i).getCategory_title());
            Glide.with(continst)

                    .load(sharedPreference.get_file_url() + listinfo.get(i).getImagePath())
                    .placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners((int) continst.getResources()
                                    .getDimension(R.dimen._12mdp))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(viewHolder.iv_image);
            viewHolder.cl_Item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                    // i is the position captured at bind time, so the uuid is read from whichever
                    // list entry holds that index when the tap happens.
                    intent.putExtra("product_uuid", listinfo.get(i).getUuid());

                    continst.startActivity(intent);
                    // startActivity only queues the launch, so the static field still refers to
                    // the product screen that was open before the tap, if any, and that screen is
                    // finished.
                    if (Act_ShopProductSingle.act_shopProductSingle != null) {
                        Act_ShopProductSingle.act_shopProductSingle.finish();
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shop_main, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.cl_Item)
        public CardView cl_Item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through Adapter_Shop_Main$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
