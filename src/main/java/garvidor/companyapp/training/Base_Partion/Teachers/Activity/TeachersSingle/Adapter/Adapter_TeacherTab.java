/*
 * Supplies the tab strip items for a RecyclerTabLayout that follows a ViewPager whose adapter is a
 * ViewPager_Teacher. The item count and each tab's title are read from that pager adapter. Each
 * item is half the screen wide. The tab at the current indicator position is drawn in the bold
 * font in black, and the others use the light font in gray. Tapping an item moves the pager to
 * that page.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.R;

public class Adapter_TeacherTab extends RecyclerTabLayout.Adapter<Adapter_TeacherTab.ViewHolder> {

    public ViewPager_Teacher mAdapater;
    public Context context;

    public Adapter_TeacherTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already hold its ViewPager_Teacher adapter when this is built. Any other
        // adapter type fails this cast, and a missing adapter leaves mAdapater null for
        // getItemCount.
        mAdapater = (ViewPager_Teacher) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, R.layout.item_tablayout_userfav, parent, false);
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
            // Width is half the display width in pixels; on a 1080-pixel-wide screen each tab is
            // 540 wide, so two tabs span the screen.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 2, ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(position));
            // Comparing the holder's live position with the library's indicator position picks the
            // selected style, so rebinding after the pager moves restyles the tabs.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }

            // The position is read when the tap happens, not when the item was bound, so the pager
            // goes to where the item sits at that moment.
            itemView.setOnClickListener(view1 -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
