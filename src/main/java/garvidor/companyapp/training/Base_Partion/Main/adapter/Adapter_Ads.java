/*
 * Lists ad entries in a RecyclerView, each showing a title and an icon that open their target
 * through Global.IntentMain when tapped. An entry with a color object gets its text, icon tint and
 * background stroke painted in the parsed border color. An entry without one has the defaults
 * restored that its ViewHolder captured at creation, because holders are reused between positions.
 * setData must supply the list before the RecyclerView asks for getItemCount.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {

    public Context continst;
    public List<Obj_Slider> listNotifications;

    public Number_Formater_Aln number_formater_aln;
    public String price;

    public Adapter_Ads(Context continst) {
        this.continst = continst;
        number_formater_aln = new Number_Formater_Aln();
    }

  public List<Obj_Slider> getData() {
        return listNotifications;
    }

    @Override
    public int getItemCount() {
        return listNotifications.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_Ads.ViewHolder holder, final int position) {


        holder.tv_name.setText(listNotifications.get(position).getTitle());

        // The listener is set before the try block, so tapping works even if color handling below
        // fails. File type 0 and an empty path are passed because this call carries no file.
        holder.llClick.setOnClickListener(view -> ((Global) continst.getApplicationContext()).IntentMain(continst, 0, listNotifications.get(position).getAction_type(), listNotifications.get(position).getTarget(), listNotifications.get(position).getAction_uuid(), ""));
        try {
            if (listNotifications.get(position).getColor() != null) {
                // Color.parseColor throws IllegalArgumentException for an unrecognised string such
                // as an empty border. The catch below prints it and otherwise ignores it, so the
                // row keeps whatever colors it had.
                int getparseColor = Color.parseColor(listNotifications.get(position).getColor().getBorder());

                holder.tv_name.setTextColor(getparseColor);
                holder.ivIcon.setColorFilter(getparseColor);
                holder.ivIcon.setColorFilter(getparseColor);
                // mutate gives this row its own drawable state, so the stroke change does not leak
                // into other rows sharing the same background resource. The cast requires the
                // item_ads background to be a GradientDrawable; any other type throws and lands in
                // the catch.
                GradientDrawable drawable = (GradientDrawable) holder.llItem.getBackground().mutate();
                drawable.setStroke((int) continst.getResources().getDimension(R.dimen._1mdp), getparseColor);
            } else {
                // Resetting is needed because a recycled holder may still carry the previous row's
                // border color.
                holder.tv_name.setTextColor(holder.defaultTextColors);
                holder.ivIcon.clearColorFilter();
                holder.llItem.setBackground(holder.defaultBackground.newDrawable());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Adapter_Ads.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_ads, parent, false);
        return new Adapter_Ads.ViewHolder(view);
    }

    public void setData(List<Obj_Slider> listNotifications) {
        this.listNotifications = listNotifications;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.llClick)
        public LinearLayout llClick;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.ivIcon)
        public ImageView ivIcon;

        /**
         * Both defaults are captured once in the constructor, after binding and before any row is
         * bound, so they hold the layout's untouched look.
         */
        private final ColorStateList defaultTextColors;
        private final Drawable.ConstantState defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTextColors = tv_name.getTextColors();
            // Calling newDrawable on this state in onBindViewHolder yields a fresh background each
            // time instead of reusing one that may have been stroked.
            defaultBackground = llItem.getBackground().getConstantState();
        }
    }
}
