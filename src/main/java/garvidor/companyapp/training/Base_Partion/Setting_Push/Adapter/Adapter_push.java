/*
 * Outer RecyclerView adapter: each row shows a group title from an Obj_Push and a nested vertical
 * list of that group's items, handled by a new Adapter_PushChildern. This adapter registers itself
 * as every child adapter's listener. On a switch tap it keeps the switch, list, type and status in
 * its fields, works out selectedIndex from selectedTitle, and forwards the position, index and
 * list to its own listener. setData must come before the adapter is attached, and setListener
 * before any tap.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Obj_Push;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_push extends RecyclerView.Adapter<Adapter_push.ItemViewHolder> implements Adapter_PushChildern.OnclickListener {
    public Context context;
    public String selectedTitle;
    public LinearLayoutManager linearLayoutManager;
    public ClsSharedPreference sharedPreference;
    public OnclickListener listener;
    public SwitchCompat s_switch;
    public List<Obj_Push> listinfo;
    /**
     * Reassigned on every bind and again by Onclick, so it holds the list of the most recently
     * bound row or the most recently tapped row.
     */
    public List<Obj_Push.obj_data> list_info;
    public Adapter_PushChildern adapter_pushChildern;
    public AVLoadingIndicatorView AVLLoading;

    /**
     * selectedIndex starts at 0 and changes only when a group title matches selectedTitle.
     */
    public int selectedIndex, status, type;


    public Adapter_push(Context context) {
        this.context = context;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_title_push, parent, false);
        return new ItemViewHolder(root);
    }


    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The copy is a new list holding the same obj_data objects, so status changes the child
        // adapter makes reach the items in listinfo.
        list_info = new ArrayList<>();
        List<Obj_Push.obj_data> objDatas = listinfo.get(position).getData();
        list_info.addAll(objDatas);
        setUpRecyclerView(holder);


    }

    /**
     * Each bind creates a new layout manager and child adapter, and the fields keep only the ones
     * made for the last bound row.
     */
    private void setUpRecyclerView(ItemViewHolder holder) {

        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.rv_list.setLayoutManager(linearLayoutManager);

        adapter_pushChildern = new Adapter_PushChildern(context);
        adapter_pushChildern.setListener(Adapter_push.this);
        adapter_pushChildern.setData(list_info);


        holder.rv_list.setAdapter(adapter_pushChildern);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_Push> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Push> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public void Onclick(int position, List<Obj_Push.obj_data> list_info, SwitchCompat s_switch, int type, int status) {

        this.s_switch = s_switch;
        this.list_info = list_info;
        this.type = type;
        this.status = status;

        // Keeps the last matching index. For titles [A, B, A] and selectedTitle A, selectedIndex
        // ends at 2, and with no match it keeps its earlier value.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getTitle().equals(selectedTitle)) {
                selectedIndex = i;
            }
        }
        // position is the row inside the tapped group, not the group index.
        listener.OnclickListener(position,selectedIndex,list_info);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void OnclickListener(int position, int index, List<Obj_Push.obj_data> list_info);
    }
}
