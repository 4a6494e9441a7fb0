/*
 * Shows a list of channels as cards, each with a circular image, a title, a description and a
 * count, and opens the channel screen when a card is tapped. The list comes from setData, and each
 * tap is also reported to the OnclickListener passed to setListener. Both must be supplied before
 * rows are counted, bound or clicked, because the adapter uses them directly.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Channel extends RecyclerView.Adapter<Adapter_Channel.ViewHolder> {

    /**
     * Shared with callers through getData and setData without copying; setData does not notify the
     * RecyclerView, so callers must do that themselves.
     */
    public List<Obj_Channel> listinfo;
    public Context continst;
    public String price;
    public ClsSharedPreference sharedPreference;

    public Adapter_Channel(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
    }

    // inflates the row layout when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Sizes the image to a quarter of Global.getSizeScreen in both directions so it stays
        // square; for example, a value of 1080 gives a 270 by 270 image.
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 4;
        holder.iv_image.setLayoutParams(params);

        holder.tv_dec.setText(listinfo.get(position).getDescription());
        holder.tv_name.setText(listinfo.get(position).getTitle());
        holder.tv_count.setText("" + listinfo.get(position).getCount());
        // A count of zero or less hides the count text with INVISIBLE rather than GONE, so the row
        // keeps its shape. The image is then loaded from the stored file URL prefix plus the
        // item's image path, with a placeholder, circle-cropped, cached on disk and shown without
        // animation.
        if (listinfo.get(position).getCount() > 0)
            holder.tv_count.setVisibility(View.VISIBLE);
        else
            holder.tv_count.setVisibility(View.INVISIBLE);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .dontAnimate())
                .into(holder.iv_image);

        // The handler uses the position captured when the row was bound. It reports the click with
        // that item's count, then starts Act_ChannelSingle with the channel's uuid under the extra
        // key "uuid".
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.set_clicked(position, listinfo.get(position).getCount());

                Intent intent = new Intent(continst, Act_ChannelSingle.class);
                intent.putExtra("uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });


    }


    // total number of rows
    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since listinfo starts out null.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public CustomTextViewBold tv_name;
        @BindView(R.id.tv_count)
        public CustomTextViewBold tv_count;
        @BindView(R.id.tv_dec)
        public CustomTextView tv_dec;
        @BindView(R.id.rl_item)
        public CardView rl_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class, which throws if
            // any bound id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Channel> info) {
        this.listinfo = info;
    }

    public OnclickListener listener;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's position and its count just before the channel screen is opened.
     */
    public interface OnclickListener {
        void set_clicked(final int position, int count);

    }


}
