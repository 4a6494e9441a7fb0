/*
 * Shows webinar tickets in a RecyclerView, one row per item with a title, a price and a button.
 * The caller supplies the list with setData and a click callback with setInterfaceAdapter. Each
 * button tap hands the row position and its item back through that callback.
 */
package webinar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.R;

import webinar.model.Interface_T;
import webinar.model.ObjWebinarSingle;

public class WebinarTicketAdapter extends RecyclerView.Adapter<WebinarTicketAdapter.ViewHolder> {
    public Context context;
    public Interface_T interface_t;

    public List<ObjWebinarSingle> listInfo;

    public WebinarTicketAdapter(Context context) {
        this.context = context;
    }

    public List<ObjWebinarSingle> getData() {
        return listInfo;
    }

    @Override
    public int getItemCount() {
        // Reads listInfo directly, so setData must have been called before the RecyclerView asks
        // for a count.
        return listInfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.tvTitle.setText(listInfo.get(i).title + "");
        // Concatenation turns the price into text and appends a fixed currency word.
        holder.tvPrice.setText(listInfo.get(i).price + " تومان");

        // The lambda captures the bound position and looks up both the item and interface_t only
        // when tapped. The callback may therefore be set after binding, but it must exist before
        // the first tap.
        holder.tvBtn.setOnClickListener(view ->
                interface_t.onClick(i, listInfo.get(i))
        );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_webinar_ticket, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setData(List<ObjWebinarSingle> listinfo2) {
        this.listInfo = listinfo2;
    }

    public void setInterfaceAdapter(Interface_T theItem) {
        this.interface_t = theItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvBtn)
        public TextView tvBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
