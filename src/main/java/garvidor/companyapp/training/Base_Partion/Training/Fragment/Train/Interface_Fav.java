/*
 * Callbacks to a view for setting a drawable and a title, and for showFav with a boolean flag.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.graphics.drawable.Drawable;

public interface Interface_Fav {
    public void setImageDrawable(Drawable res);

    public void showFav(boolean error);

    public void setTitle(String title);
}
