/*
 * Holds one forum view-pager entry: a title, an f_uuid string, an int image value and the Fragment
 * to show. Each value can be read either through its public field or through the plain getter and
 * setter.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import androidx.fragment.app.Fragment;

public class ForumViewPagerModel {

    public String title,f_uuid;
    public int img;
    public Fragment fragment;

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
