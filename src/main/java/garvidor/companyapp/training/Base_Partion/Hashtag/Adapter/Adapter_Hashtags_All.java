/*
 * Shows one card per Obj_Carets entry, with its title passed through
 * Global.checkExistHashtagInString. A tap on a card starts Act_List_hashtag with the raw title in
 * the "caret" extra.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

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

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

// Grid of all hashtags; a tap opens what carries the hashtag (Act_List_hashtag).
public class Adapter_Hashtags_All extends RecyclerView.Adapter<Adapter_Hashtags_All.ViewHolder> {
    public Context continst;
    public List<Obj_Carets> listinfo;

    public Adapter_Hashtags_All(Context continst) {
        this.continst = continst;
    }

    /**
     * Only stores the list and makes no notify call; a null list gives zero rows.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_hashtag_all, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The raw title is kept for the extra, while only the displayed text goes through
        // checkExistHashtagInString, so the two may differ.
        final String caret = listinfo.get(position).getTitle();
        holder.tv_caret.setText(Global.checkExistHashtagInString(caret));
        // The listener is set again on every bind, so a recycled card always opens the title of
        // its current position.
        holder.cv_item.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_List_hashtag.class);
            intent.putExtra("caret", caret);
            continst.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        public CardView cv_item;
        @BindView(R.id.tv_caret)
        public TextView tv_caret;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
