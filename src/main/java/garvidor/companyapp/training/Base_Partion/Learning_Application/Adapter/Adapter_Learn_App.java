/*
 * Shows a list of learning items in a RecyclerView, each row with a thumbnail, a title, a
 * rich-text description and a play icon. setData supplies the list and must run before the adapter
 * is asked for its item count. Tapping the card, the description or the play icon opens the video
 * player with the item's file. Tapping an image inside the description opens either the video
 * player or a picture viewer. Thumbnail and file addresses are built by prefixing the base URL
 * from the shared preferences to a path from the item.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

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

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {


    /**
     * Starts null, and getItemCount and onBindViewHolder read it directly, so setData has to run
     * first.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public int sizeScreen;
    public ClsSharedPreference sharedPreference;

    public Adapter_Learn_App(Context continst, int size_screen) {
        this.continst = continst;
        this.sizeScreen = size_screen;
        sharedPreference = new ClsSharedPreference(continst);
    }

    private void onClickItem(int postion) {
        Intent intent = null;
        intent = new Intent(continst, Act_VideoPlayer.class);
        // The full address is the stored file base URL concatenated with the item's file path,
        // with no separator added.
        intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(postion).getFile().getPath());
        intent.putExtra("type", "online");
        continst.startActivity(intent);

    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ViewGroup.LayoutParams imgparm = holder.ivImg.getLayoutParams();
        // Thumbnail width is a quarter of Global.getSizeScreen and height three quarters of that,
        // with integer division: a value of 1080 gives width 270 and height 810 / 4 = 202.
        imgparm.width = Global.getSizeScreen(continst) / 4;
        imgparm.height = (((Global.getSizeScreen(continst) / 4) * 3) / 4);
        holder.ivImg.setLayoutParams(imgparm);

        holder.tvtitle.setText(listinfo.get(position).getTitle());
        holder.tvContent.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int currentImagePosition) {
                Intent intent = null;
                // Receives every URL of the description in order, so the picture viewer can page
                // through all of them.
                ArrayList<String> imgArr = new ArrayList<>();
                // the helper copies the item into imgArr and returns the next index
                for (int i = 0; i < imageUrls.size(); i = AppUtils.appendListItem(imageUrls, i, imgArr, i, 1)) {
                }
                // An entry carrying the ThisIsVideo marker is treated as a video: the marker is
                // stripped and the rest goes to the player as the file name.
                if (imageUrls.get(currentImagePosition).contains("ThisIsVideo")) {
                    intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(currentImagePosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                }else{
                    intent = new Intent(continst, Act_ShowPic_adpter.class);
                    // The tapped index goes in as an extra, and the copied URL list follows under
                    // img_url.
                    AppUtils.putListSizeExtras(imageUrls ,intent, "img_count", "img_position", currentImagePosition);
                    intent.putStringArrayListExtra("img_url", imgArr);
                    continst.startActivity(intent);
                }

            }
        });
        // The description, the card and the play icon all route to the same onClickItem with this
        // row's position.
        holder.tvContent.setOnClickListener(view -> {
            onClickItem(position);

        });
        // Loads the thumbnail from the file base URL plus the item's image path, center-cropped
        // with rounded corners of the _8mdp dimension, cached on disk in both source and
        // transformed form, without the fade animation.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.ivImg);
        holder.cl_item.setOnClickListener(view -> {
            onClickItem(position);
        });
        holder.ivPlay.setOnClickListener(view -> onClickItem(position));

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to viewGroup, so the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(continst).inflate(R.layout.item_learn_app, viewGroup, false);
        return new ItemViewHolder(rootView);

    }

    public void setData(List<Obj_Data> listarticle) {
        this.listinfo = listarticle;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.tvtitle)
        public TextView tvtitle;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.cl_item)
        public CardView cl_item;


        public ItemViewHolder(View view) {
            super(view);
            // Binding failures are printed and swallowed, so the holder is still created.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
