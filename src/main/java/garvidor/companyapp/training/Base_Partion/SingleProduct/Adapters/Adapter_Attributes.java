/*
 * Shows a list of attributes as rows, each a title followed by a horizontal RecyclerView of that
 * attribute's values. Each bind copies the row's Obj_Data list and builds a fresh
 * Adapter_Single_attributes for it, with this adapter as that adapter's click listener. When a
 * value is tapped, the inner adapter reports the value's title. This adapter maps that title back
 * to an attribute index and forwards the tapped position and that index to its own listener.
 * setAttributes must be called before the list is shown, and setListener before any tap.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Attributes extends RecyclerView.Adapter<Adapter_Attributes.ViewHolder> implements Adapter_Single_attributes.OnclickListener {

    public Context context;
    public List<Obj_Attributes> attributes;
    public List<Obj_Data> listInfo;
    public Global.RtlGridLayoutManager layoutManager;
    public Adapter_Single_attributes adapter_single_attributes;
    public OnclickListener listener;
    /**
     * Index into attributes of the last matched row; it stays 0 until a tapped title matches an
     * attribute.
     */
    public int selectedIndex;


    public Adapter_Attributes(Context context) {
        this.context = context;

    }

    /**
     * Called from every bind, so layoutManager and adapter_single_attributes refer to the objects
     * of the most recently bound row. A span count of 1 with horizontal orientation lays the
     * values out in a single line.
     */
    private void setUpRecyclerView(ViewHolder holder) {
        layoutManager = new Global.RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        holder.rvAttribute.setLayoutManager(layoutManager);
        adapter_single_attributes = new Adapter_Single_attributes(context);
        adapter_single_attributes.setListener(this);
        adapter_single_attributes.setData(listInfo);
        holder.rvAttribute.setAdapter(adapter_single_attributes);
    }

    @Override
    public void OnclickListener(int position, String title) {
        // Scans every attribute and keeps the last one whose title equals the tapped title. For
        // example, titles [Size, Color, Size] with "Size" give 2. If no title matches,
        // selectedIndex keeps its previous value.
        for (int i = 0; i < getAttributes().size(); i++) {
            if (getAttributes().get(i).getTitle().equals(title)) {
                selectedIndex = i;
            }
        }
        listener.OnclickListener(position, selectedIndex);

    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    @Override
    public int getItemCount() {
        return attributes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(attributes.get(position).getTitle() + ":");
        // A new list is created on each bind, so each row's inner adapter gets its own copy of
        // that attribute's values.
        listInfo = new ArrayList<>();
        listInfo.addAll(attributes.get(position).getData());
        setUpRecyclerView(holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_attributes, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.rv_attribute)
        public RecyclerView rvAttribute;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListener {
        void OnclickListener(int position, int parentPosition);
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }
}
