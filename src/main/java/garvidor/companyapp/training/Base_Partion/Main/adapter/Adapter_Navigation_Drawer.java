/*
 * A RecyclerView adapter that draws navigation drawer rows (icon, title, scrolling content text
 * and an optional divider) and reports a tapped row by passing its title to one OnclickListener.
 * It also implements the sub-item adapter's listener and forwards those titles to the same
 * callback, so a single handler receives both kinds of taps. setData and setListener must both be
 * called before rows are bound or tapped.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> implements Adapter_Navigation_Drawer_Sub_Item.OnclickListener {

    public Context context;
    public List<Obj_Navigation_Drawer_Item> items;
    public ClsSharedPreference sharedPreference;
    /**
     * The only outward callback. Row taps and forwarded sub-item taps both call it, and a null
     * value fails on the first click.
     */
    public OnclickListener listener;


    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches set the divider's visibility, so a recycled holder never keeps the
        // previous row's state.
        if (getData().get(position).isShowLine()) {
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.view.setVisibility(View.GONE);
        }
        sharedPreference = new ClsSharedPreference(context);
        holder.ivIcone.setImageResource(getData().get(position).getIcone());
        holder.tvTitle.setText(getData().get(position).getTitle());
        holder.tvContent.setText(getData().get(position).getContent());
        // Selected so the content text can scroll as a marquee when the layout enables it.
        holder.tvContent.setSelected(true);
        holder.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a later setListener still takes
                // effect. The title is the only identifier passed on.
                listener.OnclickListener(getData().get(position).getTitle());
            }
        });


    }


    public void setData(List<Obj_Navigation_Drawer_Item> items) {
        this.items = items;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Relays a title from the sub-item adapter unchanged to this adapter's listener.
     */
    @Override
    public void OnclickListener(String title) {
        listener.OnclickListener(title);

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_icone)
        public ImageView ivIcone;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.rl_main_item)
        public LinearLayout rlMainItem;
        @BindView(R.id.view)
        public View view;


        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the title of whichever row or sub-item was tapped; callers tell items apart by that
     * string.
     */
    public interface OnclickListener {
        void OnclickListener(String title);
    }
}
