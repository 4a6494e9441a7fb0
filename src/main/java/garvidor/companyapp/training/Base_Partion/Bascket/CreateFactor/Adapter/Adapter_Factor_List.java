/*
 * Shows one invoice row per basket entry: the product title, the quantity, the unit price and the
 * line total, each formatted through Number_Formater_Aln. The entries come from setData and are
 * kept by reference, and getItemCount, getData and clear all work on that same list. For that
 * reason setData has to run before a RecyclerView asks for the item count. The unit price is the
 * discount price when the product's discount percent is nonzero, and the regular price otherwise.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Obj_Basket_List;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public   class Adapter_Factor_List extends RecyclerView.Adapter<Adapter_Factor_List.ItemViewHolder> {
    public Context continst;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Null until setData is called; the caller's list object is stored as is, so changes on either
     * side are shared.
     */
    public List<Obj_Basket_List> listinfo;
    public Adapter_Factor_List(Context context) {
        this.continst = context;
        number_formater_aln    =new Number_Formater_Aln();
    }

    /**
     * Empties the shared list without notifying the RecyclerView, so the caller must request a
     * redraw afterwards.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Basket_List> getData() { return listinfo; }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.tvProductNameFactorList.setText(listinfo.get(position).getShopProduct().getTitle());
        holder.tvCountFactorList.setText(listinfo.get(position).getCount()+"");

        // p holds the chosen unit price as an int and c holds the quantity; their product fills
        // the total cell when the quantity is above one.
        int p=0;
        int c=listinfo.get(position).getCount();
        if(listinfo.get(position).getShopProduct().getDiscountPercent()!=0){
            p=Integer.valueOf(listinfo.get(position).getShopProduct().getDiscountPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice())+"");

        }else {
            p=Integer.valueOf(listinfo.get(position).getShopProduct().getPrice());
            holder.tvPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice())+"");

        }
        // Example: a discounted item with discount price 12000 and count 3 gives 12000 * 3 =
        // 36000, which is formatted into the total cell.
        int totalPrice=p * c;
        // With a count of one or less, the unit price is formatted straight into the total cell,
        // so the total cell shows the same text as the price cell.
        if(c>1){
            holder.tvTotalPriceFactorList.setText(number_formater_aln.GetMoneyFormat(totalPrice+""));
        }else {
            if(listinfo.get(position).getShopProduct().getDiscountPercent()!=0){
                holder.tvTotalPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getDiscountPrice())+"");
            }else {
                holder.tvTotalPriceFactorList.setText(number_formater_aln.GetMoneyFormat(listinfo.get(position).getShopProduct().getPrice())+"");

            }
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because the RecyclerView
        // attaches it itself.
        View view = AppUtils.inflateLayout(parent,R.layout.item_table_factor, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Basket_List> listinfoo) {
        this.listinfo = listinfoo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_price_factorList)
        public CustomTextView tvPriceFactorList;
        @BindView(R.id.tv_count_factorList)
        public CustomTextView tvCountFactorList;
        @BindView(R.id.tv_productName_factorList)
        public CustomTextView tvProductNameFactorList;
        @BindView(R.id.tv_total_price_factorList)
        public CustomTextView tvTotalPriceFactorList;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // If binding throws, the exception is printed and not rethrown, and the four text view
            // fields stay unset.
            try {
                ButterKnife.bind(this, itemView);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
