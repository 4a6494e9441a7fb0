/*
 * Shows a list of blog posts. Each row has a title, a rich-text summary and a rounded thumbnail
 * loaded with Glide. The thumbnail is sized from the screen value that Global.getSizeScreen
 * returns. Tapping the summary or the card opens Act_BlogSingleWebView with that post's uuid.
 * setData must provide the list before the adapter is counted or bound.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Adapter;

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

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingleWebView;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_blog extends RecyclerView.Adapter<Adapter_blog.ViewHolder> {
    public Context continst;
    public List<Obj_blog> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_blog(Context continst) {
        this.continst = continst;
        // Built once here and used in every bind to fetch the file URL prefix for images.
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_blog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        // Width is the height times 1.25, a 5:4 box. A screen value of 1080 gives 1080 / 1.2 / 4 =
        // 225 for the height and 281 after truncation for the width.
        layoutParams.width = (int) ((Global.getSizeScreen(continst) / 1.2 / 4) * 1.25);
        layoutParams.height = (int) (Global.getSizeScreen(continst) / 1.2 / 4 * 1.0);
        holder.iv_image.setLayoutParams(layoutParams);

        holder.tv_title.setText(listinfo.get(i).getTitle());
        holder.tv_desc.setRichTextWithOutListener(listinfo.get(i).getSummery());

        // The image URL is the stored file URL prefix joined to the post's image path. Center-crop
        // runs before the corner rounding, so the corners are cut from the already filled box. The
        // corner radius comes from the _12mdp dimension.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(i).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._12mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        // The lambdas capture the position that was current at bind time, and both the summary and
        // the card lead to the same page.
        holder.tv_desc.setOnClickListener(view -> intentToBlog(i));
        holder.cv_main.setOnClickListener(view -> intentToBlog(i));
    }


    private void intentToBlog(int i) {
        Intent intent = new Intent(continst, Act_BlogSingleWebView.class);
        // The receiving activity must read the extra under this exact key, which holds the blog
        // post's uuid.
        intent.putExtra("product_uuid", listinfo.get(i).getUuid());
        continst.startActivity(intent);

    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Only swaps the reference. The caller must notify the adapter after changing the data.
     */
    public void setData(List<Obj_blog> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_blog> getData() {
        return this.listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.cv_main)
        public CardView cv_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
