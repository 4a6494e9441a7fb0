/*
 * Text view whose constructors load the app's regular font once per process and then shift the
 * text size by the stored font-size setting. Both static helpers are also called by
 * CustomEditText, so the two widgets look alike.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the app's regular font, sized by the font-size setting (like CustomTextViewBold). */
public class CustomTextView extends AppCompatTextView {
    public ClsSharedPreference sharedPreference;
    public String FontSize;

    /**
     * Process-wide font cache; regularTried limits the asset load to one attempt, so after a
     * failed load every later call returns null without retrying.
     */
    private static Typeface regular;
    private static boolean regularTried;

    /**
     * The one- and two-argument constructors pass the platform text-view default style, so these
     * views keep standard text-view styling when no style is given.
     */
    public CustomTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        Typeface typeface = regularTypeface(context);
        if (typeface != null) setTypeface(typeface);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size();
        applyFontSize(this, FontSize);
    }

    /** The regular app font from assets, or null when the asset is missing. */
    static Typeface regularTypeface(Context context) {
        if (!regularTried) {
            regularTried = true;
            try {
                regular = Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf");
            } catch (RuntimeException e) {
                regular = null;
            }
        }
        return regular;
    }

    /** Small / Medium / Large = 8px smaller / as is / 8px larger. */
    static void applyFontSize(android.widget.TextView view, String fontSize) {
        // The shift is relative to the current pixel size, e.g. 42px becomes 34px for Small; any
        // other value, including null or Medium, leaves it, and a second call would shift it
        // again.
        if ("Small".equals(fontSize)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() - 8);
        } else if ("Large".equals(fontSize)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() + 8);
        }
    }
}
