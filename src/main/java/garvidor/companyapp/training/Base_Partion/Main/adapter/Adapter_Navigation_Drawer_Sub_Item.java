package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.util.AppUtils;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {
    public Context context;
    public List<Obj_SubItem_NavigationDrawer> data;
    public OnclickListener listener;

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;
    }

    public List<Obj_SubItem_NavigationDrawer> getData() {
        return data;
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvTitle.setText(getData().get(position).getTitle());
        if (getData().get(position).getContent() != null) {
            if (getData().get(position).getTitle().equals("صندوق پیام")) {
                // message-box item: show the unread count as a small red badge
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(context.getResources().getColor(R.color.red_fd5759));
                ViewGroup.LayoutParams layoutParams = holder.tvContent.getLayoutParams();
                layoutParams.height = Global.converDpToPixel(18, context);
                layoutParams.width = Global.converDpToPixel(18, context);
                holder.tvContent.setLayoutParams(layoutParams);
                if (!getData().get(position).getContent().equals("0")) {
                    holder.tvContent.setBackground(shape);
                    holder.tvContent.setText(getData().get(position).getContent());
                }
                AppUtils.setTextColorRes(context, R.color.white, holder.tvContent);
                holder.tvContent.setTextSize(7);
            } else {
                holder.tvContent.setText(getData().get(position).getContent());
            }

        }
        if (position == getData().size() - 1) {
            holder.h_line.setVisibility(View.GONE);
        }
        holder.cl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnclickListener(getData().get(position).getTitle());
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigatio_drawer_sub_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view, listener);
        return viewHolder;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void OnclickListener(String tag);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;

        @BindView(R.id.h_line)
        public TextView h_line;
        @BindView(R.id.tv_Content)
        public CustomTextView tvContent;
        @BindView(R.id.cl_parent)
        public ConstraintLayout cl_parent;

        public ViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
