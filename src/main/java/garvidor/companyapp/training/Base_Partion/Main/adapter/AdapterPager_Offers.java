/*
 * Backs a ViewPager of offer cards built from a list of Obj_Slider items, each page showing a
 * cover image that Glide fetches from the stored file URL plus the item's cover path. The
 * constructor sizes and pads the pager view itself, and setData must supply the list before the
 * pager asks for getCount. instantiateItem, isViewFromObject and destroyItem work as a trio in
 * which the inflated page view also serves as the page's key object. Tapping a card hands the
 * item's file and action fields to Global.IntentMain unless the adapter was built with type
 * "offline".
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class AdapterPager_Offers extends PagerAdapter {
    public int posfile;
    public Context context;
    public int current_position;
    public List<Obj_Slider> listinfo;
    public String type;
    public ClsSharedPreference sharedPreference;

    /**
     * Percentage of Global.getSizeScreen used for the pager height; the remaining percentage,
     * split in half, sets the side padding.
     */
    public int widthPercentItem = 60;

    public AdapterPager_Offers(Context context, String type, View v) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        ViewGroup.LayoutParams params_item = v.getLayoutParams();
        // Integer math gives that percentage of the screen size: for a size of 1080, 1080 * 60 /
        // 100 = 648, and the trailing multiply by 1f does not change it.
        params_item.height = (int) (((Global.getSizeScreen(context) * widthPercentItem / 100) * 1f));
        v.setLayoutParams(params_item);
        // The leftover (100 - 60) / 2 = 20 percent goes to each side, so with a size of 1080 each
        // side gets 20 * 1080 / 100 = 216 pixels of padding.
        int paddingPCostom = (100 - widthPercentItem) / 2;
        int paddingPX = paddingPCostom * Global.getSizeScreen(context) / 100;
        v.setPadding(paddingPX, 0, paddingPX, 0);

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
        // Requires setData to have run first, since listinfo is null until then.
        return listinfo.size();
    }

    public int getCurrent_position() {
        return current_position;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_offers, null);
        // Records the position of the most recently instantiated page, which can be a neighbour
        // the ViewPager builds ahead of time rather than the page on screen.
        setCurrent_position(position);

        CardView linMain = view.findViewById(R.id.cv_parent_offers);
        ImageView imageCover = view.findViewById(R.id.iv_recycler_offer);
        linMain.setTag(position);
        // The page is added here and returned below, so this same View object is the key that
        // isViewFromObject matches by identity and destroyItem removes.
        container.addView(view);

        // The URL is plain concatenation of the base file URL from ClsSharedPreference and the
        // cover path, with no separator added; DiskCacheStrategy.ALL keeps both the original and
        // the decoded result on disk.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(imageCover);
        linMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null type counts as online, so only the exact string "offline" disables
                // navigation; in that case the listener is still attached but does nothing.
                if (type == null || !type.equals("offline"))
                    ((Global) context.getApplicationContext()).IntentMain(context, listinfo.get(position).getFile().getType(), listinfo.get(position).getAction_type(), listinfo.get(position).getTarget(), listinfo.get(position).getAction_uuid(), listinfo.get(position).getFile().getPath());
            }
        });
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
