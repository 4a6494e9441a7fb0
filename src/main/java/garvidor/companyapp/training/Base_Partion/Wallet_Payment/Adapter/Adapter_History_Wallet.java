/*
 * Shows wallet history entries as numbered table rows in a RecyclerView. Each row gets the entry's
 * date, its price formatted with a currency suffix, a 1-based row number, and its payment type
 * name. The list starts empty and is replaced as a whole through setData. getData returns that
 * same list object, so the caller and the adapter share it.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {

    public Context continst;
    /**
     * Must stay non-null because getItemCount calls size() on it; the constructor starts it empty,
     * so the count is 0 until setData.
     */
    public List<Obj_History_Wallet> listinfo;
    public Number_Formater_Aln number_formater_aln;


    public Adapter_History_Wallet(Context context) {
        this.continst = context;
        this.listinfo = new ArrayList<>();
        number_formater_aln = new Number_Formater_Aln();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_table_history_wallet, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.tv_date.setText(listinfo.get(position).getDate());
        // The price goes through the static GetMoneyFormat and is then followed by a currency
        // word.
        holder.tv_price_table.setText(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " تومان");
        // The row number is the adapter position plus one, so position 0 shows "1"; numbering
        // follows list order, not any field of the entry.
        holder.tv_row_table.setText((position + 1) + "");
        holder.tv_type_payment.setText(listinfo.get(position).getName_value());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_table)
        public TextView tv_row_table;
        @BindView(R.id.tv_type_payment)
        public TextView tv_type_payment;
        @BindView(R.id.tv_price)
        public TextView tv_price_table;


        @BindView(R.id.tv_date)
        public TextView tv_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);

        }
    }


    public void setData(List<Obj_History_Wallet> allinfo) {
        // Keeps the caller's list itself, not a copy, so later changes to it show up in the count
        // and in binding; no change notification is sent from here, so the caller must notify the
        // adapter after this call.
        this.listinfo = allinfo;

    }

    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }


}
