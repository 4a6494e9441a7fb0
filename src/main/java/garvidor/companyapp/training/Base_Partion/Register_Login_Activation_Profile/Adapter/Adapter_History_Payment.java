/*
 * Fills a RecyclerView with one item_history_payment row per Obj_History_Wallet item, reading the
 * list that setData last supplied.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

// Rows of the "my payments" table: number, what was bought, amount, date.
public class Adapter_History_Payment extends RecyclerView.Adapter<Adapter_History_Payment.ItemViewHolder> {

    public Context continst;
    /**
     * Starts empty, so the table shows no rows until setData is called.
     */
    public List<Obj_History_Wallet> listinfo;

    public Adapter_History_Payment(Context context) {
        this.continst = context;
        this.listinfo = new ArrayList<>();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_history_payment, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_History_Wallet item = listinfo.get(position);
        // Row numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        holder.tv_row_table.setText((position + 1) + "");
        holder.tv_type_payment.setText(item.getName_value());
        // The price goes through Number_Formater_Aln.GetMoneyFormat and gets a fixed currency word
        // appended.
        holder.tv_price_table.setText(Number_Formater_Aln.GetMoneyFormat(item.getPrice()) + " تومان");
        holder.tv_date.setText(item.getDate());
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_row_table, tv_type_payment, tv_price_table, tv_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_row_table = itemView.findViewById(R.id.tv_row_table);
            tv_type_payment = itemView.findViewById(R.id.tv_type_payment);
            // The price field's view id is tv_price, not tv_price_table.
            tv_price_table = itemView.findViewById(R.id.tv_price);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    public void setData(List<Obj_History_Wallet> allinfo) {
        // Keeps the caller's list itself, not a copy, and does not notify the adapter; later edits
        // to that list show up on the next bind.
        this.listinfo = allinfo;
    }
}
