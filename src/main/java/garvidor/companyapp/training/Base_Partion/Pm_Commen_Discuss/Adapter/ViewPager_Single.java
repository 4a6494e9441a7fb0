/*
 * Supplies ViewPager pages from a list of fragments kept in the order they were added. The page
 * count is the list size, and page n is the nth fragment added.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Single extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public ViewPager_Single(FragmentManager manager) {
        super(manager);
        fragments = new ArrayList<>();
    }

    /**
     * Duplicates are kept, so adding the same fragment twice gives it two positions.
     */
    public void addFragments(Fragment fragments) {
        this.fragments.add(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
