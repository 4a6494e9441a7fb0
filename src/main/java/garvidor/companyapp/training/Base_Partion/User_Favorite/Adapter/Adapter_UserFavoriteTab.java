/*
 * Supplies the favorite tabs to a ViewPager. Each page is the fragment and title held in a
 * UserFavoriteViewPagerModel from the list passed to the constructor.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {
    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> list) {
        super(fm);
        // The caller's list is stored, not copied, so addFragment and the caller change the same
        // list. The pager sees a new count only after notifyDataSetChanged.
        this.mFragmentTabList = list;
    }

    public void addFragment(UserFavoriteViewPagerModel item) {
        mFragmentTabList.add(item);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment instance the model holds. FragmentPagerAdapter asks for it only
        // when that page's fragment is not already in the FragmentManager.
        return mFragmentTabList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragmentTabList.size();
    }

    /**
     * Leaving this empty skips the base class's detach, so pages that move out of range keep their
     * fragments attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTabList.get(position).getTitle();
    }

    public final List<UserFavoriteViewPagerModel> mFragmentTabList;
}
