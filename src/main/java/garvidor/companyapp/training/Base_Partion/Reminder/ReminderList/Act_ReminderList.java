/*
 * Shows the reminders saved in the local database for one training and opens the screen for adding
 * a new one. onCreate binds the views and reads the training's uuid and name from the launching
 * intent. onResume then calls createAdapter, which queries the database by that uuid and rebuilds
 * the list, so reminders added on the add screen appear when the user comes back. The add button
 * passes the same uuid and name on under the same extra keys, along with the type add.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter.Adapter_Reminder_list;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

public class Act_ReminderList extends AppCompatActivity {
    public Context contInst;
    public Adapter_Reminder_list adapter_reminder_list;
    public LinearLayoutManager layoutManager;
    public List<Obj_reminder> listinfo;

    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;

    /**
     * Static so it can be reached without an instance reference; onDestroy clears it only while it
     * still points at this activity's view.
     */
    public static TextView tv_noItem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    public String train_uuid, train_name;

    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.tv_add_conversation)
    public CustomTextView tv_add_conversation;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Wraps the base context with ViewPump so that view inflation for this activity goes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_add_conversation)
    public void cl_add_conversation() {

        Intent intent;

        // From API 23 on, the add screen opens only if the app may draw over other apps; otherwise
        // a short toast is shown and nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(contInst, "ابتدا دسترسی را تایید کنید", Toast.LENGTH_SHORT).show();
                return;
            } else
                intent = new Intent(Act_ReminderList.this,
                        Act_AddReminder.class);

        } else
            intent = new Intent(Act_ReminderList.this,
                    Act_AddReminder.class);

        intent.putExtra("tarin_uuid",train_uuid);
        intent.putExtra("train_name", train_name);
        intent.putExtra("type", "add");
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding has to happen right after setContentView and before any bound field, such as
        // tv_title below, is used.
        ButterKnife.bind(this);
        tv_noItem = findViewById(R.id.tvNoitem);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter=new DbAdapter(contInst);

                // The uuid is kept for createAdapter, which runs later in onResume and filters
                // reminders by it.
                train_uuid =getIntent().getStringExtra("tarin_uuid");
                train_name =getIntent().getStringExtra("train_name");

                tv_title.setText("یادآوری");

                cl_add_conversation.setVisibility(View.VISIBLE);
                tv_add_conversation.setText("افزودن یادآوری");
        }

     public void createAdapter() {
        // A fresh list, adapter and layout manager are built on every call, so repeated resumes
        // replace the previous rows instead of adding to them.
        listinfo = new ArrayList<>();

        dbAdapter.open();
         listinfo.addAll(dbAdapter.SELECT_Reminder_By_TrainUuid(train_uuid));
        dbAdapter.close();

        // An empty result shows the no-item text, and any rows hide it again; this matters because
        // the same view is reused across resumes.
        if (listinfo.size()==0){
            tv_noItem.setVisibility(View.VISIBLE);
            tv_noItem.setText("یادآوری یافت نشد");
        }else
            tv_noItem.setVisibility(View.GONE);

           adapter_reminder_list=new Adapter_Reminder_list(contInst);

        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setNestedScrollingEnabled(true);

        adapter_reminder_list.setData(listinfo);
        rvList.setAdapter(adapter_reminder_list);


    }


    @Override
    public void onResume() {
        super.onResume();
        createAdapter();
    }

    @Override
    public void onDestroy() {
        // Another instance may have replaced the static view since this one was created, so it is
        // cleared only if it is still this activity's own view.
        if (tv_noItem == findViewById(R.id.tvNoitem))
            tv_noItem = null;
        super.onDestroy();
    }
}
