/*
 * Holds one titled page: a display title paired with the Fragment shown for it, plus an optional
 * identifier string and an int image value, each readable and replaceable through plain getters
 * and setters.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Model;

import androidx.fragment.app.Fragment;

public class TeacherViewPagerModel {
    public String title, f_uuid;
    public int img;
public Fragment fragment;

    /**
     * Only title and fragment are set here, so f_uuid stays null and img stays 0 until their
     * setters run.
     */
    public TeacherViewPagerModel(String title, Fragment ffragment) {
        this.title = title;
        this.fragment = ffragment;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
