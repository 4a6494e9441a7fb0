/*
 * Binds each Obj_reminder into a row with its title, content and a day-plus-time label. A tap
 * opens Act_AddReminder with every field of that reminder.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder.Act_AddReminder;
import garvidor.companyapp.training.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.training.R;

// Reminders of a training; a tap opens Act_AddReminder to edit the reminder.
public class Adapter_Reminder_list extends RecyclerView.Adapter<Adapter_Reminder_list.ViewHolder> {
    /**
     * Eight labels indexed by the reminder's day value, 0 to 7.
     */
    public static final String[] DAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنج شنبه", "جمعه", "هر روز"};
    public Context continst;
    /**
     * Empty until setData, so the list shows nothing before the first load.
     */
    public List<Obj_reminder> listinfo = new ArrayList<>();

    public Adapter_Reminder_list(Context continst) {
        this.continst = continst;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_reminder_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_reminder item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_content.setText(item.getContent());
        // A day outside 0..7 gives an empty label, and a null time gives an empty string. Day 2
        // with "08:30" shows DAYS[2] + " 08:30", and day 9 with a null time shows just a space.
        String day = item.getDay() >= 0 && item.getDay() < DAYS.length ? DAYS[item.getDay()] : "";
        holder.tv_time.setText(day + " " + (item.getTime() == null ? "" : item.getTime()));
        // The listener is set again on every bind and captures this position's item, so a recycled
        // row opens the reminder it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_AddReminder.class);
            // Extras are matched by key string, so names such as tarin_uuid must stay as they are
            // for the receiving screen.
            intent.putExtra("type", "edit");
            intent.putExtra("title", item.getTitle());
            intent.putExtra("content", item.getContent());
            intent.putExtra("day", item.getDay());
            intent.putExtra("time", item.getTime());
            intent.putExtra("id", item.getId_reminder());
            intent.putExtra("sound", item.getSound());
            intent.putExtra("tarin_uuid", item.getId_train());
            intent.putExtra("train_name", item.getName_train());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Obj_reminder> listinfo) {
        // Stores the given list, not a copy, and does not notify the adapter.
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_content, tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
