/*
 * Shows basket attributes as title and value rows in a RecyclerView. Each title gets a trailing
 * colon. A value starting with '#' is read as a color and drawn as an 18dp filled circle; any
 * other value is shown as text at the view's original size and background. The list comes from
 * setData and is held by reference, so refreshing the RecyclerView after a change is left to the
 * caller.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_BascketList_Offline;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Attr_Buy_Packet extends RecyclerView.Adapter<Adapter_Attr_Buy_Packet.ViewHolder> {
    public Context context;
    /**
     * Stays null until setData runs. getItemCount dereferences it, so setData must come before the
     * adapter is attached.
     */
    public List<Obj_BascketList_Offline> attributes;

    public Adapter_Attr_Buy_Packet(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Adapter_Attr_Buy_Packet.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attr_bascket_list, parent, false);
        Adapter_Attr_Buy_Packet.ViewHolder vi = new Adapter_Attr_Buy_Packet.ViewHolder(view);
        return vi;
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_Attr_Buy_Packet.ViewHolder holder, final int position) {

        holder.tvTitle.setText(getData().get(position).getTitle() + ":");

        // Expects a non-empty description, because charAt(0) is read first. For example, "#FF0000"
        // takes this branch and becomes a red circle, while "Large" is shown as text.
        if (getData().get(position).getDescription().charAt(0) == '#') {

            GradientDrawable gd = new GradientDrawable();
            // White is the only value that gets a 1px gray outline, and only in these two
            // spellings; other whites such as "#FfFfFf" get none.
            if (getData().get(position).getDescription().equals("#FFFFFF") || getData().get(position).getDescription().equals("#ffffff")) {
                gd.setStroke(1, context.getResources().getColor(R.color.gray_e2e2e2));
            }
            gd.setShape(GradientDrawable.OVAL);
            // Color.parseColor throws IllegalArgumentException for any '#' value it can't parse.
            gd.setColor(Color.parseColor(getData().get(position).getDescription()));
            // The params object is changed in place, then set again so the view lays out at 18dp
            // square.
            ViewGroup.LayoutParams params = holder.tvContent.getLayoutParams();
            params.height = Global.converDpToPixel(18, context);
            params.width = Global.converDpToPixel(18, context);
            holder.tvContent.setLayoutParams(params);
            holder.tvContent.setBackground(gd);

        } else {
            // Holders are recycled, so a holder last used for a color would keep its 18dp size and
            // circle background unless the saved defaults are put back here.
            ViewGroup.LayoutParams params = holder.tvContent.getLayoutParams();
            params.height = holder.defaultHeight;
            params.width = holder.defaultWidth;
            holder.tvContent.setLayoutParams(params);
            holder.tvContent.setBackground(holder.defaultBackground);
            holder.tvContent.setText(getData().get(position).getDescription());
        }

    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    public List<Obj_BascketList_Offline> getData() {
        return attributes;
    }

    public void setData(List<Obj_BascketList_Offline> attributes) {
        this.attributes = attributes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_content)
        public CustomTextView tvContent;
        private Drawable defaultBackground;
        private int defaultWidth;
        private int defaultHeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once, before any bind changes them, so the text branch can undo the circle
            // styling.
            defaultBackground = tvContent.getBackground();
            defaultWidth = tvContent.getLayoutParams().width;
            defaultHeight = tvContent.getLayoutParams().height;
        }
    }
}
