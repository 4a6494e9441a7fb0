/*
 * Supplies ViewPager pages for a list of slides, each showing a center-cropped, rounded image that
 * starts the slide's action when tapped. instantiateItem inflates a page, binds its views into the
 * adapter's own fields, chooses the image and the video overlay from the slide's file type, and
 * adds the page to the container. destroyItem removes the page, and isViewFromObject matches by
 * identity because the page view is its own key. The static ivShareImage holds the image view of
 * the latest built page.
 */
package garvidor.companyapp.training.Slider;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class ImageSlideAdapter_round extends PagerAdapter {
    /**
     * Each page reads its entry again when tapped, so the indices of pages on screen must stay
     * valid in this list.
     */
    public List<Obj_Slider> slides;
    public Context context;
    /**
     * All four bound fields are overwritten by every instantiateItem call, so they refer only to
     * the page built last.
     */
    @BindView(R.id.image_display_sa)
    public ImageView mImageView;
    @BindView(R.id.rlVideoView)
    public RelativeLayout rlVideoView;
    @BindView(R.id.rlClick)
    public RelativeLayout rlClick;
    @BindView(R.id.rlItem)
    public RelativeLayout rlItem;
    public String type;
    public ClsSharedPreference sharedPreference;
    /**
     * True picks the small placeholder and adds the margin; the three-argument constructor leaves
     * it false.
     */
    public boolean setMargin;

    public static ImageView ivShareImage;
    public ImageSlideAdapter_round(Context context, List<Obj_Slider> slides, String type) {
        this.context = context;
        this.slides = slides;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * A null setMargin throws NullPointerException when it is unboxed into the primitive field.
     */
    public ImageSlideAdapter_round(Context context, List<Obj_Slider> slides, String type, Boolean setMargin) {
        this.context = context;
        this.slides = slides;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
        this.setMargin=setMargin;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.view_slider_round, container, false);

        ButterKnife.bind(this, v);
        // mImageView is replaced when the next page is bound, so this page's view is also kept in
        // a final local for the listener below.
        ivShareImage = mImageView;
        final ImageView shareImage = mImageView;
        // On attach, refills the shared reference only if it was cleared; on detach, clears it
        // only if it still points at this page and the Activity is destroyed, so an older page
        // leaves a newer page's reference alone.
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (ivShareImage == null) ivShareImage = shareImage;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (ivShareImage == shareImage && context instanceof Activity && ((Activity) context).isDestroyed())
                    ivShareImage = null;
            }
        });
        // Type 1 shows the video overlay and 0 hides it; other values keep the layout's own
        // visibility and load no image below.
        if (slides.get(position).getFile().getType() == 1) {
            rlVideoView.setVisibility(View.VISIBLE);
        } else if (slides.get(position).getFile().getType() == 0) {
            rlVideoView.setVisibility(View.GONE);
        }
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Reads slides.get(position) at tap time, so the entry at that index when
                    // tapped is the one passed.
                    Global global = (Global) context.getApplicationContext();
                    global.IntentMain(context, slides.get(position).getFile().getType(), slides.get(position).getAction_type(), slides.get(position).getTarget(), slides.get(position).getAction_uuid(), slides.get(position).getFile().getPath());


            }

        });
        // Type 1 loads the cover and type 0 the file path, each appended to the stored file URL
        // prefix.
        if (slides.get(position).getFile().getType() == 1) {

            RequestBuilder<Drawable> builder = Glide.with(context).load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .load(sharedPreference.get_file_url() + slides.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(setMargin?R.drawable.ic_placholder:R.drawable.ic_placholder_large);

            // CenterCrop runs before RoundedCorners so the corners are cut on the cropped frame;
            // the _16mdp radius is truncated to whole pixels.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),new RoundedCorners((int) context.getResources().getDimension(R.dimen._16mdp)));
            builder.apply(options).dontAnimate().into(mImageView);
        } else if (slides.get(position).getFile().getType() == 0) {

            RequestBuilder<Drawable> builder = Glide.with(context).load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .load(sharedPreference.get_file_url() + slides.get(position).getFile().getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(setMargin?R.drawable.ic_placholder:R.drawable.ic_placholder_large);

            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),new RoundedCorners((int) context.getResources().getDimension(R.dimen._16mdp)));

            builder.apply(options).dontAnimate().into(mImageView);
        }

        // Loads a placeholder drawable into the same view after the request above; Glide clears a
        // target's earlier request, so the placeholder is what stays shown.
        if (this.type.equals("slider_offline")) {

            RequestBuilder<Drawable> builder = Glide.with(context).load(setMargin?R.drawable.ic_placholder:R.drawable.ic_placholder_large).diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(),new RoundedCorners((int) context.getResources().getDimension(R.dimen._16mdp)));
            builder.apply(options).dontAnimate().into(mImageView);
        }

        if(setMargin){
           // The cast needs rlItem's parent to be a RelativeLayout; all four margins use the
           // _10mdp pixel size.
           RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)rlItem.getLayoutParams();
            params.setMargins(context.getResources().getDimensionPixelSize(R.dimen._10mdp),context.getResources().getDimensionPixelSize(R.dimen._10mdp),context.getResources().getDimensionPixelSize(R.dimen._10mdp),context.getResources().getDimensionPixelSize(R.dimen._10mdp));
            rlItem.setLayoutParams(params);
        }

        container.addView(v);

        return v;
    }

}
