/*
 * Shows product records as cards: setData supplies the list, onCreateViewHolder inflates
 * item_shop_fav rows whose views ViewHolder binds, and onBindViewHolder fills one row from the
 * record at its position. A bound row gets its image from the stored file URL plus the record's
 * image path, either a discount layout or a single price, and a tap handler that opens
 * Act_ShopProductSingle for that record's uuid.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_ShopProduct extends RecyclerView.Adapter<Adapter_ShopProduct.ViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    public Number_Formater_Aln formatter;
    public String price;
    public Number_Formater_Aln number_formater_aln;
    public ClsSharedPreference sharedPreference;

    public Adapter_ShopProduct(Context continst) {
        this.continst = continst;
        this.formatter = new Number_Formater_Aln();
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must be called before the adapter is attached to a
        // RecyclerView.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        number_formater_aln = new Number_Formater_Aln();
        // The image URL is the stored file base URL concatenated with the record's image path;
        // Glide caches both source and resized images on disk and shows the placeholder until
        // loading ends.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);

        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // Width is a third and height a quarter of the screen size value; for 1080 that gives 360
        // by 270, with integer division dropping any remainder.
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params);


        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getCategory_title());
        price = listinfo.get(position).getPrice();
        // Any positive percent switches the row to discount mode, while zero or a negative value
        // shows the plain price. Each branch sets the visibility of all three discount views
        // because holders are reused between rows.
        if (listinfo.get(position).getDiscount_percent() > 0) {
            holder.tv_takhfif.setVisibility(View.VISIBLE);
            holder.tv_price_discount.setVisibility(View.VISIBLE);
            holder.iv_discount.setVisibility(View.VISIBLE);
            holder.tv_price_discount.setText(formatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
            holder.tv_price_discount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_price.setText(formatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
            holder.tv_takhfif.setText(listinfo.get(position).getDiscount_percent() + "%");
        } else {
            holder.tv_takhfif.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the struck-price line's space in the layout when
            // there is no discount.
            holder.tv_price_discount.setVisibility(View.INVISIBLE);
            holder.iv_discount.setVisibility(View.GONE);
            // Only the exact string "0" gets the fixed Persian label for a zero price; any other
            // text, such as "0.00", is formatted as money. A null price makes this switch throw
            // NullPointerException.
            switch (price) {
                case "0":
                    holder.tv_price.setText("رایگان");
                    break;
                default:
                    holder.tv_price.setText(formatter.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    break;
            }

        }

        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_ShopProductSingle.class);
                // The detail screen receives only the product's uuid under the "product_uuid"
                // extra; the record is read at tap time using the position captured when the row
                // was bound.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_shop_fav, parent, false);
        return new ViewHolder(v);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_discount)
        public ImageView iv_discount;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price_discount)
        public TextView tv_price_discount;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_category)
        public TextView tv_category;

        @BindView(R.id.tv_takhfif)
        public TextView tv_takhfif;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
