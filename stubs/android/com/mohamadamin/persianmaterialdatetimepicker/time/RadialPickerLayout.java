// Stand-in for the PersianMaterialDateTimePicker library (com.mohamadamin.persianmaterialdatetimepicker,
// not served by any registry): the picker body, here a 24-hour wheel and a minute wheel.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * The library draws a round clock face. This stub uses two NumberPicker wheels instead, and the
 * hour wheel always runs from 0 to 23.
 */
public class RadialPickerLayout extends LinearLayout {
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        TextView colon = new TextView(context);
        colon.setText(":");
        addView(hourPicker);
        addView(colon);
        addView(minutePicker);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
    }

    void setTime(int hourOfDay, int minute) {
        hourPicker.setValue(hourOfDay);
        minutePicker.setValue(minute);
    }

    public int getHours() {
        return hourPicker.getValue();
    }

    public int getMinutes() {
        return minutePicker.getValue();
    }
}
