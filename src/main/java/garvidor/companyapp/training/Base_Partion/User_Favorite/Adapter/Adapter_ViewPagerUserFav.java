/*
 * Builds the tab strip for a ViewPager whose adapter is an Adapter_UserFavoriteTab. The tab count
 * and titles come from that pager adapter, and each tab is one third of Global.getSizeScreen wide.
 * Tapping a tab moves the pager to that page. The tab at the current indicator position gets the
 * first font asset and black text, and every other tab gets the second font and gray.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder>  {

    public Context context;
    public Adapter_UserFavoriteTab mAdapater;

    public Adapter_ViewPagerUserFav(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
        // The pager must already have its adapter set, and that adapter must be an
        // Adapter_UserFavoriteTab. Otherwise the cast throws here, or getItemCount and BindData
        // hit a null mAdapater.
        mAdapater = (Adapter_UserFavoriteTab) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The width is one third of what Global.getSizeScreen returns, so 1080 gives 360 per tab
        // and three tabs fill the row. The height fills the strip.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(Global.getSizeScreen(context) / 3, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_userfav, parent,
                false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int pos) {
            title.setText(mAdapater.getPageTitle(pos));
            // The selected style depends on the holder's adapter position matching the indicator
            // position, so a tab changes style only when it is bound again.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }
            // The position is read when the click happens, not captured from pos, so it stays
            // correct if the holder has moved.
            itemView.setOnClickListener(view -> {
                getViewPager().setCurrentItem(getAdapterPosition());
            });
        }
    }

}
