/*
 * Shows a list of colors as round swatches with their names and tracks which one is selected.
 * row_index holds the selected position and starts at 0. A tap stores the tapped position and
 * calls notifyDataSetChanged; when the selected row is rebound, its id is copied into selectedId,
 * which return_selected_id_color returns. setData must be called before the list is shown, because
 * getItemCount reads listinfo directly.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Product_Colors extends RecyclerView.Adapter<Adapter_Product_Colors.ItemViewHolder> {

    public List<Obj_Color> listinfo;
    public Context continst;
    /**
     * Position of the selected swatch; it starts at 0, so the first color is highlighted before
     * any tap.
     */
    public int row_index;
    /**
     * Holds 1 until position 0 has been bound once, then 2.
     */
    public int selectState = 1;
    public String selectedId;

    public Adapter_Product_Colors(Context continst) {
        this.continst = continst;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_color)
        public ImageView iv_color;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rooot)
        public RelativeLayout rooot;
        @BindView(R.id.root)
        public RelativeLayout root;


        public ItemViewHolder(View v) {
            super(v);
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Color> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {


        // on the first bind the first color is taken as the selected one
        if (position == 0 && selectState == 1) {
            selectedId = listinfo.get(position).getId();
            selectState = 2;

        }


        Obj_Color obj_color = listinfo.get(position);
        GradientDrawable gradientDrawable;
        gradientDrawable = new GradientDrawable();
        // Only the exact strings "#FFFFFF" and "#ffffff" get a 1-pixel gray outline; other
        // spellings of white, such as "#FfFfFf", do not.
        if (listinfo.get(position).getCode().equals("#FFFFFF") ||
                listinfo.get(position).getCode().equals("#ffffff")) {
            gradientDrawable.setStroke(1, continst.getResources().getColor(R.color.gray_e2e2e2));
        }

        gradientDrawable.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException for a code it cannot parse, so each
        // code must be "#RRGGBB", "#AARRGGBB" or a known color name.
        gradientDrawable.setColor(Color.parseColor(listinfo.get(position).getCode()));
        holder.iv_color.setBackground(gradientDrawable);
        holder.tv_title.setText(listinfo.get(position).getName());


        if (row_index == position) {
            holder.rooot.setSelected(true);


            // selectedId follows the highlighted row, but it is updated only when that row is
            // bound.
            selectedId = listinfo.get(position).getId();


        } else {
            holder.rooot.setSelected(false);
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; notifyDataSetChanged rebinds the
                // shown items, so the old highlight clears and the new one is set.
                row_index = position;

                notifyDataSetChanged();


            }
        });


    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = AppUtils.inflateLayout(viewGroup, R.layout.item_color, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    public String return_selected_id_color() {
        return selectedId;
    }

    public void setData(List<Obj_Color> listinfo) {
        this.listinfo = listinfo;
    }


    /**
     * Makes rooot a square whose side is one ninth of Global.getSizeScreen. If that returns 1080,
     * both sides are 120 px; integer division drops the remainder, so 1000 gives 111.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams rel_red = holder.rooot.getLayoutParams();
        rel_red.width = Global.getSizeScreen(continst) / 9;

        rel_red.height = Global.getSizeScreen(continst) / 9;


        holder.rooot.setLayoutParams(rel_red);


    }
}
