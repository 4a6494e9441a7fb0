/*
 * RecyclerView adapter for the rows of one group: each row shows an item's text and a switch that
 * is checked when the item's status is 1. A tap on a switch writes the new status, 1 or 0, into
 * that list item. If Global.NetworkConnection() reports a connection, it then hands the position,
 * list, switch, type and status to the listener given through setListener; otherwise it shows a
 * toast. setData must be called before the adapter is attached, and setListener before any tap,
 * because getItemCount and the click handler use them directly.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_PushChildern extends RecyclerView.Adapter<Adapter_PushChildern.ItemViewHolder> {

    /**
     * setData stores the caller's list itself, so the setStatus calls below change the caller's
     * items.
     */
    public List<Obj_Push.obj_data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public OnclickListener listener;
    /**
     * Shared by all rows and overwritten on every bind and click. The values sent to the listener
     * are the ones the current click has just set.
     */
    public int pushType, switchState;


    public Adapter_PushChildern(Context continst) {
        this.continst = continst;
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(continst).inflate(R.layout.item_seeting_push, parent, false);
        return new ItemViewHolder(root, listener);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        // Appending "" hands setText a String, and a null text is shown as the word null.
        holder.tv_titlepush.setText(listinfo.get(position).getText() + "");

        pushType = listinfo.get(position).getType();

        // Any status other than 1 shows the switch unchecked.
        if (listinfo.get(position).getStatus() == 1) {
            holder.s_switch.setChecked(true);
        } else {
            holder.s_switch.setChecked(false);
        }

        // Calling setOnClickListener replaces the previous listener on a recycled holder. The
        // lambda keeps the position from this bind.
        holder.s_switch.setOnClickListener(v -> {

            pushType = listinfo.get(position).getType();

            // CompoundButton toggles before its click listener runs, so isChecked is already the
            // new state. For example, tapping an unchecked switch gives switchState 1.
            if (holder.s_switch.isChecked()) {

                switchState = 1;
                listinfo.get(position).setStatus(1);

            } else {

                switchState = 0;
                listinfo.get(position).setStatus(0);

            }

            // The status is written before this check, so it stays changed even when only the
            // toast is shown.
            if (Global.NetworkConnection()) {
                listener.Onclick(position, listinfo, holder.s_switch, pushType, switchState);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Push.obj_data> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Push.obj_data> listinfo) {
        this.listinfo = listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_titlepush)
        public TextView tv_titlepush;
        @BindView(R.id.s_switch)
        public SwitchCompat s_switch;


        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * position is the row inside this group's list, and status is the new switch value, 0 or 1.
     */
    public interface OnclickListener {
        void Onclick(int position, List<Obj_Push.obj_data> list_info, SwitchCompat s_switch, int type, int status);
    }
}
