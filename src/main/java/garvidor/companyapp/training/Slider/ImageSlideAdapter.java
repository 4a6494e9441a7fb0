/*
 * A ViewPager adapter that builds each slide's page in code: a FrameLayout holding a
 * centre-cropped image that Glide loads from the stored file base URL plus the slide's path, and,
 * for video slides, a centred play icon over the cover. instantiateItem adds the page to the
 * container and returns that same view as the page key, so isViewFromObject is an identity check
 * and destroyItem simply removes it. A tap passes the slide's file type, action and target to
 * Global.IntentMain.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Picture slider of course, training and product pages (the square-cornered sibling of
 * ImageSlideAdapter_round): a video slide shows its cover with a play mark; a tap opens what the
 * slide points to.
 */
public class ImageSlideAdapter extends PagerAdapter {
    public List<Obj_Slider> slides;
    public Context context;
    public ClsSharedPreference sharedPreference;

    public ImageSlideAdapter(Context context, List<Obj_Slider> slides) {
        this.context = context;
        this.slides = slides;
        sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so instantiateItem is never called for it.
        return slides == null ? 0 : slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key object is the page view itself, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final Obj_Slider slide = slides.get(position);
        // Only file type 1 counts as video; a slide with no file is treated as a picture.
        boolean video = slide.getFile() != null && slide.getFile().getType() == 1;

        FrameLayout item = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (video) {
            ImageView play = new ImageView(context);
            play.setImageResource(android.R.drawable.ic_media_play);
            item.addView(play, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        // Picks the image to show: video uses the cover, a picture with a file uses the file path,
        // and a slide with no file falls back to its cover.
        String path = video ? slide.getCover() : (slide.getFile() != null ? slide.getFile().getPath() : slide.getCover());
        // The base URL and the path are joined as they stand, with no separator added between
        // them.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new CenterCrop()))
                .dontAnimate()
                .into(image);

        item.setOnClickListener(v -> {
            // A slide with no file still shows its cover but does nothing when tapped.
            if (slide.getFile() == null) return;
            Global global = (Global) context.getApplicationContext();
            global.IntentMain(context, slide.getFile().getType(), slide.getAction_type(), slide.getTarget(),
                    slide.getAction_uuid(), slide.getFile().getPath());
        });

        // The page must be attached before it is returned, because destroyItem later removes this
        // same view from the container.
        container.addView(item);
        return item;
    }
}
