// Stand-in for the PersianMaterialDateTimePicker library (com.mohamadamin.persianmaterialdatetimepicker,
// not served by any registry): a dialog in which the user picks an hour and a minute (always
// shown as a 24-hour wheel).
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {
    private static final String KEY_HOUR = "hour_of_day", KEY_MINUTE = "minute";

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener callback;
    private RadialPickerLayout picker;

    public TimePickerDialog() {
    }

    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        Bundle args = new Bundle();
        args.putInt(KEY_HOUR, hourOfDay);
        args.putInt(KEY_MINUTE, minute);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        picker = new RadialPickerLayout(getActivity(), null);
        picker.setTime(args.getInt(KEY_HOUR), args.getInt(KEY_MINUTE));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // a dialog restored by the system has lost its listener
                    if (callback != null) callback.onTimeSet(picker, picker.getHours(), picker.getMinutes());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
