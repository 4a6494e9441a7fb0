/*
 * Lists delivery options as single-choice rows with a title, a price and an info button. setData
 * must run before use. The selection is kept in each item's checked flag and mirrored in
 * lastChecked/lastCheckedPos. Every selection change calls notifyDataSetChanged, so all rows
 * rebind and take their radio state and icon tint from the flags. The info icon shows the option's
 * description in a one-button dialog, and return_address_id reports the id at checkedPos.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Obj_DeliveryWay;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {

    public List<Obj_DeliveryWay> listinfo;
    public Context continst;
    /**
     * Id of the row whose radio last changed, set in the check listener.
     */
    public int address_id;
    public RadioButton lastChecked = null;
    public int lastCheckedPos = 0;
    public int checkedPos;
    public Dialog_Custom Dialog_CustomeInst;
    public int row_index;
    public Number_Formater_Aln number_aln;


    public Adapter_SendType(Context continst) {
        checkedPos = -1;
        this.continst = continst;
        number_aln = new Number_Formater_Aln();
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_DeliveryWay> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {

        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // The price string must be exactly "0" to get the fixed label; "25000" is formatted
        // through GetMoneyFormat inside the cost text.
        if (listinfo.get(position).getPrice().equals("0"))
            holder.tv_price.setText("رایگان");
        else
            holder.tv_price.setText("(هزینه ارسال " + Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان)");

        // A row tap only selects the row; the rebind then redraws every row from the flags.
        holder.itemView.setOnClickListener(view -> {
            if (!holder.rb_check.isChecked()) {
                holder.rb_check.setChecked(true);
                notifyDataSetChanged();
            }

        });

        // The old listener is detached first, so restoring a recycled radio's state does not
        // trigger a selection.
        holder.rb_check.setOnCheckedChangeListener(null);
        holder.rb_check.setChecked(listinfo.get(position).isChecked());
        holder.rb_check.setTag(new Integer(position));
        // During binding, only row 0 can become lastChecked, and only when its item is flagged.
        if (position == 0 && listinfo.get(0).isChecked() && holder.rb_check.isChecked()) {
            lastChecked = holder.rb_check;
            lastCheckedPos = 0;
        }

        // The tint is set from the flag on every bind, so after notifyDataSetChanged each row's
        // icon matches the selection.
        if (listinfo.get(position).isChecked()) {
            holder.iv_check.setColorFilter(continst.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.iv_check.setColorFilter(continst.getResources().getColor(R.color.gray_d5d5d5));

        }
        // Example: row 0 is selected and row 1 is checked. Unchecking row 0's radio runs its
        // listener, which nulls lastChecked and clears items[0]. Back here, lastChecked and
        // lastCheckedPos point to row 1, checkedPos becomes 1, items[1] is flagged, and the list
        // rebinds.
        holder.rb_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag()).intValue();
            address_id = listinfo.get(position).getId();
            if (cb.isChecked()) {
                if (lastChecked != null) {
                    lastChecked.setChecked(false);
                    listinfo.get(lastCheckedPos).setChecked(false);

                }
                lastChecked = cb;
                lastCheckedPos = clickedPos;
            } else
                lastChecked = null;
            checkedPos = position;

            listinfo.get(clickedPos).setChecked(cb.isChecked());
            notifyDataSetChanged();
        });
        holder.iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFor(Adapter_SendType.this, listinfo.get(position).getTitle(), listinfo.get(position).getDescription());
            }
        });
    }

    /**
     * Forwards to the private showdialogSingle of the given adapter.
     */
    public static void showDialogFor(Adapter_SendType adapter_sendType, String title, String des) {
        adapter_sendType.showdialogSingle(title, des);
    }

    private void showdialogSingle(String title, String des) {
        // The dialog has only an OK listener, which dismisses it, and cancelable is turned off.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag(des);
        Dialog_CustomeInst.setOkText("باشه");
        Dialog_CustomeInst.setTitle(title);
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = AppUtils.inflateLayout(parent, R.layout.item_send_type, parent, false);


        return new ItemViewHolder(itemView);
    }

    //for return checked id
    public int return_address_id() {
        // Returns -1 until some radio changes; after row 2 is chosen, it returns listinfo[2]'s id.
        if (checkedPos == -1) return -1;
        return listinfo.get(checkedPos).getId();
    }

    public void setData(List<Obj_DeliveryWay> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        public ImageView iv_check;
        @BindView(R.id.rb_check)
        public RadioButton rb_check;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.iv_info)
        public ImageView iv_info;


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
