/*
 * Feeds a RecyclerView with Obj_File entries and turns taps on a row into commands for
 * PlayerService. setData must supply the list before the view asks for a count, because
 * getItemCount reads it directly. The list is kept by reference, so clear and the time trimming
 * during binding also change the caller's list. Each bind loads the row image, marks the entry
 * whose status is 1 as playing and records its position in posfile. The click handler later
 * compares posfile with the tapped row, and whether PlayerService is already running decides if a
 * tap starts the service or sends it a pause or init action.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import CustomView.Indicator;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public List<Obj_File> listinfo;
    public int current_position;
    public int posfile;

    public Adapter_List_PlayerFile(Context inst) {
        this.continst = inst;
        sharedPreference = new ClsSharedPreference(continst);

    }
    /**
     * Static wrapper that delegates to the given adapter's private check; the click handler passes
     * the adapter itself.
     */
    public static boolean isServiceRunning(Adapter_List_PlayerFile activity,Class<?> serviceClass) {
        return activity. isMyServiceRunning(serviceClass);
    }

    public boolean change = true;
    /**
     * Scans the services reported by ActivityManager.getRunningServices, with no cap on the count,
     * and returns true on the first whose class name equals serviceClass's full name; an empty
     * report gives false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    public void clear() {
        listinfo.clear();
    }
    public List<Obj_File> getData() {
        return listinfo;
    }



    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        /*HEIGHT IMAGE*/
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) holder.iv_img.getLayoutParams();
        // Makes the thumbnail square at one fifth of the value from Global.getSizeScreen; for
        // example, 1080 gives 216 for both width and height.
        mlp.height = Global.getSizeScreen(continst)/5;
        mlp.width = Global.getSizeScreen(continst)/5;
        // After sizing, the image is loaded from the stored file base URL joined with the item's
        // image path, shows the placeholder until ready, is centre-cropped with rounded corners,
        // and is cached on disk.
        holder.iv_img.setLayoutParams(mlp);
        /*HEIGHT IMAGE*/
        Glide.with(continst).
                load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder) // optional
                .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners((int) continst.getResources().getDimension(R.dimen._8mdp))))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_img);


        // Only the last row gets a bottom margin of a third of the screen height, e.g. 640 for a
        // height of 1920, leaving empty space below the final entry.
        if (listinfo.size()-1==position){

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            layoutParams.bottomMargin = Global.getSizeScreenHeight(continst)/3;
            holder.ll_Item.setLayoutParams(layoutParams);
        }else {
            // Resetting to zero is needed because holders are reused; a holder that once showed
            // the last row would otherwise keep the large margin in the middle of the list.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_Item.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.ll_Item.setLayoutParams(layoutParams);
        }


        {
            // Both branches set the indicator and the background, again because of holder reuse;
            // posfile ends up holding the most recently bound row with status 1.
            if (listinfo.get(position).getStatusPlay() == 1) {
                holder.indicator.setVisibility(View.VISIBLE);
                holder.ll_Item.setBackgroundColor(continst.getResources().getColor(R.color.gray_e8e8e8));
                posfile = position;
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
                holder.ll_Item.setBackgroundColor(continst.getResources().getColor(R.color.transparent));
            }

            holder.tvName.setText(listinfo.get(position).getName());
            holder.tvtrain_name.setText(listinfo.get(position).getName_course());

            /*DROP A LEADING ZERO HOUR FROM THE FILE TIME */
            if (listinfo.get(position).getTime().startsWith("00:")) {
                // Trims the leading "00:" in place on the stored item, so "00:05:30" becomes
                // "05:30" and later binds of the same row see the shortened value.
                listinfo.get(position).setTime(listinfo.get(position).getTime().substring(3));
            }

            holder.tvTime.setText(listinfo.get(position).getTime() + " دقیقه ");
            holder.ll_Item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // If the service is running and the row is playing, a pause action is sent and
                    // the indicator is hidden. If the row is not playing, an init action is sent
                    // when the row differs from posfile; otherwise a pause action is sent and the
                    // indicator is shown. If the service is not running, a start-service action is
                    // sent. Every intent carries the file id as idfile and the course id as
                    // course_id, taken from the position captured at bind time.
                    if (isServiceRunning(Adapter_List_PlayerFile.this, PlayerService.class)) {
                        if (listinfo.get(position).getStatusPlay() == 1) {
                            Intent intent = new Intent(continst, PlayerService.class);
                            intent.setAction("garvidor.company.training.component.action.pause");
                            intent.putExtra("idfile", listinfo.get(position).getId());
                            intent.putExtra("course_id", listinfo.get(position).getId_course());
                            continst.startService(intent);
                            holder.indicator.setVisibility(View.INVISIBLE);
                        } else {

                            if (posfile != position) {
                                Intent intent = new Intent(continst, PlayerService.class);
                                intent.setAction("garvidor.company.training.component.action.init");
                                intent.putExtra("idfile", listinfo.get(position).getId());
                                intent.putExtra("course_id", listinfo.get(position).getId_course());
                                continst.startService(intent);
                            } else {
                                Intent intent = new Intent(continst, PlayerService.class);
                                intent.setAction("garvidor.company.training.component.action.pause");
                                intent.putExtra("idfile", listinfo.get(position).getId());
                                intent.putExtra("course_id", listinfo.get(position).getId_course());
                                continst.startService(intent);
                                holder.indicator.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Intent intent = new Intent(continst, PlayerService.class);
                        intent.setAction("garvidor.company.training.component.action.startservicep");
                        intent.putExtra("idfile", listinfo.get(position).getId());
                        intent.putExtra("course_id", listinfo.get(position).getId_course());
                        continst.startService(intent);

                    }
                }
            });
        }
    }

    /**
     * Stores the given list itself without copying; nothing here notifies the RecyclerView, so
     * callers refresh it afterwards.
     */
    public void setData(List<Obj_File> results) {
        listinfo = results;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout without attaching it, leaving RecyclerView to add it to the
        // parent.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_player, parent, false);
        ItemViewHolder mh;
        mh = new ItemViewHolder(view);
        return mh;
    }

   public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_Item)
       public LinearLayout ll_Item;
        @BindView(R.id.tvName)
       public TextView tvName;
        @BindView(R.id.tvTime)
       public TextView tvTime;
        @BindView(R.id.tvtrain_name)
       public TextView tvtrain_name;
        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.indicator)
        public Indicator indicator;

        public ItemViewHolder(View v) {
            super(v);
            // ButterKnife fills the annotated fields; if it throws, the error is only printed and
            // the holder is still created.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
