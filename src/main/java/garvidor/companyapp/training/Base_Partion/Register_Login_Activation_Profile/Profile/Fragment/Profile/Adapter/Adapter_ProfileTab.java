/*
 * Supplies the tab headers for a RecyclerTabLayout tied to a ViewPager whose adapter must be a
 * ViewPager_Forum, so the tab count and titles come from that pager adapter. Each bind reloads the
 * config list from ClsSharedPreference and sets the tab width from one config entry's status. The
 * tab under the indicator gets one font and black text, and the others get another font and gray.
 * Tapping a tab moves the pager to that tab.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_ProfileTab extends RecyclerTabLayout.Adapter<Adapter_ProfileTab.ViewHolder> {
    public Context context;
    public ViewPager_Forum mAdapater;

    public Adapter_ProfileTab(Context context, ViewPager pager) {
        super(pager);
        this.context = context;
        // The pager must already have its adapter set, and it must be a ViewPager_Forum. Any other
        // type throws ClassCastException, and a null adapter makes getItemCount fail.
        mAdapater = (ViewPager_Forum) pager.getAdapter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_profile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        public List<Obj_Configs> configs;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        /**
         * Reads the configs again on every bind. If the read throws, the trace is printed and
         * configs keeps whatever it held before.
         */
        private void setConfigs() {
            try {
                ClsSharedPreference cls = new ClsSharedPreference(context);
                configs = cls.getListConfigs();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        public void BindData(final int pos) {
            setConfigs();
            // A status of 1 on the entry found for type 10 gives three tabs per screen width, and
            // any other status gives two. On a 1080 px wide screen that is 360 px or 540 px per
            // tab.
            if (configs.get(Global.getPositionTypeConfig(configs, 10)).getStatus() == 1) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
            } else
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT));

            title.setText(mAdapater.getPageTitle(pos));
            // Compares the holder's current adapter position with the indicator's position, so
            // only the selected tab is highlighted.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                this.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }
            itemView.setOnClickListener(view -> {
                // Reads the position when the click happens rather than using pos, so it still
                // matches if the holder has moved since binding.
                getViewPager().setCurrentItem(getAdapterPosition());
            });
        }
    }
}
