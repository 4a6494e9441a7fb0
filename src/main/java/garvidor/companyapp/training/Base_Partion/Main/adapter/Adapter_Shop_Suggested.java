/*
 * Shows suggested Obj_Data products, each as a titled rounded image whose row width and image
 * height are scaled from Global.getSizeScreen. The list comes in through setData and is read
 * directly on every count and bind, so it must be set before the RecyclerView lays out. Images
 * load with Glide from the base URL in ClsSharedPreference, and a tap on a row opens
 * Act_ShopProductSingle for that item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

public class Adapter_Shop_Suggested extends RecyclerView.Adapter<Adapter_Shop_Suggested.ViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_Shop_Suggested(Context continst) {
        this.continst = continst;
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
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // The row container is a third of the screen value wide and the image a quarter of it
        // high, both set on their existing params: 1080 gives a row 360 wide and an image 270
        // high, with integer division.
        ViewGroup.LayoutParams layoutParams = holder.llClick.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        holder.llClick.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = holder.ivImage.getLayoutParams();
        layoutParams1.height = Global.getSizeScreen(continst) / 4;
        holder.ivImage.setLayoutParams(layoutParams1);
        holder.tvTitle.setText(listinfo.get(i).getTitle());
        // The URL is the stored file base URL followed by the item's image path; the image is
        // center-cropped, then rounded by _12mdp in pixels, with the placeholder shown while it
        // loads.
        Glide.with(continst)

                .load(sharedPreference.get_file_url() + listinfo.get(i).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners((int) continst.getResources()
                                .getDimension(R.dimen._12mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.ivImage);
        // The listener is set on the field bound to R.id.view, and the lambda captures i from this
        // bind, so the uuid is read from that list index when the tap happens.
        holder.view.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_ShopProductSingle.class);
            intent.putExtra("product_uuid", listinfo.get(i).getUuid());

            continst.startActivity(intent);
            // startActivity only queues the launch, so this finishes the product screen the static
            // field referenced before the tap, if any, and leaves the new one on top.
            if (Act_ShopProductSingle.act_shopProductSingle != null) {
                Act_ShopProductSingle.act_shopProductSingle.finish();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_shop_suggested, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.llClick)
        public LinearLayout llClick;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four fields through Adapter_Shop_Suggested$ViewHolder_ViewBinding; they
            // stay null until this returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
