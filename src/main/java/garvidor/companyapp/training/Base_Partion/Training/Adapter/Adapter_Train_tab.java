/*
 * Builds the tab strip for a RecyclerTabLayout from the ViewPager passed in. The tab count and
 * titles come from the pager's adapter, and each tab is one third of the screen value minus a
 * margin. The tab under the indicator is styled apart from the rest, and a tap sends the pager to
 * that tab through getViewPager.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {
    public Context context;
    public ViewPager_Forum mAdapater;

    public Adapter_Train_tab(Context context, ViewPager pager) {
        super(pager);
        this.context = context;
        // The pager's adapter must already be set and must be a ViewPager_Forum, or this cast
        // fails; getItemCount and the titles both rely on it.
        this.mAdapater = (ViewPager_Forum) getViewPager().getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
        int sc_width = Global.getSizeScreen(context);
        // 44 dp is converted to pixels before subtracting. With a value of 1080 and density 3 that
        // is 132, leaving 948, so each tab is 316 wide after integer division by 3.
        sc_width = sc_width - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = holder.cl_item.getLayoutParams();
        params.width = sc_width / 3;
        holder.cl_item.setLayoutParams(params);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {
            title.setText(mAdapater.getPageTitle(position));

            // getCurrentIndicatorPosition comes from the enclosing RecyclerTabLayout.Adapter, so
            // only the tab at the indicator gets the black text and first font.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }

            // getAdapterPosition is read at click time, so the tap uses the holder's current
            // position, not the one it was bound with.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
