/*
 * Supplies a ViewPager with fragments and tab titles, kept in two parallel lists. The page count
 * comes from the fragment list. addFragmentWithTitle adds to both lists. addFragments adds only a
 * fragment, so after it getPageTitle has no title for that page and throws
 * IndexOutOfBoundsException.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class Item_ViewPager_File extends FragmentPagerAdapter {


    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    public Item_ViewPager_File(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance. FragmentPagerAdapter asks for it only when it has no
        // fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
