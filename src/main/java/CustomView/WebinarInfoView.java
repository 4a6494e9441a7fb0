/*
 * Compound view showing a title, a body text and an icon. These come from XML attributes declared
 * under the WebinarInfoView styleable. It inflates item_webinar_info into itself and binds the
 * child views through ButterKnife. It then copies the attribute values into those views once, and
 * afterwards only the body text can be changed.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class WebinarInfoView  extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    /**
     * Binding must come before the setText calls, because the view fields are null until
     * ButterKnife fills them.
     */
    public WebinarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = inflate(context, R.layout.item_webinar_info, this);
        ButterKnife.bind(this, view);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WebinarInfoView);
        String title = attributes.getString(R.styleable.WebinarInfoView_wi_title);
        String text = attributes.getString(R.styleable.WebinarInfoView_wi_text);
        Drawable icon;
        // From Lollipop on, the drawable is read straight from the attributes. Older versions
        // resolve the resource id through AppCompatResources, and a missing attribute gives a null
        // icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = attributes.getDrawable(R.styleable.WebinarInfoView_wi_icon);
        } else {
            int iconId = attributes.getResourceId(R.styleable.WebinarInfoView_wi_icon, -1);
            if (iconId != -1) {
                icon = AppCompatResources.getDrawable(context, iconId);
            } else {
                icon = null;
            }
        }
        // The values have already been copied out, so the TypedArray can go back to the pool
        // before the views are filled.
        attributes.recycle();

        tvTitle.setText(title);
        tvText.setText(text);
        ivIcon.setImageDrawable(icon);
    }


    @Override
    public void onClick(View v) {

    }

    public void setTvText(String tvText) {
        this.tvText.setText(tvText);
    }

    /**
     * Returns the display width in pixels. The context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        (((Activity) context)).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return displayMetrics.widthPixels;
    }
}
