/*
 * Supplies ViewPager pages, one per Obj_File in listinfo, each showing a cover image and the
 * item's name. instantiateItem inflates and fills a page, adds it to the container and returns the
 * view itself as the page key. Because of that, isViewFromObject compares by identity and
 * destroyItem removes that same view. While pages are built it records the last instantiated
 * position and the position of a playing item. setData replaces the list and player type without
 * refreshing the pager itself.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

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

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class MyPagerAdapter extends PagerAdapter {
    /**
     * Holds the position of the page most recently instantiated. With off-screen page preloading
     * this can differ from the page on screen.
     */
    public int current_position;
    public Context context;
    public List<Obj_File> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Index of an item whose statusPlay is 1, updated as such pages are instantiated, and 0 until
     * one is. Example: if item 3 of 5 is playing, posfile becomes 3 once page 3 is built.
     */
    public int posfile;
    /**
     * A value of 1 gives each cover image the shadow background; any other value leaves it unset.
     */
    public int showShadow = 0;
    public String type_player;



    public MyPagerAdapter(Context context, List<Obj_File> listinfo,int showShadow) {
        this.context = context;
        this.listinfo = listinfo;
        this.showShadow = showShadow;
        sharedPreference = new ClsSharedPreference(context);

    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // listinfo must not be null here.
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);



        try {

            setCurrent_position(position);
            LinearLayout   linMain=view.findViewById(R.id.linMain);
            ImageView iv = view.findViewById(R.id.imageCover);
            TextView tvName = view.findViewById(R.id.tvName);


            // Tags the root layout with its page index so a handler holding only the view can
            // recover which item it shows.
            linMain.setTag(position);
            if (showShadow == 1){
                iv.setBackgroundResource(R.drawable.shadow);
            }


            if (listinfo.get(position).getStatusPlay() == 1) {
                posfile = position;
            }

            tvName.setText(listinfo.get(position).getName());

            // The URL is the stored file base URL followed by the item's img path. CenterCrop runs
            // before RoundedCorners, so the corners are cut on the cropped bitmap. The radius is
            // the _12mdp dimension truncated to whole pixels, and DiskCacheStrategy.ALL keeps both
            // the source and the transformed image on disk.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder)
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._12mdp))))
                    .dontAnimate()
                    .into(iv);

            // The adapter itself must add the page to the container. If any earlier step throws,
            // the exception is only printed and the view is returned without being added.
            container.addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_File> listinfo, String type_player) {
        this.listinfo = listinfo;
        this.type_player = type_player;
    }

}
