/*
 * RecyclerView adapter for a list of phone number strings. Each row shows the number trimmed, and
 * a tap sends ACTION_DIAL with a tel: URI, which fills in the dialer without placing the call and
 * needs no call permission. setData swaps in the caller's list and redraws every row.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.R;

// Phone numbers of the contact page; a tap opens the dialer.
public class Adapter_PhoneNumber extends RecyclerView.Adapter<Adapter_PhoneNumber.ViewHolder> {
    public Context continst;
    /**
     * Starts empty, so getItemCount is 0 before setData is called.
     */
    public List<String> listinfo = new ArrayList<>();

    public Adapter_PhoneNumber(Context continst) {
        this.continst = continst;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Trimmed once and captured by the click lambda, so the number dialed matches the one
        // shown; for example " 0912 " is shown and dialed as "0912".
        String phone = listinfo.get(position).trim();
        holder.tv_phone.setText(phone);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<String> listinfo) {
        // Keeps the caller's list object itself, so later changes to it appear after the next
        // notify.
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
