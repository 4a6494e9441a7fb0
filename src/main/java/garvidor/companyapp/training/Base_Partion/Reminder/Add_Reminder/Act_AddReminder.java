/*
 * Form screen that creates a new reminder or edits an existing one, depending on the intent extras
 * it is started with. onCreate reads the extras, fills the day spinner and, when a title extra is
 * present, pre-fills the form through edite. The user sets the time with a picker dialog whose
 * result returns through onTimeSet, picks a day and a sound option, then taps submit. tv_submit
 * validates the form, builds an Obj_reminder, inserts or updates it through DbAdapter, shows a
 * toast and closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Adapter.Adapter_Days;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

/**
 * Implements OnTimeSetListener so the picker opened in tv_change_time hands the chosen time
 * straight back to this activity's onTimeSet.
 */
public class Act_AddReminder extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.et_title)
    public CustomEditText et_title;
    @BindView(R.id.et_description)
    public CustomEditText et_description;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_time_reminder)
    public CustomTextView tv_time_reminder;
    @BindView(R.id.tv_change_time)
    public CustomTextView tv_change_time;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.rb_sound_off)
    public RadioButton rb_sound_off;
    @BindView(R.id.rb_Sound_on)
    public RadioButton rb_Sound_on;
    @BindView(R.id.spinnerDay)
    public Spinner spinnerDay;
    public String train_uuid;
    public String train_name;
    public Integer selected_day;
    /**
     * Starts at 1 and is overwritten in tv_submit from the radio buttons; it keeps its old value
     * if neither radio is checked.
     */
    public int sound = 1;
    public String type;
    public String title;
    public String content;
    public String time;
    public Integer id_reminder;
    public Integer get_sound;
    public String hour;
    public Context contInst;

    public boolean changetime;

    /**
     * Spinner position read at submit time and stored as the reminder's day; 7 selects the daily
     * repeat.
     */
    public int day;
    public ClsSharedPreference sharedPreference;
    public Adapter_Days adapter_days;

    public DbAdapter dbAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        // Must run after setContentView, because the binding looks views up in the inflated layout
        // and the code below uses those fields.
        ButterKnife.bind(this);
        contInst = Act_AddReminder.this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // getIntExtra falls back to 0 when an extra is absent, so a missing day selects the first
        // spinner entry and a missing sound selects the off radio in edite.
        selected_day = getIntent().getIntExtra("day", 0);
        time = getIntent().getStringExtra("time");
        id_reminder = getIntent().getIntExtra("id", 0);
        get_sound = getIntent().getIntExtra("sound", 0);

        tv_title.setText("افزودن یادآوری");
        et_title.setMaxWidth(Global.getSizeScreen(Act_AddReminder.this));

        train_uuid = getIntent().getStringExtra("tarin_uuid");
        train_name = getIntent().getStringExtra("train_name");

        // Positions 0 to 6 are single days and position 7 is the all-days entry; tv_submit stores
        // the position as is.
        final List<String> province = new ArrayList<>();
        province.add("شنبه");
        province.add("یکشنبه");
        province.add("دوشنبه");
        province.add("سه شنبه");
        province.add("چهارشنبه");
        province.add("پنج شنبه");
        province.add("جمعه");
        province.add("هر روز");

        adapter_days = new Adapter_Days(Act_AddReminder.this, R.layout.spinner_cities_provinces, province);
        spinnerDay.setAdapter(adapter_days);

        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // Paints the view of the chosen item white when a selection is made.
                view.setBackgroundColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Edit mode is decided by the title extra alone; tv_change_time decides separately from
        // the type extra.
        if (title != null) {
            edite();
        }
    }

    /**
     * Copies the extras into the form and relabels the buttons for editing; selected_day must be a
     * valid spinner index, 0 to 7.
     */
    private void edite() {
        tv_change_time.setText("تغییر زمان");
        et_title.setText(title);
        et_description.setText(content);
        tv_time_reminder.setText(time);
        tv_submit.setText(getResources().getString(R.string.edite));
        spinnerDay.setSelection(selected_day);

        // A sound value of 0 checks the off radio; any other value, such as 1, checks the on
        // radio.
        RadioButton radio = ((get_sound == 0) ? rb_sound_off : rb_Sound_on);
        radio.setChecked(true);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
        String m = String.valueOf(minute);

        if (minute < 10) {
            m = "0" + minute;
        }

        this.hour = hour + ":" + m;
        tv_time_reminder.setText("" + this.hour);
        changetime = true;
    }

    @OnClick(R.id.tv_change_time)
    public void tv_change_time() {
        int hour;
        int minute;
        // In add mode the picker opens at the current time. Otherwise the time extra must be in
        // hour:minute form, e.g. "14:30" is split into 14 and 30. The final true argument sets a
        // 24-hour picker.
        if (type.equals("add")) {
            Calendar mcurrentTime = Calendar.getInstance();
            hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            minute = mcurrentTime.get(Calendar.MINUTE);
        } else {
            String arr[] = time.split(":");
            hour = Integer.parseInt(arr[0]);
            minute = Integer.parseInt(arr[1]);
        }

        TimePickerDialog tpd = TimePickerDialog.newInstance(
                Act_AddReminder.this,
                hour,
                minute,
                true
        );
        tpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_sound_off)
    public void tv_sound_off() {
        rb_sound_off.setChecked(true);
    }

    @OnClick(R.id.tv_sound_on)
    public void tv_sound_on() {
        rb_Sound_on.setChecked(true);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (rb_Sound_on.isChecked()) {
            sound = 1;
        } else if (rb_sound_off.isChecked()) {
            sound = 0;
        }

        day = spinnerDay.getSelectedItemPosition();

        if (validate()) {
            Obj_reminder obj_reminder = new Obj_reminder();
            obj_reminder.setTitle(et_title.getText().toString());
            obj_reminder.setContent(et_description.getText().toString());
            // the last spinner entry (index 7) means every day
            obj_reminder.setRepeat((day == 7) ? "day" : "week");
            obj_reminder.setTime(tv_time_reminder.getText().toString());
            obj_reminder.setDay(day);
            // The owning user comes from shared preferences rather than from the intent.
            obj_reminder.setId_user(sharedPreference.get_uuid());
            obj_reminder.setSound(sound);
            obj_reminder.setId_train(train_uuid);
            obj_reminder.setName_train(train_name);
            // Status and day_push are reset to 0 on both insert and update.
            obj_reminder.setStatus(0);
            obj_reminder.setDay_push(0);
            // The database is opened just before the write and closed after the toast, so each
            // submit keeps it open only for that one operation.
            dbAdapter.open();

            String msg = "";
            // Uses the same title-is-null test as onCreate, so a screen opened for editing always
            // updates the row given by id_reminder. That id is 0 if the extra was absent.
            if (title == null) {
                dbAdapter.INSERT_Reminder(obj_reminder);
                msg = "اعلان شما ثبت شد.";
            } else {
                dbAdapter.UPDATE_Reminder(obj_reminder, id_reminder);
                msg = "اعلان شما ویرایش شد.";
            }

            Toast.makeText(contInst, msg, Toast.LENGTH_SHORT).show();

            dbAdapter.close();
            finish();
        }
    }

    /**
     * The checks run in order and only the first failure shows its toast. A title or description
     * shorter than 3 characters, such as "ab", is rejected.
     */
    private boolean validate() {
        if (et_title.getText().toString().isEmpty()
                || et_title.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا عنوان خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_description.getText().toString().isEmpty()
                || et_description.getText().toString().length() < 3) {
            Toast.makeText(contInst, "لطفا متن یادآور وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tv_time_reminder.getText().toString().equals("زمان دریافت یادآوری را انتخاب نمایید")) {
            Toast.makeText(contInst, " \u0632\u0645\u0627\u0646 \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc \u0631\u0627 \u0686\u0643 \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }
}
