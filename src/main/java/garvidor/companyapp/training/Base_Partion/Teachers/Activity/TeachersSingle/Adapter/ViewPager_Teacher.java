/*
 * Pages fragments from a caller-supplied list of TeacherViewPagerModel entries. Each page's
 * fragment, title and image id are read from the entry at the same index, and the page count is
 * the list size. The list is held by reference, so addFragment and any outside change to it alter
 * the pages directly.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Model.TeacherViewPagerModel;

public class ViewPager_Teacher extends FragmentPagerAdapter {
    public final List<TeacherViewPagerModel> mFragmentTabList;

    public ViewPager_Teacher(FragmentManager fm, List<TeacherViewPagerModel> mFragmentTabList) {
        super(fm);
        this.mFragmentTabList = mFragmentTabList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTabList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragmentTabList.size();
    }

    public int getImg(int position) {
        return mFragmentTabList.get(position).getImg();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTabList.get(position).getTitle();
    }

    /**
     * Left empty, so fragments scrolled away are not detached and each page keeps its fragment
     * once created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public void addFragment(TeacherViewPagerModel fragment) {
        mFragmentTabList.add(fragment);
    }
}
