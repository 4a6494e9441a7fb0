/*
 * Plain holder, not parsed by Gson, that pairs a tab's title, type and f_uuid with the Fragment it
 * shows. Every field starts null and is filled through the setters.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Model;

import androidx.fragment.app.Fragment;

/** Tab of the favourites screen. */
public class UserFavoriteViewPagerModel {
    public String title;
    public String type;
    public String f_uuid;
    public Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
