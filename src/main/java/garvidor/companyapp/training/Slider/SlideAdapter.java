/*
 * Supplies ViewPager pages that each show one image from a list of address strings in a touch
 * image view, with a loading indicator that is hidden once the load ends. instantiateItem builds
 * the full address, loads it through Glide either directly or, for type 1, from the bytes of a
 * local file, and adds the page to the container. destroyItem and isViewFromObject treat the page
 * view itself as the key.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.TouchImageView;
import garvidor.companyapp.training.R;

public class SlideAdapter extends PagerAdapter {
    public List<String> urls ;
    public Context context;
    /**
     * Rebound on every instantiateItem call, so these point at the latest page only.
     */
    @BindView(R.id.image_complete)
    public TouchImageView imgHelp;
    @BindView(R.id.pvLoading_view)
    public AVLoadingIndicatorView pvLoading_view;

    public ClsSharedPreference sharedPreference;
    /**
     * Overwritten for each page and used only while that page's request is built.
     */
    public String Url;
    /**
     * 1 selects loading from a local file; any other value loads the address directly.
     */
    public int type;
    public SlideAdapter(Context context, List<String> urls , List<String> labels , int type) {
        this.context = context;
        this.urls = urls;
        sharedPreference=new ClsSharedPreference(context);
        this.type=type;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return urls.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.touch, container, false);
        ButterKnife.bind(this, v);
        // Held locally so the listener hides this page's indicator, not one bound later.
        final AVLoadingIndicatorView pageLoadingView = pvLoading_view;
        // Entries containing "http" are used as they are; others get the stored file URL prefix,
        // so "img/a.jpg" becomes that prefix followed by img/a.jpg.
        Url=urls.get(position).contains("http")?urls.get(position):sharedPreference.get_file_url()+urls.get(position);
        // type 1 reads the image bytes from the encrypted local file
        RequestBuilder<Drawable> builder=type==1? Glide.with(context).
                load(Global.createByteArrayOfFile(Global.DIRECTORY_FILE_IMAGE + "/"+Global.namefileEncrtput(Url),"AES/CTR/NoPadding"))
                :Glide.with(context).
                load(Url );
                // Both listener callbacks hide the indicator and return false, which lets Glide
                // still apply the loaded image or the error to imgHelp itself.
                builder.placeholder(R.drawable.ic_placholder_large)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pageLoadingView.setVisibility(View.GONE);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pageLoadingView.setVisibility(View.GONE);
                        return false;
                    }
                }).into(imgHelp);
        container.addView(v);
        return v;
    }
}
