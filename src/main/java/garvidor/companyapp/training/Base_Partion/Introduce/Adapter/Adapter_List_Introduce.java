/*
 * Shows a list of introduced users in a RecyclerView. The owner hands in the list with setData,
 * each row is inflated from item_introduce, and its holder binds the row's views with ButterKnife.
 * onBindViewHolder then either writes the user's name and number into the row or, when that user's
 * mobile is empty, reveals rl_ban instead.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.R;

public class Adapter_List_Introduce extends RecyclerView.Adapter<Adapter_List_Introduce.ItemViewHolder> {
    /**
     * Held by reference as given to setData; it stays null until setData is called.
     */
    public List<Ser_Introduce_List.obj_introduce_list> listinfo;
    public Context continst;

    public Adapter_List_Introduce(Context continst) {
        this.continst = continst;
    }

    public List<Ser_Introduce_List.obj_introduce_list> getData() {
        return this.listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must run before the RecyclerView first asks for a
        // count.
        return this.listinfo.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // An empty mobile string picks the rl_ban branch; only the other branch writes the texts,
        // so first name "A" and last name "B" show as "A B" there.
        if (listinfo.get(position).getUser().getMobile().equals("")) {
            holder.rl_ban.setVisibility(View.VISIBLE);
        } else {
            holder.tv_nameuser.setText(listinfo.get(position).getUser().getFirstName() + " " +
                    listinfo.get(position).getUser().getLastName());
            holder.tv_phoneuser.setText("" + listinfo.get(position).getUser().getMobile());

            holder.rl_ban.setVisibility(View.GONE);
        }

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View v = LayoutInflater.from(continst).inflate(R.layout.item_introduce, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Ser_Introduce_List.obj_introduce_list> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_phoneuser)
        public TextView tv_phoneuser;
        @BindView(R.id.tv_nameuser)
        public TextView tv_nameuser;

        @BindView(R.id.rl_ban)
        public RelativeLayout rl_ban;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
