/*
 * Shows a list of Obj_Carets as text rows. setData swaps in the list. onBindViewHolder formats
 * each title through Global.checkExistHashtagInString and shrinks the text for the file type. A
 * tap starts Act_List_hashtag with the raw title as the caret extra.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

// Hashtag chips; type "all" (home, search) or "file" (small chips inside a row). A tap lists the hashtag.
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    public Context continst;
    public String type;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    public List<Obj_Carets> listinfo = new ArrayList<>();

    public Adapter_Carets(Context continst, String type) {
        this.continst = continst;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with continst, and false leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_caret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String caret = listinfo.get(position).getTitle();
        holder.tv_caret.setText(Global.checkExistHashtagInString(caret));
        // Any other type keeps the size set in the layout. setTextSize with a plain number uses
        // scaled pixels, so 11 follows the user's font scale.
        if ("file".equals(type)) holder.tv_caret.setTextSize(11);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_List_hashtag.class);
            // The raw title is passed, not the formatted text shown in the chip.
            intent.putExtra("caret", caret);
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Keeps the caller's list object itself and sends no change notification, so the caller must
     * refresh the adapter after this call.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_caret;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_caret = itemView.findViewById(R.id.tv_caret);
        }
    }
}
