/*
 * Shows file entries as cards in a RecyclerView, each with a title, parent title, formatted size
 * and a rounded square thumbnail, and opens the parent course screen when a card is tapped.
 * setData hands over the list by reference, and getItemCount and onBindViewHolder read it
 * directly, so it must be set before the adapter is laid out. ButterKnife fills each holder's view
 * fields through the binding class Adapter_List_Files_Caret$ItemViewHolder_ViewBinding.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_List_Files_Caret extends RecyclerView.Adapter<Adapter_List_Files_Caret.ItemViewHolder> {

    public List<Obj_Data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Adapter_List_Files_Caret(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Keeps the reference without copying or notifying; call a notify method after replacing data
     * on an attached adapter.
     */
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's; attachToRoot false leaves
        // the attaching to RecyclerView.
        View view=LayoutInflater.from(continst).inflate(R.layout.item_file_search,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParent_title());
        // The size label is a fixed prefix followed by Global.getFileSize applied to the entry's
        // file size.
        holder.tv_time.setText("حجم: "+Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));
        // Forces a square thumbnail a quarter of the screen value on each side. For example, 1080
        // gives 270 by 270 pixels, with integer division dropping any remainder.
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        params.width=Global.getSizeScreen(continst)/4;
        params.height=Global.getSizeScreen(continst)/4;
        holder.iv_file.setLayoutParams(params);
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp)));

        // Loads the entry's image path, not its file path, appended to the base file URL, with the
        // crop-then-round options also used in the hashtag adapter.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);


        // Opens the course screen for the parent UUID under the key product_uuid. The position is
        // captured at bind time, but the entry is read from listinfo when the tap happens.
        holder.cl_item.setOnClickListener(view -> {
            Intent intent=new Intent(continst, Act_Course_Single_New.class);
            intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
            continst.startActivity(intent);
        });

    }




    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_category)
        public TextView tv_category;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept, so the views stay bound for the life of the holder.
            ButterKnife.bind(this,itemView);

        }
    }
}
