/*
 * Fills a RecyclerView with message rows. Each row shows a title, a summary, a date, and a marker
 * that is visible while the message's status is 0. The list must be supplied through setData
 * before use, because getItemCount, clear and onBindViewHolder all read it directly. Tapping a
 * row's card opens the single-message screen with that message's uuid, sets the message's status
 * to 1 and redraws every row, which hides its marker. Rows are inflated from item_message, and
 * ButterKnife fills the holder's view fields.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ItemViewHolder> {

    /**
     * The constructor does not create this; only setData assigns it, storing the very list object
     * the caller passed.
     */
    public List<Obj_Message> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public Adapter_Message(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties the caller's own list, since setData kept its reference; this method makes no notify
     * call.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // Throws if setData has not run yet, because listinfo is then null.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // Status 0 shows the marker; any other status, such as the 1 set on tap, hides it with
        // INVISIBLE, which keeps its space in the row.
        holder.tvCountProduct.setVisibility(listinfo.get(position).getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_content.setText(listinfo.get(position).getSummary());
        // The concatenation turns the date into a String, so the text overload of setText is used
        // whatever type getDate returns.
        holder.tv_date.setText(listinfo.get(position).getDate() + "");
        // The listener captures the position given at bind time; notifyDataSetChanged below
        // rebinds every row, which replaces these listeners with fresh ones.
        holder.cvItem.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Message_Single.class);
            intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
            continst.startActivity(intent);
            Obj_Message obj_message = listinfo.get(position);
            // The same object is written back to its slot. For example, tapping row 2 sets item
            // 2's status to 1, and the rebind then hides only that row's marker.
            obj_message.setStatus(1);
            listinfo.set(position, obj_message);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(continst);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_message, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.cvItem)
        public CardView cvItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * No notify call is made here, so rows already on screen are redrawn only by a later notify.
     */
    public void setData(List<Obj_Message> lDiscount) {
        this.listinfo = lDiscount;
    }
}
