/*
 * Feeds a RecyclerView with rows for Obj_Data items. Each row shows the item's title and parent
 * title, plus a rounded, center-cropped image sized from the screen value and loaded from the
 * stored file URL joined with the item's image path. The caller must pass the list through setData
 * before the adapter is attached, since getItemCount reads the list directly. The type given at
 * construction decides where a row tap leads: 1 opens the training screen, 2 the course screen,
 * and any other value does nothing.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Train_Hashtag extends RecyclerView.Adapter<Adapter_Train_Hashtag.ViewHolder> {
    public FrameLayout.LayoutParams layoutParams;
    public List<Obj_Data> listinfo;
    public Context continst;
    public String price;
    public Number_Formater_Aln number_formater_aln;
    public ClsSharedPreference sharedPreference;
    /**
     * Picks the tap target in onBindViewHolder: 1 and 2 start a screen with the item's uuid, and 3
     * or any other value starts nothing.
     */
    public int type;


    public Adapter_Train_Hashtag(Context continst, int type) {
        this.continst = continst;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // listinfo starts null, so this throws NullPointerException if setData has not run yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParent_title());
        // price is overwritten on every bind, so it holds the price of whichever row was bound
        // last.
        price = listinfo.get(position).getPrice();


        final ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
        // The width is the screen value divided by 2.7 and the height is three quarters of that.
        // For example, 1080 gives a width of 400 and a height of 300, a 4:3 box.
        layoutParams.width = (int) ((Global.getSizeScreen(continst) / 2.7) * 1.0);
        layoutParams.height = (int) ((Global.getSizeScreen(continst) / 2.7) * 0.75);
        holder.iv_train.setLayoutParams(layoutParams);


        // The base URL and the image path are concatenated with nothing between them. The
        // placeholder shows while loading, DiskCacheStrategy.ALL caches both the source and the
        // transformed image, and dontAnimate skips the fade-in. The corner radius comes from the
        // _8mdp dimension.
        Glide.with(continst).load(sharedPreference.get_file_url()
                + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(holder.iv_train);


        /* click item list */
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Both handled cases pass the item's uuid under the "product_uuid" key. Case 3 and
                // unmatched values leave the tap without effect.
                switch (type) {
                    case 1:
                        intent = new Intent(continst, Act_Training_Single.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(continst, Act_Course_Single_New.class);
                        intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                        continst.startActivity(intent);
                        break;
                    case 3:
                        break;
                }


            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_train_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Only the reference is stored and no change is notified, so swapping the list after the
     * adapter is attached needs the caller to notify the adapter.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.click_item)
        public LinearLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from the row view; they stay null until this runs.
            ButterKnife.bind(this, itemView);

        }


    }
}
