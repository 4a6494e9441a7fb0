/*
 * Shows the saved basket items in a RecyclerView, lets the user change each item's count or delete
 * it, and keeps a separate total-price TextView up to date. setData must run first, because
 * getItemCount and setPriceAll read listInfo directly. onBindViewHolder creates the preference,
 * formatter and database helpers that the click handlers and the delete dialog then share. A count
 * change writes the new count to the database, updates the in-memory item, refreshes every row and
 * recomputes the total. A delete goes through a confirmation dialog, which removes the item from
 * the database and from the list.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.util.AppUtils;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Basket_list extends RecyclerView.Adapter<Adapter_Basket_list.ViewHolder> {

    public Context context;
    public TextView tv_price_all;

    /**
     * Static entry point used by the delete button; it forwards the bind-time position to the
     * private dialog method.
     */
    public static void showDeleteDialog(Adapter_Basket_list adapter, int p) {
        adapter.showdialogSingle(p);
    }
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Relies on dbAdapter and sharedPreference having been set by an earlier bind, which has
     * happened for any row whose delete button can be tapped.
     */
    private void showdialogSingle(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                dbAdapter.open();
                dbAdapter.DELETE_BYPRODUCT_UUID_BASCKETLIST(getData().get(position).getItem_uuid());
                // The stored count is taken before the item is removed, hence size - 1; with 3
                // items, 2 is saved.
                sharedPreference.setcount_paket(listInfo.size() - 1);
                listInfo.remove(position);
                // When the last item is gone, the activity's static empty message is shown and its
                // pay area is hidden.
                if (listInfo.size() == 0) {
                    Act_List_Buy_Packet.tvNotItem.setVisibility(View.VISIBLE);
                    Act_List_Buy_Packet.rl_pay.setVisibility(View.GONE);
                    Act_List_Buy_Packet.tvNotItem.setText("سبد خرید شما خالیست");
                }
                // A full refresh rebinds every row, so the positions that the handlers capture
                // match the shortened list.
                notifyDataSetChanged();
                setPriceAll();
                dbAdapter.close();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف محصول هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف محصول");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    public DbAdapter dbAdapter;
    public ClsSharedPreference sharedPreference;
    public List<Obj_BascketList_Offline> listInfo;
    public Number_Formater_Aln number_formater_aln;

    /**
     * The given TextView is the one setPriceAll writes the formatted basket total into.
     */
    public Adapter_Basket_list(Context context, TextView tv_price_all) {
        this.context = context;
        this.tv_price_all = tv_price_all;
    }

    public List<Obj_BascketList_Offline> getData() {
        return listInfo;
    }

    // Sum of unit price × count over available items, shown with Persian digits
    public void setPriceAll() {
        // Items with status 0 are skipped, and prices are parsed as int, so a non-numeric price
        // throws. Example: 1500 × 2 (status 1) plus 900 × 1 (status 0) gives 3000.
        int priceall = 0;
        for (int i = 0; i < listInfo.size(); i++) {
            if (getData().get(i).getStatus() == 0) continue;
            int p_unit = Integer.parseInt(getData().get(i).getPrice());
            int p_only = p_unit * getData().get(i).getCount();
            priceall = priceall + p_only;
        }
        // The digit swap runs on the whole string after money formatting and after the currency
        // word is added, turning each Western digit into its Persian form.
        tv_price_all.setText((Number_Formater_Aln.GetMoneyFormat(String.valueOf(priceall)) + " تومان")
                .replace("0", "۰").replace("1", "۱")
                .replace("2", "۲").replace("3", "۳")
                .replace("4", "۴").replace("5", "۵")
                .replace("6", "۶").replace("7", "۷")
                .replace("8", "۸").replace("9", "۹"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_basket_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // These helpers are recreated on every bind and stored in shared fields, so all handlers
        // and the delete dialog use the most recently created instances.
        sharedPreference = new ClsSharedPreference(context);
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        // Status 0 marks an unavailable item. Both price views turn red and show a not-available
        // message instead of amounts.
        if (getData().get(position).getStatus() == 0) {
            AppUtils.setTextColorRes(context, R.color.red_a31320, holder.tvTotalPrice);
            AppUtils.setTextColorRes(context, R.color.red_a31320, holder.tvPrice);
            holder.tvPrice.setText("موجود نمی باشد");
            holder.tvTotalPrice.setText("موجود نمی باشد");
        } else {
            holder.tvPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(getData().get(position).getPrice()) + " تومان"));
            // Row total = unit price × count, for example 2500 × 3 = 7500.
            int p_unit = Integer.parseInt(getData().get(position).getPrice());
            int p_only = p_unit * getData().get(position).getCount();
            holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(String.valueOf(p_only))) + " تومان");
        }

        // The count is shown in plain digits because the plus and minus handlers parse it back
        // with Integer.parseInt.
        holder.tvCount.setText("" + getData().get(position).getCount());
        holder.tvName.setText(getData().get(position).getTitle());
        // The image URL is the file base URL from preferences plus the item's image path. It is
        // center-cropped, given corners rounded by a dimension resource, cached on disk and shown
        // without animation.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listInfo.get(position).getImage_path())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(holder.ivImg);
        // The count is read from the TextView and grows only while it is at most 99, so it stops
        // at 100. Setting status to 1 makes an unavailable item count toward the total again.
        holder.ivPlusCount.setOnClickListener(v -> {
            int count = Integer.parseInt(holder.tvCount.getText().toString());
            if (count <= 99) {
                getData().get(position).setStatus(1);
                AppUtils.setTextColorRes(context, R.color.colorPrimary, holder.tvTotalPrice);
                AppUtils.setTextColorRes(context, R.color.black, holder.tvPrice);
                holder.tvPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(getData().get(position).getPrice()) + " تومان"));
                holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(getData().get(position).getCount() * Integer.parseInt(getData().get(position).getPrice()) + " تومان")));
                count = count + 1;
                getData().get(position).setCount(count);
                holder.tvCount.setText("" + count);
                dbAdapter.open();
                // Saves the new count against the item's uuid, opening and closing the database
                // around the single write.
                dbAdapter.UPDATE_BascketList(getData().get(position).getItem_uuid(), count);
                dbAdapter.close();
                getData().get(position).setCount(count);
                holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(Integer.parseInt(getData().get(position).getPrice()) * count + " تومان")));
                // Every row is rebound and the basket total is recomputed from the updated
                // in-memory counts.
                notifyDataSetChanged();
                setPriceAll();
            }
        });
        // Decreases only while the count is above 1, so the count never reaches 0; removing an
        // item goes through the delete button instead.
        holder.ivMinusCount.setOnClickListener(v -> {
            int count = Integer.parseInt(holder.tvCount.getText().toString());
            if (count > 1) {
                getData().get(position).setStatus(1);
                AppUtils.setTextColorRes(context, R.color.black, holder.tvPrice);
                AppUtils.setTextColorRes(context, R.color.colorPrimary, holder.tvTotalPrice);
                holder.tvPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(getData().get(position).getPrice()) + " تومان"));
                holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(getData().get(position).getCount() * Integer.parseInt(getData().get(position).getPrice()) + " تومان")));
                count = count - 1;
                dbAdapter.open();
                dbAdapter.UPDATE_BascketList(getData().get(position).getItem_uuid(), count);
                dbAdapter.close();
                getData().get(position).setCount(count);
                holder.tvCount.setText("" + count);
                holder.tvTotalPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(Integer.parseInt(getData().get(position).getPrice()) * count + " تومان")));
                notifyDataSetChanged();
                setPriceAll();
            }
        });
        // Passes the position captured when this row was bound.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Adapter_Basket_list.showDeleteDialog(Adapter_Basket_list.this, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // listInfo is null until setData is called, so this would throw before then.
        return listInfo.size();
    }

    /**
     * Keeps the caller's list reference, so later removals here also change that list, and the
     * total is refreshed right away.
     */
    public void setData(List<Obj_BascketList_Offline> listInfo) {
        this.listInfo = listInfo;
        setPriceAll();
    }

    /**
     * An inner class, so each holder belongs to one adapter instance; its annotated fields are
     * filled by the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_price)
        public TextView tvTotalPrice;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_plus_count)
        public ImageView ivPlusCount;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.iv_minus_count)
        public ImageView ivMinusCount;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Resolves the row's views once per holder rather than once per bind.
            ButterKnife.bind(this, view);
        }
    }
}
