/*
 * Holds the pages for a ViewPager as two parallel lists, fragments and their tab titles, filled in
 * pairs by addFragments. Count, page lookup and title lookup all index these lists by the same
 * position, so pages are added before the adapter is given to its pager.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Items_Viewpager_File extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public Items_Viewpager_File(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding both in one call keeps the two lists the same length, so every page position has a
     * title.
     */
    public void addFragments(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
