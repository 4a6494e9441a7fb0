/*
 * Shows a list of orders in a RecyclerView. Each row gets a status label and colour, date and
 * time, address, price and factor number. Tapping an unpaid row (status -2) opens
 * Act_CreateFactor, and tapping any other row opens Act_Single_order with its uuid. The list is
 * held by reference through setData, and getItemCount, clear and binding all read it, so setData
 * must run before the RecyclerView asks for items. The constructor's Context is used both to
 * resolve colours and to start activities.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Obj_DatumOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.R;

public class Adapter_OrderList extends RecyclerView.Adapter<Adapter_OrderList.ItemViewHolder>{


    /**
     * The list is the same object the caller passed to setData, so clear() empties the caller's
     * list too.
     */
    public List<Obj_DatumOrderList> listinfo;
    public Context continst;

    public Adapter_OrderList(Context context){
        continst=context;
    }



    /**
     * Empties the list in place. No notify call is made here, so the caller must tell the
     * RecyclerView that the data changed.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_DatumOrderList> getData() {
        return listinfo;
    }
    public void setData(List<Obj_DatumOrderList> listinfo){
    this.listinfo=listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(Adapter_OrderList.ItemViewHolder holder, int position) {
        Obj_DatumOrderList obj_datumOrderList=listinfo.get(position);
    //-2 pardakht nashode
//        -1 radshode
//        0 dar hale barresi
//        1 taid shode
//        2 dar hale ersal

        switch (obj_datumOrderList.getStatus()){
            case -2:
                holder.tv_status_my_order_item.setText("پرداخت نشده");
                holder.tv_status_my_order_item.setBackgroundColor(continst.getResources().getColor(R.color.red_A40005));
                break;
            case -1:
                holder.tv_status_my_order_item.setText("رد شده");
                holder.tv_status_my_order_item.setBackgroundColor(continst.getResources().getColor(R.color.red_a01944));
                break;
            case 0:
                holder.tv_status_my_order_item.setText("در حال بررسی");
                holder.tv_status_my_order_item.setBackgroundColor(continst.getResources().getColor(R.color.red_cc7979));
                break;
            case 1:
                holder.tv_status_my_order_item.setText("تایید شده");
                holder.tv_status_my_order_item.setBackgroundColor(continst.getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                holder.tv_status_my_order_item.setText("در حال ارسال");
                holder.tv_status_my_order_item.setBackgroundColor(continst.getResources().getColor(R.color.blue_334e5c));
                break;
        }
        // Joins time and createdAt with a bare comma. For example, time "10:30" and createdAt "X"
        // give "10:30,X".
        holder.tv_date.setText(obj_datumOrderList.getTime()+","+obj_datumOrderList.getCreatedAt());
        // getAddress() must be non-null, or this line throws.
        holder.tv_address.setText(obj_datumOrderList.getAddress().getAddress());
        // total is a string shown unformatted, followed by the toman unit. For example, "120000"
        // becomes "120000 تومان".
        holder.tv_price.setText(obj_datumOrderList.getTotal()+" تومان");
        holder.ordercode.setText(obj_datumOrderList.getFactorNumber());

        // A listener is set on every bind, because recycled rows would otherwise keep the previous
        // order's target screen.
        if(obj_datumOrderList.getStatus()==-2){
            holder.cl_item.setOnClickListener((o)->{
                Intent intent = new Intent(continst, Act_CreateFactor.class);
                // The item is read from the list again by the bound position when the click
                // happens, not when the row is bound.
                intent.putExtra("order_uuid",listinfo.get(position).getUuid());
                intent.putExtra("lastpage_type","order_list");
                intent.putExtra("dont_remove_basket",1);
                continst.startActivity(intent);

            });

        }
        else {
            holder.cl_item.setOnClickListener((o)->{
                Intent intent=new Intent(continst, Act_Single_order.class);
                intent.putExtra("uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);

            });
        }


    }

    @Override
    public Adapter_OrderList.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. The parent is
        // still passed so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_list_new, parent, false);
        return new Adapter_OrderList.ItemViewHolder(view);
    }

    /**
     * Non-static inner class whose public fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordercode)
        public TextView ordercode;

        @BindView(R.id.tv_price)
        public TextView tv_price;

        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_address)
        public TextView tv_address;
        @BindView(R.id.tv_status_my_order_item)
        public TextView tv_status_my_order_item;
        @BindView(R.id.cl_main)
        public ConstraintLayout cl_item;

        public ItemViewHolder(View view) {
            super(view);
            // Binding errors are printed and swallowed, so the fields can stay null and the
            // failure would show up later in onBindViewHolder.
            try {
                ButterKnife.bind(this,view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
