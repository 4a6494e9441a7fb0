/*
 * A RecyclerView adapter that shows Obj_Channel entries, each with a name, a count and a rounded
 * image loaded by Glide. The image box is resized on every bind to fractions of
 * Global.getSizeScreen, so all rows share one size. Image URLs are the file base URL from
 * ClsSharedPreference plus each item's image path. setData must be called before the list is laid
 * out, because listinfo starts null.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Channel_Main extends RecyclerView.Adapter<Adapter_Channel_Main.ViewHolder> {


    public Context continst;
    public List<Obj_Channel> listinfo;
    public String price;

    public ClsSharedPreference sharedPreference;


    public Adapter_Channel_Main(Context context) {
        this.continst = context;
        // Created once per adapter and read on every bind for the file base URL.
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // A null list, meaning setData was never called, fails here.
        return listinfo.size();
    }

    @NonNull
    @Override
    public Adapter_Channel_Main.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_main, parent, false);
        return new Adapter_Channel_Main.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Channel_Main.ViewHolder holder, int position) {


        // The image box takes 1/8 of the screen size for height and 1/6 for width. For example, a
        // size of 1080 px gives 135 × 180 px.
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.height = (int) (Global.getSizeScreen(continst) / 8);
        layoutParams.width = (int) (Global.getSizeScreen(continst) / 6);
        holder.iv_image.setLayoutParams(layoutParams);

        holder.tv_name.setText(listinfo.get(position).getTitle());
        // Concatenating with "" makes the argument a String, so setText never reads a numeric
        // count as a resource id.
        holder.tv_count.setText(listinfo.get(position).getCount() + "");

        // Same Glide pipeline as the category list: a placeholder, then center-crop plus _8mdp
        // rounded corners. Both the source and the result are cached on disk, and there is no
        // fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))
                ))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * Swaps the list reference only; no notify call is made.
     */
    public void setData(List<Obj_Channel> listinfo) {
        this.listinfo = listinfo;

    }


    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;
        @BindView(R.id.tv_count)
        public TextView tv_count;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
