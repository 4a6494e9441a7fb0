/*
 * Shows one attribute's values as a row of square tiles. A value whose description is a color code
 * is drawn as a small colored circle, and any other value as text. row_index holds the selected
 * position, which is 0 at first. A tap stores the position, reports it with the value's title to
 * the listener, and rebinds all shown items so that only that tile is marked selected. Binding the
 * selected tile copies its uuid into selectedId, which return_selected_id_size returns. setData
 * and setListener must be called before the list is shown and tapped.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Single_attributes extends RecyclerView.Adapter<Adapter_Single_attributes.ItemViewHolder> {

    public List<Obj_Data> listinfo;
    public Context continst;
    public int row_index;
    public String selectedId;
    /**
     * Holds 1 until position 0 has been bound once, then 2, so the first value's uuid becomes
     * selectedId on the first bind only.
     */
    public int selectState = 1;

    public OnclickListener listener;

    public Adapter_Single_attributes(Context continst) {
        this.continst = continst;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rooot)
        public RelativeLayout rooot;
        /**
         * The size and background the title view had when inflated, kept so that text tiles can
         * undo the circle styling a recycled holder may carry; if binding fails, these stay 0 and
         * null.
         */
        private int defaultWidth;
        private int defaultHeight;
        private Drawable defaultBackground;


        public ItemViewHolder(View v, OnclickListener listener) {
            super(v);
            try {
                ButterKnife.bind(this, v);
                defaultWidth = tv_title.getLayoutParams().width;
                defaultHeight = tv_title.getLayoutParams().height;
                defaultBackground = tv_title.getBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // setsize makes rooot a square before the content is set. Descriptions must be non-empty,
        // because charAt(0) below throws StringIndexOutOfBoundsException on an empty one.
        setsize(holder);
        // a description starting with '#' is a color code and is shown as a colored circle
        if (listinfo.get(position).getDescription().charAt(0) == '#') {
            GradientDrawable gradientDrawable2;
            gradientDrawable2 = new GradientDrawable();
            if (listinfo.get(position).getDescription().equals("#FFFFFF") ||
                    listinfo.get(position).getDescription().equals("#ffffff")) {
                gradientDrawable2.setStroke(1, continst.getResources().getColor(R.color.gray_e2e2e2));
            }
            gradientDrawable2.setShape(GradientDrawable.OVAL);
            gradientDrawable2.setColor(Color.parseColor(listinfo.get(position).getDescription()));
            ViewGroup.LayoutParams layoutParams = holder.tv_title.getLayoutParams();
            // The circle is 18 dp wide and high, converted to pixels by Global.converDpToPixel for
            // this context; its text is cleared so no label covers it.
            layoutParams.width = Global.converDpToPixel(18, continst);
            layoutParams.height = Global.converDpToPixel(18, continst);
            holder.tv_title.setLayoutParams(layoutParams);
            holder.tv_title.setBackground(gradientDrawable2);
            holder.tv_title.setText("");
        } else {
            // Restoring the saved size and background is needed because a holder reused from a
            // color tile would otherwise keep the 18 dp circle.
            ViewGroup.LayoutParams layoutParams = holder.tv_title.getLayoutParams();
            layoutParams.width = holder.defaultWidth;
            layoutParams.height = holder.defaultHeight;
            holder.tv_title.setLayoutParams(layoutParams);
            holder.tv_title.setBackground(holder.defaultBackground);
            holder.tv_title.setText(listinfo.get(position).getDescription());
        }

        if (position == 0 && selectState == 1) {
            selectedId = listinfo.get(position).getUuid();
            selectState = 2;

        }

        holder.rooot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                row_index = position;
                // The listener receives the value's title, not its description or uuid, and
                // Adapter_Attributes matches that title against attribute titles. The listener
                // must be set before any tap.
                listener.OnclickListener(row_index, getData().get(position).getTitle());
                notifyDataSetChanged();
            }
        });


        // Because row_index starts at 0, the first tile stays selected until a tap.
        if (row_index == position) {
            holder.rooot.setSelected(true);
            selectedId = listinfo.get(position).getUuid();
        } else {
            holder.rooot.setSelected(false);

        }

    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = AppUtils.inflateLayout(viewGroup, R.layout.item_single_attributes, viewGroup, false);
        return new ItemViewHolder(itemView, listener);
    }

    public String return_selected_id_size() {
        return selectedId;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public interface OnclickListener {
        void OnclickListener(int position, String title);
    }


    /**
     * Width and height are both Global.getSizeScreen / 9 with integer division; for example, 1080
     * gives 120 px per side.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams rel_red = holder.rooot.getLayoutParams();
        rel_red.width = Global.getSizeScreen(continst) / 9;
        rel_red.height = Global.getSizeScreen(continst) / 9;
        holder.rooot.setLayoutParams(rel_red);
    }
}
