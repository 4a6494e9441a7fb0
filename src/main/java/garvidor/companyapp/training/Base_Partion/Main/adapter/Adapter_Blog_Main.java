/*
 * Shows blog posts in a RecyclerView, sizing each thumbnail from the screen size and choosing the
 * row content by the type string passed at construction. With "main", each row shows the post
 * title, its summary and the remote image, which Glide loads from the stored file URL plus the
 * image path. With "offline", the texts are hidden and only the placeholder drawable is drawn. Any
 * card tap opens Act_BlogSingleWebView with the post's uuid. setData must provide the list before
 * getItemCount is called.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleWebView;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Blog_Main extends RecyclerView.Adapter<Adapter_Blog_Main.ViewHolder> {
    public Context continst;
    public List<Obj_blog> listinfo;
    public ClsSharedPreference sharedPreference;
    public String type;


    public Adapter_Blog_Main(Context continst, String type) {
        this.continst = continst;
        this.type = type;
        sharedPreference = new ClsSharedPreference(continst);

    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        RequestOptions requestOptions;
        RequestBuilder<Drawable> requestBuilder;
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // The quarter is taken with integer division before scaling. For a size of 1080, 1080 / 4
        // = 270, so the width is 270 * 1.25 = 337.5, truncated to 337, and the height stays 270,
        // giving roughly a 5:4 frame.
        params.width = (int) (((Global.getSizeScreen(continst)/4) * 1.25f));
        params.height = (int) (((Global.getSizeScreen(continst)/4) * 1f));
        holder.iv_image.setLayoutParams(params);

        // type must be non-null, since equals is called on it. Any value other than "main" or
        // "offline" leaves the holder's text and image as they were.
        if (type.equals("main")) {
            holder.tv_title.setText(listinfo.get(position).getTitle());
            holder.tv_category.setText(listinfo.get(position).getSummery());

            requestOptions = new RequestOptions();
            // The image is center-cropped first, then its corners are rounded by the _12mdp
            // dimension truncated to whole pixels.
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp)));
            requestBuilder = Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).placeholder(R.drawable.ic_placholder);
            requestBuilder.apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        } else if (type.equals("offline")) {


            // INVISIBLE rather than GONE keeps the space of both text views, so the row keeps its
            // layout with the texts blank.
            holder.tv_title.setVisibility(View.INVISIBLE);
            holder.tv_category.setVisibility(View.INVISIBLE);

            requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp)));
            // The local placeholder is loaded as the image itself, so offline rows make no network
            // request.
            requestBuilder = Glide.with(continst).load(R.drawable.ic_placholder).placeholder(R.drawable.ic_placholder);
            requestBuilder.apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_image);
        }

        // The listener closes over the position given at bind time and looks up the item in
        // listinfo only when tapped.
        holder.cv_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_BlogSingleWebView.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public Adapter_Blog_Main.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_blog_main, parent, false);
        return new Adapter_Blog_Main.ViewHolder(view);
    }

    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.cv_main)
        public CardView cv_main;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_category)
        public TextView tv_category;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding class, so they
         * are non-null once the constructor returns.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
