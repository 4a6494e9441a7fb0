/*
 * Text input that uses the same cached regular typeface and the same Small/Large size shift as
 * CustomTextView, applied once from every constructor through init.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Input field in the app's regular font, sized by the font-size setting. */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs after the superclass constructor, so the size shift starts from whatever size XML or
     * style already set; if the font asset could not load, the default typeface stays.
     */
    private void init(Context context) {
        Typeface typeface = CustomTextView.regularTypeface(context);
        if (typeface != null) setTypeface(typeface);
        CustomTextView.applyFontSize(this, new ClsSharedPreference(context).get_font_size());
    }
}
