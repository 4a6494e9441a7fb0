/*
 * Supplies the pages of the main image slider from a list of Obj_Slider items. Each page reuses
 * the item_cover layout with its name label hidden, and Glide loads the cover center-cropped with
 * rounded corners. setData must provide the list before the ViewPager calls getCount.
 * instantiateItem adds the inflated view to the container and returns it as the page key, which
 * isViewFromObject matches by identity and destroyItem removes. A page is made clickable, routing
 * to Global.IntentMain, only when type is not "offline".
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_Slider extends PagerAdapter  {
    public int posfile;
    public Context context;
    public int current_position;
    public List<Obj_Slider> listinfo;
    public ClsSharedPreference sharedPreference;
    public String type;

    public AdapterPager_Slider(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
        // Adding the view before the binding block means that even if binding throws, the page
        // returned below is already in the container and destroyItem can later remove it.
        container.addView(view);


        // Any failure while binding, such as an index outside listinfo or a missing view id, is
        // printed and swallowed, leaving a page with whatever content was set before the failure.
        try {
            // Holds the last instantiated position, which need not be the visible page because the
            // ViewPager also builds neighbouring pages.
            setCurrent_position(position);
            LinearLayout linMain =  view.findViewById(R.id.linMain);
            ImageView imageCover =  view.findViewById(R.id.imageCover);
            TextView tvName =  view.findViewById(R.id.tvName);
            // The shared item layout has a name label that the slider does not show; GONE also
            // removes the space the label would take.
            tvName.setVisibility(View.GONE);
            linMain.setTag(position);


            // The transforms run in order: first a center-crop to the view's bounds, then corners
            // rounded by the _16mdp dimension truncated to whole pixels. The shimmer drawable
            // shows while the image loads.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_shimmer_slider_main)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._16mdp))))
                    .dontAnimate()
                    .into(imageCover);

            // With the constant first, a null type is treated as online and still gets the
            // listener, while offline pages get no click listener at all.
            if (!"offline".equals(type))
                linMain.setOnClickListener(view1 -> ((Global) context.getApplicationContext()).IntentMain(context, listinfo.get(position).getFile().getType(), listinfo.get(position).getAction_type(), listinfo.get(position).getTarget(), listinfo.get(position).getAction_uuid(), listinfo.get(position).getFile().getPath()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }
}
