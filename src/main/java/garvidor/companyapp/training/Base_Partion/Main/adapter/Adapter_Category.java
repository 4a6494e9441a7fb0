/*
 * A RecyclerView adapter that lists Obj_Category entries as image cards with a title and opens a
 * detail screen on tap. The constructor fixes two settings: listType, which picks the screen a tap
 * opens, and orientation, where 0 selects a compact card with a fixed image size. Glide loads each
 * image from the file base URL kept in ClsSharedPreference plus the item's image path. setData
 * must supply the list before any layout, since listinfo is null until then.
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

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

import webinar.list.WebinarActivity;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {

    public Context continst;
    public List<Obj_Category> listinfo;
    public String price;
    /**
     * Compared by equals in the bind and click code, so it must not be null. "webinar" routes taps
     * to WebinarActivity and any other value to Act_Category_Single.
     */
    public String listType;
    public ClsSharedPreference sharedPreference;
    /**
     * 0 selects the compact card; any other value keeps the sizes from item_category_train.
     */
    public int orientation = 0;

    public Adapter_Category(Context context, String listType, int orientation) {
        this.continst = context;
        this.listType = listType;
        sharedPreference = new ClsSharedPreference(context);
        this.orientation = orientation;
    }

    public List<Obj_Category> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Category.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_category_train, parent, false);
        return new Adapter_Category.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Category.ViewHolder holder, int position) {

        // In compact mode the image is 1.0 × by 0.75 × _46mdp, a 4:3 box. For example, if _46mdp
        // is 100 px, the image is 100 × 75 px. The arrow is hidden, and the card and title wrap
        // their content.
        if (orientation == 0) {
            ViewGroup.LayoutParams layoutParams = holder.iv_image_background.getLayoutParams();
            layoutParams.width = (int) (continst.getResources().getDimension(R.dimen._46mdp) * 1.0);
            layoutParams.height = (int) (continst.getResources().getDimension(R.dimen._46mdp) * 0.75);
            holder.iv_image_background.setLayoutParams(layoutParams);

            holder.ivArrow.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams1 = holder.cvItem.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.cvItem.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParams2 = holder.tv_title.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.tv_title.setLayoutParams(layoutParams2);
        }

        if (listType.equals("category")) {

        }
        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The URL is the stored base plus the item's image path. The placeholder shows until
        // loading finishes. CenterCrop then RoundedCorners fill the view and round it by _8mdp in
        // pixels. DiskCacheStrategy.ALL caches the source and the transformed result, and
        // dontAnimate skips the fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))
                ))
                .into(holder.iv_image_background);


        // Reads the item at this bind's position when clicked. For "webinar" the uuid is passed as
        // category_uuid with an empty product_uuid. For any other listType the same uuid is passed
        // as product_uuid to Act_Category_Single.
        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (listType.equals("webinar")) {
                    intent = new Intent(continst, WebinarActivity.class);
                    intent.putExtra("product_uuid", "");
                    intent.putExtra("category_uuid", listinfo.get(position).getUuid());
                } else {
                    intent = new Intent(continst, Act_Category_Single.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                }
                continst.startActivity(intent);
            }
        });


    }


    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * Its fields are filled by ButterKnife.bind through Adapter_Category$ViewHolder_ViewBinding
     * when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;
        @BindView(R.id.cvItem)
        public CardView cvItem;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
