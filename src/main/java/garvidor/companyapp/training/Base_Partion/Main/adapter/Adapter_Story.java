/*
 * Shows a row of round story thumbnails in a RecyclerView and forwards taps to a listener. setData
 * must supply the list before the adapter is measured, because listinfo has no starting value; it
 * also marks stories whose uuid appears in the not-watched list with is_watch 2. setNew_notwatch
 * clears every mark, applies a new not-watched list and redraws all rows. When a row is bound, it
 * is sized, bordered by its mark and loaded from either the icon or the image path appended to the
 * stored file URL.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {
    public Context context;
    public List<Obj_Story> listinfo;
    /**
     * Passed back unchanged to the listener on each tap.
     */
    public String type ;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Story> not_watch;
    /**
     * Set by setData and handed to the listener with each click.
     */
    public long currentTime;
    public OnStoryClickListener onStoryClickListener;

    public Adapter_Story(Context context, String type, OnStoryClickListener onStoryClickListener) {
        this.context = context;
        this.type = type;
        sharedPreference=new ClsSharedPreference(context);
        this.onStoryClickListener=onStoryClickListener;
    }
    public List<Obj_Story> getData(){return listinfo;}
    @Override
    public int getItemCount() {
        // setData has to run first, since listinfo starts out null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(Adapter_Story.ItemViewHolder holder, final int position) {
        // The size is applied again on each bind because a recycled holder keeps whatever layout
        // params it had before.
        setViewItems(holder);
        // The value 2 is the mark that setData and setNew_notwatch give to not-watched stories,
        // and it draws the red ring; any other value gets the gray border.
        if (listinfo.get(position).getIs_watch()==2){
            holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.border_circle_red));

        }else {
            holder.clContent.setBackground(context.getResources().getDrawable(R.drawable.bg_white_border_gray));
        }
        // type_file 1 loads the icon path and 0 loads the image path; any other value starts no
        // load at all.
        if (listinfo.get(position).getType_file()==1){
            Glide.with(context)
                    .load(sharedPreference.get_file_url()+listinfo.get(position).getIcon_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }else if (listinfo.get(position).getType_file()==0){

            Glide.with(context)
                    .load(sharedPreference.get_file_url()+listinfo.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }
        // The listener gets the position captured at bind time, together with the whole list and
        // this row's ImageView.
        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStoryClickListener.onStoryClick(type,position,currentTime,listinfo,holder.iv_imge);
            }
        });

    }

    @Override
    public Adapter_Story.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_story, parent, false);
        return new Adapter_Story.ItemViewHolder(itemView);
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_imge)
        public
        ImageView iv_imge;
        @BindView(R.id.clClick)
        public
        ConstraintLayout clClick;
        @BindView(R.id.root)
        public
        ConstraintLayout root;
        @BindView(R.id.clContent)
        public
        ConstraintLayout clContent;
        public ItemViewHolder(View itemView) {
            super(itemView);

            try {
                // A failed bind is only printed, so the view fields stay unset.
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Compares every not-watched uuid with every story uuid, so 3 not-watched items against 10
     * stories take 30 comparisons. Stories that never match keep the is_watch value they arrived
     * with, and the adapter is not notified.
     */
    public void setData(List<Obj_Story> list, List<Obj_Story> not_watch,long currentTime){
        this.listinfo = list;
        this.not_watch=not_watch;
        this.currentTime=currentTime;
        // A null not-watched list skips the marking step entirely.
        if (not_watch!=null){
            for (int i = 0; i < not_watch.size() ; i++) {
                for (int j = 0; j <list.size() ; j++) {
                    if (not_watch.get(i).getUuid().equals(list.get(j).getUuid())){
                        list.get(j).setIs_watch(2);
                    }
                }
            }
        }

    }
    public void setNew_notwatch(List<Obj_Story> list){
        // The old list is emptied only when it is a different object from the incoming one, so
        // passing the same list again keeps its contents.
        if (not_watch.size()>0 && not_watch!=list){
            not_watch.clear();
        }
        // Every story is reset first, so stories missing from the new list lose their earlier red
        // mark.
        for (int i = 0; i < listinfo.size() ; i++) {
            listinfo.get(i).setIs_watch(0);
        }
        this.not_watch=list;
            for (int i = 0; i <not_watch.size() ; i++) {
                for (int j = 0; j <listinfo.size() ; j++) {
                    if (not_watch.get(i).getUuid().equals(listinfo.get(j).getUuid())){
                        listinfo.get(j).setIs_watch(2);
                    }
                }
            }
        // Redraws all rows because any story's mark may have changed.
        notifyDataSetChanged();

    }
    public void setViewItems(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();

        // Width and height use the same divisor, so the tile is square; with getSizeScreen
        // returning 1080, integer division gives 154 pixels.
        params.width = Global.getSizeScreen(context) / 7;
        params.height = Global.getSizeScreen(context)/7 ;
        holder.root.setLayoutParams(params);
    }
    /**
     * Receives the adapter's type, the tapped position, the stored currentTime, the full list and
     * the tapped image view.
     */
    public interface OnStoryClickListener{
         void onStoryClick(String type, int position, long currentTime, List<Obj_Story> listinfo,ImageView iv_imge);

    }
}
