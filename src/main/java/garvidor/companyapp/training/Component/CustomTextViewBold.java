/*
 * A TextView that applies the bold font style, resizes its text from a stored font-size choice,
 * and rewrites Western digits into Eastern Arabic-Indic digits in any text it is given. Each
 * constructor calls init after the superclass is built. The style is therefore applied first, and
 * the size adjustment starts from the style's pixel size. setText is overridden so the digit
 * conversion runs on every text change, including text set from layout attributes.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import garvidor.companyapp.training.R;

public class CustomTextViewBold extends AppCompatTextView {
    public ClsSharedPreference sharedPreference;
    public String FontSize;

    public CustomTextViewBold(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        init(context);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        init(context);
    }

    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        this.setTextAppearance(context, R.style.fontBold);
        sharedPreference = new ClsSharedPreference(context);
        FontSize = sharedPreference.get_font_size();


        // The size changes in raw pixels from the size the style just set: a 40px size becomes
        // 32px for "Small" and 48px for "Large", while "Medium" and any other value leave it
        // unchanged.
        switch (FontSize) {
            case "Small":
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() - 8);
                break;
            case "Medium":
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
                break;
            case "Large":
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize() + 8);
                break;
        }


    }

    /**
     * Each replaceAll treats its digit as a regex that matches only that literal character, so
     * "12٫5" becomes "۱۲.۵" and the Arabic decimal separator turns into a plain dot.
     */
    public String replaceEngToArb(CharSequence input) {
        return input.toString().replaceAll("0", "۰")
                .replaceAll("1", "۱")
                .replaceAll("2", "۲")
                .replaceAll("3", "۳")
                .replaceAll("4", "۴")
                .replaceAll("5", "۵")
                .replaceAll("6", "۶")
                .replaceAll("7", "۷")
                .replaceAll("8", "۸")
                .replaceAll("9", "۹")
                .replaceAll("٫", ".");
    }

    @Override
    public void setText(CharSequence input, TextView.BufferType type) {
        // A null input is passed on as null, because converting it would call toString on null.
        super.setText(input == null ? null : replaceEngToArb(input), type);
    }
}
