/*
 * Plain holder for one button: a label, an icon drawable, the Intent to fire and a forceLogin
 * flag. The two constructors differ only in whether a background colour is passed in.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    public Boolean forceLogin;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    public int bgcolor=0;
    /**
     * Neither constructor sets this, so it starts false until assigned directly.
     */
    public boolean hasBadge=false;

    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
    }

    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forceLogin, int bgcolor) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        this.forceLogin = forceLogin;
        this.bgcolor = bgcolor;
    }


}
