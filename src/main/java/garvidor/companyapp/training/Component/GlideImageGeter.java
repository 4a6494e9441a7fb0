/*
 * Supplies drawables for Html image tags: getDrawable returns an empty UrlDrawable at once and
 * starts a Glide load. When the load finishes, its target sizes the image, stores it in that
 * placeholder and re-sets the TextView text so the span is laid out again. Each target is kept in
 * a list so recycle can clear every pending or loaded request.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/** Html image getter: returns an empty drawable at once and fills it when Glide has loaded the image. */
public class GlideImageGeter implements Html.ImageGetter {

    private final Context context;
    private final TextView textView;
    private final List<CustomTarget<Drawable>> targets = new ArrayList<>();

    public GlideImageGeter(Context context, TextView textView) {
        // Glide requests use the application context, so they follow the application lifecycle,
        // not a screen's; recycle is what stops them.
        this.context = context.getApplicationContext();
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.isEmpty()) return urlDrawable;
        // Sources starting with http, which also covers https, are used as is; anything else is
        // appended to the stored file base URL.
        String url = source.startsWith("http") ? source : new ClsSharedPreference(context).get_file_url() + source;
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                // Width available inside the TextView's padding; it is zero or negative before the
                // view is laid out, and then known-size images keep their intrinsic size.
                int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (w <= 0 || h <= 0) {
                    w = Math.max(max, 1);
                    h = w / 2;
                } else if (max > 0 && w > max) {
                    h = h * max / w;
                    w = max;
                }
                resource.setBounds(0, 0, w, h);
                urlDrawable.setBounds(0, 0, w, h);
                urlDrawable.drawable = resource;
                // lay the text out again so the image span takes its new size
                textView.setText(textView.getText());
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                urlDrawable.drawable = null;
            }
        };
        targets.add(target);
        Glide.with(context).load(url).into(target);
        return urlDrawable;
    }

    /** Cancels pending loads and drops loaded images. */
    public void recycle() {
        for (CustomTarget<Drawable> target : targets) {
            Glide.with(context).clear(target);
        }
        targets.clear();
    }

    /** A placeholder whose content arrives later. */
    static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
