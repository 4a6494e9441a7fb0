/*
 * Fills the rows of a single order from a list of basket entries. Each row shows the quantity, the
 * product title, the unit price and the line total. The unit price is the discount price when the
 * product's discount percent is nonzero and the full price otherwise. Both prices are
 * money-formatted through one shared Number_Formater_Aln. setListInfo must supply the list before
 * the RecyclerView asks for a count, because getItemCount and onBindViewHolder read listInfo
 * without a null check.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_OrderSingle extends RecyclerView.Adapter<Adapter_OrderSingle.ViewHolder> {
    public List<Obj_Basket_List> listInfo;
    public Context context;
    /**
     * Built once in the constructor and reused for every bind, not created per row.
     */
    public Number_Formater_Aln number_formater_aln;

    public Adapter_OrderSingle(Context context) {
        this.context = context;
        number_formater_aln = new Number_Formater_Aln();
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_single, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Obj_Basket_List list = getListInfo().get(i);
        int count = list.getCount();
        viewHolder.tvCountOrderSingle.setText(count + "");
        viewHolder.tvProductNameOrderSingle.setText(list.getShopProduct().getTitle());
        getListInfo().size();
        // unit price: discounted price when a discount applies, otherwise the full price
        int unitPrice;
        // Any nonzero discount percent selects the discount price, so the unit price text and the
        // total stay consistent with the same price.
        if (list.getShopProduct().getDiscountPercent() != 0) {
            unitPrice = Integer.valueOf(list.getShopProduct().getDiscountPrice());
            viewHolder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(list.getShopProduct().getDiscountPrice()) + "");

        } else {
            unitPrice = Integer.valueOf(list.getShopProduct().getPrice());
            viewHolder.tvPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(list.getShopProduct().getPrice()) + "");
        }
        // The total is plain int arithmetic, so a product past Integer.MAX_VALUE wraps instead of
        // failing. For example, count 3 with a unit price of 1500 gives 4500.
        int totalPrice = unitPrice * count;

        // Only counts above 1 show the computed total. A count of 1, or of 0 or less, falls to the
        // else branch and shows the selected unit price string as the total.
        if (count > 1)
            viewHolder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(totalPrice + ""));
        else {
            if (list.getShopProduct().getDiscountPercent() != 0) {
                viewHolder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(list.getShopProduct().getDiscountPrice()) + "");
            } else {
                viewHolder.tvTotalPriceOrderSingle.setText(number_formater_aln.GetMoneyFormat(list.getShopProduct().getPrice()) + "");

            }
        }


    }

    @Override

    public int getItemCount() {
        return listInfo.size();
    }

    public List<Obj_Basket_List> getListInfo() {
        return listInfo;
    }

    /**
     * Only replaces the reference. The caller must notify the adapter for visible rows to refresh.
     */
    public void setListInfo(List<Obj_Basket_List> listInfo) {
        this.listInfo = listInfo;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price_orderSingle)
        public CustomTextView tvTotalPriceOrderSingle;
        @BindView(R.id.tv_price_orderSingle)
        public CustomTextView tvPriceOrderSingle;
        @BindView(R.id.tv_count_orderSingle)
        public CustomTextView tvCountOrderSingle;
        @BindView(R.id.tv_productName_orderSingle)
        public CustomTextView tvProductNameOrderSingle;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView, and onBindViewHolder
         * dereferences them without checks.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
