/*
 * Draws the tab strip for a ViewPager whose adapter is a ViewPager_Forum, one tab per pager page,
 * each labelled with its page title. Configs are read once from shared preferences at
 * construction, and on each bind a config status decides whether a tab spans a third or a quarter
 * of the screen width. The tab at the current indicator position gets one font and black text, the
 * others get another font and gray text, and tapping a tab moves the pager to its page.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    public ViewPager_Forum mAdapater;
    public Context context;
    public List<Obj_Configs> configs;
    /**
     * This flag is shared by every holder: once a bind sets it to false it stays false, so all
     * later tabs keep the one-third width.
     */
    public boolean shop_active = true;


    /**
     * The pager must already hold a ViewPager_Forum adapter, because a different type fails the
     * cast and getItemCount reads its page count.
     */
    public Adapter_SearchTab(Context context, ViewPager viewpager) {
        super(viewpager);
        this.context = context;
        mAdapater = ((ViewPager_Forum) viewpager.getAdapter());
        configs = new ArrayList<>();
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        configs.addAll(sharedPreference.getListConfigs());
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void BindData(int position) {
            // The check inside does not use i, so a non-empty list gives the same result as a
            // single check, and an empty list falls through to the quarter width below.
            for (int i = 0; i < configs.size(); i++) {
                // config type 11 disabled: tabs take a third of the screen width
                if (configs.get(Global.getPositionTypeConfig(configs, 11)).getStatus() == 0) {
                    itemView.setLayoutParams(
                            new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
                    shop_active = false;
                    break;
                }
            }
            if (shop_active) {
                itemView.setLayoutParams(
                        new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, ViewGroup.LayoutParams.MATCH_PARENT));

            }

            title.setText(mAdapater.getPageTitle(position));
            // Comparing against RecyclerTabLayout's getCurrentIndicatorPosition marks the selected
            // tab; both fonts are loaded from assets again on every bind.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }
            itemView.setOnClickListener(view -> {
                getViewPager().setCurrentItem(getAdapterPosition());
            });
        }
    }
}
