/*
 * Fills a grid of special offer cards from a list of Obj_Slider that the owner supplies through
 * setData. Each card gets the item's title and an image that Glide loads from the stored file base
 * URL plus the item's cover path, with its height sized from the screen width. A click passes the
 * item's file type, action type, target, action uuid and file path to Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.special;

import android.annotation.SuppressLint;
import android.content.Context;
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

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Special extends RecyclerView.Adapter<Adapter_Special.Viewholder> {
    public Context context;
    /**
     * Held by reference: setData keeps the caller's list and clear empties it in place, so the
     * owner sees both. getItemCount reads it without a check, so setData must run before the
     * adapter is attached.
     */
    public List<Obj_Slider> listinfo;
    public ClsSharedPreference sharedPreference;
    public String price;

    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.cl_item)
        public CardView cl_item;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }
    public Number_Formater_Aln number_formater_aln;
    public Adapter_Special(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }
    public void setData(List<Obj_Slider> listinfo){
        this.listinfo=listinfo;
    }
    public void clear() {
        listinfo.clear();
    }
    public  List<Obj_Slider> getData(){
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, @SuppressLint("RecyclerView") final int position) {
        number_formater_aln = new Number_Formater_Aln();
        ViewGroup.LayoutParams imageParams = holder.ivItemTrainsAllTrains.getLayoutParams();
        // Height is the screen size minus _12mdp minus twice _16mdp, halved and cast to int; with
        // 1080, 12 and 16 px that gives (1080 - 44) / 2 = 518 px, and the * 1 leaves it unchanged.
        imageParams.height = (int) ((Global.getSizeScreen(context) - (context.getResources().getDimension(R.dimen._12mdp) + context.getResources().getDimension(R.dimen._16mdp) * 2)) / 2 * 1);
        holder.ivItemTrainsAllTrains.setLayoutParams(imageParams);
        // Caches all image variants on disk, shows the placeholder until the image loads and skips
        // the fade.
        Glide.with(context)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .centerCrop()
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);
        holder.tvTitle.setText(listinfo.get(position).getTitle());



                // The click reads listinfo at the position captured at bind time, so a changed
                // list needs a rebind before clicks match the items shown.
                holder.cl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ((Global) context.getApplicationContext()).IntentMain(context,listinfo.get(position).getFile().getType(),listinfo.get(position).getAction_type(),listinfo.get(position).getTarget(),listinfo.get(position).getAction_uuid(),listinfo.get(position).getFile().getPath());

                    }
                });





    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special,parent,false);
        return new Viewholder(view);
    }
}
