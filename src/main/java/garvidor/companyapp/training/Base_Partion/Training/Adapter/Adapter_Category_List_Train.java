/*
 * Lists categories as title rows; tapping a title opens the single category screen for that
 * category's uuid. The list is set by reference through setData and must be set before the
 * RecyclerView asks for the item count.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {
    public List<Obj_Category> list_category;
    public Context context;
    public ClsSharedPreference sharedPreference;

    public Adapter_Category_List_Train(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind installs a fresh listener that reads the category at the captured position
        // when tapped, replacing the one set by any earlier bind of this recycled row.
        holder.tvCategoryTitleTrains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Category_Single.class);
                // The uuid goes under the product_uuid key, which the target activity must read by
                // that name.
                intent.putExtra("product_uuid",list_category.get(position).getUuid());
                context.startActivity(intent);
            }
        });
        // Selecting the TextView lets a title scroll when its layout uses marquee ellipsizing,
        // since marquee only runs on selected or focused views.
        holder.tvCategoryTitleTrains.setSelected(true);
        holder.tvCategoryTitleTrains.setText(list_category.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list_category.size();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up after the adapter is
     * notified.
     */
    public void setData(List<Obj_Category> list_category) {
        this.list_category = list_category;
    }

    public List<Obj_Category> getData() {
        return this.list_category;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category_title_trains)
        public TextView tvCategoryTitleTrains;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Adapter_Category_List_Train.onClickListener listener;

    public void setListener(Adapter_Category_List_Train.onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that carries a category uuid and its list position.
     */
    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }
}
