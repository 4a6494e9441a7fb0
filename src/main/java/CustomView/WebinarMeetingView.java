/*
 * Compound view showing a title, a date, a time and an optional icon, all set from
 * WebinarMeetingView XML attributes. It inflates item_webinar_meeting into itself and binds the
 * children with ButterKnife. It gives all three texts one color attribute and keeps the icon's
 * space even when no icon is given. The setters replace a text afterwards without touching its
 * color.
 */
package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class WebinarMeetingView extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    public WebinarMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = inflate(context, R.layout.item_webinar_meeting, this);
        ButterKnife.bind(this, view);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WebinarMeetingView);
        String title = attributes.getString(R.styleable.WebinarMeetingView_wm_title);
        String date = attributes.getString(R.styleable.WebinarMeetingView_wm_date);
        String time = attributes.getString(R.styleable.WebinarMeetingView_wm_time);
        // A missing color attribute falls back to black for all three texts.
        int strokeColor = attributes.getColor(R.styleable.WebinarMeetingView_wm_color, Color.parseColor("#000000"));
        Drawable icon;
        // From Lollipop on, the drawable is read straight from the attributes. Older versions
        // resolve the resource id through AppCompatResources, and an absent attribute leaves icon
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = attributes.getDrawable(R.styleable.WebinarMeetingView_wm_icon);
        } else {
            int iconId = attributes.getResourceId(R.styleable.WebinarMeetingView_wm_icon, -1);
            if (iconId != -1) {
                icon = AppCompatResources.getDrawable(context, iconId);
            } else {
                icon = null;
            }
        }

        // The values have already been copied out, so the TypedArray can be returned to the pool
        // here.
        attributes.recycle();

        // An absent string attribute gives null, which is shown as empty text.
        tvTitle.setText(title != null ? title : "");
        tvTitle.setTextColor(strokeColor);

        tvTime.setText(time != null ? time : "");
        tvTime.setTextColor(strokeColor);

        tvDate.setText(date != null ? date : "");
        tvDate.setTextColor(strokeColor);

        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        } else {
            // INVISIBLE rather than GONE, so the layout keeps the icon's space when no icon is
            // set.
            ivIcon.setVisibility(INVISIBLE);
        }
    }

    public void setTvDate(String tvDate) {
        this.tvDate.setText(tvDate);
    }

    public void setTvTime(String tvTime) {
        this.tvTime.setText(tvTime);
    }

    @Override
    public void onClick(View v) {

    }

    public void setTvTitle(String tvTitle) {
        this.tvTitle.setText(tvTitle);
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
