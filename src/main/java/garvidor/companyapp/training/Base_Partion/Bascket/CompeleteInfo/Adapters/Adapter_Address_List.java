/*
 * Shows saved addresses as single-choice radio rows, each with edit and delete actions. setData
 * must run before the adapter is used, because getItemCount and every bind read listinfo directly.
 * onBindViewHolder fills each row from an Obj_Address and installs its listeners. The selection is
 * kept both in each item's checked flag and in lastChecked/lastCheckedPos, so that checking one
 * row unchecks the previous one. Delete asks for confirmation and then calls the host's delete, so
 * the context must be an Act_CompeleteInfo; edit starts Act_add_new_address with the row's fields.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_Address;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Address_List extends RecyclerView.Adapter<Adapter_Address_List.ItemViewHolder> {

    public List<Obj_Address> listinfo;
    /**
     * Used for colors, dialogs and starting activities, and cast to Act_CompeleteInfo when a
     * delete is confirmed.
     */
    public Context continst;
    /**
     * Written by the check listener with the uuid of the row whose radio last changed, whether it
     * was checked or unchecked.
     */
    public String address_id;
    /**
     * Radio that currently holds the selection, or null; it is unchecked when another row is
     * chosen.
     */
    public RadioButton lastChecked = null;
    /**
     * List index of lastChecked, used to clear that item's checked flag.
     */
    public int lastCheckedPos = 0;
    /**
     * Index of the row whose radio last changed; it stays -1 until any change, and
     * return_address_uuid then falls back to the item flags.
     */
    public int checkedPos;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;

    public Adapter_Address_List(Context continst) {
        checkedPos = -1;
        this.continst = continst;
    }

    public void clear() {
        // Empties the very list given to setData, since only its reference is stored.
        listinfo.clear();
    }

    public List<Obj_Address> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {

        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK listener dismisses the dialog first and then passes the position, the
                // item's uuid, and the row's delete icon and progress indicator to the host
                // activity's delete.
                Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                        ((Act_CompeleteInfo) continst).delete(position, listinfo.get(position).getUuid(), holder.iv_delete, holder.progress_delete);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog_CustomeInst.dismiss();
                    }
                });
                Dialog_CustomeInst.setTitle("حذف آدرس");
                Dialog_CustomeInst.setMessag("آیا از حذف آدرس مطمئن هستید؟");
                Dialog_CustomeInst.setOkText("بلی");
                Dialog_CustomeInst.setCancelText("خیر");
                Dialog_CustomeInst.show();
            }
        });
        // Rebound holders keep their old visibility, so both branches are needed; with three
        // addresses, rows 0 and 1 show the separator and row 2 hides it.
        if (position == listinfo.size() - 1) {
            holder.hLine.setVisibility(View.GONE);
        } else {
            holder.hLine.setVisibility(View.VISIBLE);
        }

        holder.tv_title.setText(listinfo.get(position).getAddress());

        // Tapping the title or the check icon only ever selects a row and never deselects it;
        // setChecked(true) runs the selection listener installed below.
        holder.tv_title.setOnClickListener(view -> {
            if (!holder.rb_check.isChecked())
                holder.rb_check.setChecked(true);

        });
        holder.iv_check.setOnClickListener(view -> {
            if (!holder.rb_check.isChecked())
                holder.rb_check.setChecked(true);
        });

        // The edit screen receives type "edit" plus the row's postal code, address, city, province
        // and uuid as extras.
        holder.iv_edit.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_add_new_address.class);
            intent.putExtra("type", "edit");
            intent.putExtra("postal_code", listinfo.get(position).getPostalCode());
            intent.putExtra("address", listinfo.get(position).getAddress());
            intent.putExtra("city_id", listinfo.get(position).getCityId());
            intent.putExtra("provinceId", listinfo.get(position).getProvinceId());
            intent.putExtra("communication_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
        });

        // The previous listener is removed first, so restoring a recycled row's checked state does
        // not run the selection logic.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());
        // The tag carries the position that the listener reads back as clickedPos.
        holder.rb_check.setTag(new Integer(position));
        // A bound row whose item is checked becomes lastChecked, so that a later selection can
        // uncheck it.
        if (listinfo.get(position).isChecked() && holder.rb_check.isChecked()) {
            lastChecked = holder.rb_check;
            lastCheckedPos = position;
        }

        // Example: row 0 is selected and row 2 is tapped. Row 2 turns primary-colored. Unchecking
        // row 0's radio runs row 0's listener, which greys it, sets lastChecked to null and clears
        // items[0]. Control then returns here, where lastChecked becomes row 2's radio,
        // lastCheckedPos and checkedPos become 2, and items[2] is flagged.
        holder.rb_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag()).intValue();
            address_id = listinfo.get(position).getUuid();

            if (cb.isChecked()) {
                AppUtils.setImageTintColor(continst, R.color.colorPrimary, holder.iv_check);
                AppUtils.setTextColorRes(continst, R.color.colorPrimary, holder.tv_title);
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);
                }
                lastChecked = cb;
                lastCheckedPos = clickedPos;
            } else {
                AppUtils.setImageTintColor(continst, R.color.gray_d5d5d5, holder.iv_check);
                AppUtils.setTextColorRes(continst, R.color.gray_a3a3a3, holder.tv_title);
                lastChecked = null;
            }
            checkedPos = position;

            // Storing the flag on the item lets a later bind restore this radio's state.
            listinfo.get(clickedPos).setChecked(cb.isChecked());
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = AppUtils.inflateLayout(parent, R.layout.item_select_address, parent, false);


        return new ItemViewHolder(itemView);
    }

    //for return check uuid
    public String return_address_uuid() {
        // If no radio has changed, this returns the first item already flagged as checked, or ""
        // when none is; otherwise it returns the uuid at checkedPos.
        if (checkedPos == -1) {
            for (Obj_Address item : listinfo) {
                if (item.isChecked()) return item.getUuid();
            }
            return "";
        }
        return listinfo.get(checkedPos).getUuid();
    }

    public void setData(List<Obj_Address> listinfo) {
        // Only the reference is kept, so clear() and the check listeners change the caller's list
        // directly.
        this.listinfo = listinfo;
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Makes the row a square one ninth of the value from Global.getSizeScreen; 1080 gives a
        // side of 120.
        int size = Global.getSizeScreen(continst) / 9;
        params.width = size;
        params.height = size;
        holder.itemView.setLayoutParams(params);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        public ImageView iv_check;
        @BindView(R.id.iv_edit)
        public ImageView iv_edit;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.horizentalLine)
        public View hLine;
        @BindView(R.id.rb_check)
        public RadioButton rb_check;
        @BindView(R.id.progress_delete)
        public AVLoadingIndicatorView progress_delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding throws, the exception is only printed, and any fields it did not reach
            // stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();

            }

        }

    }
}
