/*
 * Shows a list of Obj_Slider offers as fixed-size image cards in a RecyclerView. The caller hands
 * in the list through setListInfo before the adapter is used, because getItemCount reads its size
 * directly. Each bind sizes the card from Global.getSizeScreen and loads the cover image with
 * Glide from a base URL kept in ClsSharedPreference, while ButterKnife fills the holder's view
 * fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_RecyclerOffers extends RecyclerView.Adapter<Adapter_RecyclerOffers.ViewHolder> {
    public Context context;
    public List<Obj_Slider> listInfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_RecyclerOffers(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Slider> getListInfo() {
        return listInfo;
    }

    public void setListInfo(List<Obj_Slider> listInfo) {
        this.listInfo = listInfo;
    }

    @Override
    public int getItemCount() {
        // Throws while no list has been set through setListInfo; an empty list gives zero items.
        return getListInfo().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The card gets half and a third of the Global.getSizeScreen value as width and height,
        // both by integer division: a value of 1080 gives 540 by 360.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(Global.getSizeScreen(context)/2, Global.getSizeScreen(context)/3);
        viewHolder. parent.setLayoutParams(layoutParams);
        // The URL is the stored file base URL followed by the item's cover path; the placeholder
        // shows until loading ends, every cache variant is kept on disk, and dontAnimate drops the
        // fade-in.
        Glide.with(context).load(sharedPreference.get_file_url()+listInfo.get(i).getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).dontAnimate().into(viewHolder.imageView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recycler_offer)
        public ImageView imageView;
        @BindView(R.id.cv_parent_offers)
        public CardView parent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills imageView and parent through Adapter_RecyclerOffers$ViewHolder_ViewBinding;
            // both stay null until this returns.
            ButterKnife.bind(this, itemView);

        }
    }
}
