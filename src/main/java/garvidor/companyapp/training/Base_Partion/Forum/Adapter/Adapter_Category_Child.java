/*
 * Lists child categories as rows of a title plus a checkbox: each row's checkbox shows the item's
 * isSelected flag, and a tap anywhere on root reports the item's uuid, title and the toggled
 * checkbox state to the onClickListener set with setListener. The list given to setData is used
 * directly, so clear empties the caller's list too.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

public class Adapter_Category_Child extends RecyclerView.Adapter<Adapter_Category_Child.ItemViewHolder> {
    public Context continst;
    public List<Obj_Category> listinfo;
    public onClickListener listener;
    public String address_id;
    public String idSelected;

    public Adapter_Category_Child(Context continst,String idSelected) {
        this.continst = continst;
        this.idSelected=idSelected;
    }


    /**
     * Callback for row taps; isChecked is the state the row would take after the tap, not its
     * current one.
     */
    public interface onClickListener {
        void onItemClick(String id,String name,boolean isChecked);
    }

    // todo setter getter--------------------------------------------------------------------------------------------------------------------------------------
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }
    public void clear() {
        // Empties listinfo in place without notifying the adapter, so the caller decides when the
        // view refreshes.
        listinfo.clear();
    }
    public List<Obj_Category> getData() {
        return this.listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }
    // todo Override--------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Reads the adapter's listener at tap time, so setListener must be called before any row
        // is tapped; the tap does not toggle the checkbox itself, which changes only when the
        // item's isSelected is updated and the row is bound again. For example, isSelected false
        // leaves the box unchecked and a tap passes isChecked true.
        holder.root.setOnClickListener(view -> listener.onItemClick(listinfo.get(position).getUuid(),listinfo.get(position).getTitle(),!holder.checkBox.isChecked()));

        // Both branches are needed because holders are recycled; a row reused from a selected item
        // would otherwise keep its check.
        if (listinfo.get(position).isSelected())
            holder.checkBox.setChecked(true);
        else
            holder.checkBox.setChecked(false);


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_child, parent, false);
        return new ItemViewHolder(view, listener);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.checkBox)
        public CheckBox checkBox;
        @BindView(R.id.root)
        public ConstraintLayout root;

        public onClickListener listener;

        public ItemViewHolder(View itemView, onClickListener listener) {
            super(itemView);
            // If binding throws, the stack trace is printed and the holder's views and listener
            // stay null.
            try
            {
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
