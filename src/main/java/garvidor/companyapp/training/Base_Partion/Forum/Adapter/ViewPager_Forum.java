/*
 * Supplies a ViewPager with fragment pages from a list of ForumViewPagerModel entries, each giving
 * a fragment, a tab title and an image resource. Every lookup indexes that one list by position.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public class ViewPager_Forum extends FragmentPagerAdapter {

    public final List<ForumViewPagerModel> mFragmentTabList;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> forumModel) {
        super(fm);
        // Keeps the caller's list itself rather than a copy, so changes through addFragment and
        // through the caller are shared.
        mFragmentTabList = forumModel;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentTabList.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mFragmentTabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTabList.get(position).getTitle();
    }
    // pages are kept alive: do not destroy fragments
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    public int getImg(int position) {
        return mFragmentTabList.get(position).getImg();
    }
    public List<ForumViewPagerModel> getFragmentList() {
        return mFragmentTabList;
    }
    /**
     * Appends to the shared list, which must allow add; the pager sees the new page only after
     * notifyDataSetChanged.
     */
    public void addFragment(ForumViewPagerModel Model) {
        mFragmentTabList.add(Model);
    }
}
