/*
 * Shows a list of top-level categories, each row holding its title and a nested vertical list of
 * sub-categories driven by a fresh Adapter_Category_Child. Every child adapter gets the same
 * idSelected. A tap in any child list is reported upward through this adapter's onClickListener
 * with the child's id, name and checked state.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.R;

// Parent categories of the forum filter, each with its sub-categories (Adapter_Category_Child); child taps are passed on.
public class Adapter_Category_Parent extends RecyclerView.Adapter<Adapter_Category_Parent.ItemViewHolder> {
    public Context continst;
    public List<Obj_Category> listinfo;
    public onClickListener listener;
    public String idSelected;

    public Adapter_Category_Parent(Context continst, String idSelected) {
        this.continst = continst;
        this.idSelected = idSelected;
    }

    public interface onClickListener {
        void onItemClick(String uuid, String title, boolean isSelected);
    }

    /**
     * Only stores the list; the caller must notify or attach the adapter for rows to appear. A
     * null list shows zero rows.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public List<Obj_Category> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        Obj_Category category = listinfo.get(position);
        holder.tv_title.setText(category.getTitle());
        // A new child adapter is built on each bind, so a recycled row never keeps the previous
        // category's sub-items. Null subs become an empty list.
        Adapter_Category_Child adapter_child = new Adapter_Category_Child(continst, idSelected);
        adapter_child.setData(category.getSubs() != null ? category.getSubs() : new ArrayList<>());
        // The listener field is read at tap time, so a listener set after binding still receives
        // the event. With none set, the tap is dropped.
        adapter_child.setListener((id, name, isChecked) -> {
            if (listener != null) listener.onItemClick(id, name, isChecked);
        });
        holder.rv_child.setAdapter(adapter_child);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_category_parent, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_child)
        public RecyclerView rv_child;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder. Nested scrolling is off so the inner list does not scroll on
            // its own inside the outer one.
            rv_child.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false));
            rv_child.setNestedScrollingEnabled(false);
        }
    }
}
