/*
 * Feeds a RecyclerTabLayout with one tab per page of the ViewPager's adapter, which must be a
 * ViewPager_Forum. Each tab gets an equal share of the screen width and shows the page title. It
 * is drawn bold black when it is the current indicator position and light gray otherwise, and
 * tapping it switches the pager to its page.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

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

import garvidor.companyapp.training.R;

public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {


    public ViewPager_Forum mAdapater;
    public Context context;

    public Adapter_ForumTab(Context context, ViewPager pager) {
        super(pager);
        this.context=context;
        // The cast throws unless the pager already has a ViewPager_Forum adapter, so the pager's
        // adapter must be set before this constructor runs.
        mAdapater = (ViewPager_Forum)pager.getAdapter();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       holder.BindData(position);
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public
        TextView title;

        public void BindData(int position) {

            // Width is the screen width split evenly by page count, so 1080 px over 3 pages gives
            // 360 px per tab and the tabs together span the screen.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources()
                    .getDisplayMetrics().widthPixels / mAdapater.getCount(),
                    ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(position));

            // getCurrentIndicatorPosition comes from RecyclerTabLayout.Adapter and tracks the
            // selected page, so only that tab gets the iryekb font and black text.
            if(getAdapterPosition() == getCurrentIndicatorPosition()){
                title.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/iryekb.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.black));
            }
            else{
                title.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/iryekl.ttf"));
                title.setTextColor(context.getResources().getColor(R.color.gray_7E7E7E));
            }
            // getAdapterPosition is read at click time, so the tap uses the tab's current position
            // even after rebinding.
            itemView.setOnClickListener((View view)-> getViewPager().setCurrentItem(getAdapterPosition()));
        }


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
