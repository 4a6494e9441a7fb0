/*
 * Binds the ViewHolder's title field to the TextView with id tv_title under the item view, and
 * clears it again on unbind. The constructor also requires cl_item to be a ConstraintLayout and
 * iv_img to be an ImageView in the same item layout.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_ViewPagerUserFav$ViewHolder_ViewBinding implements Unbinder {
    public Adapter_ViewPagerUserFav.ViewHolder target;

    @UiThread
    public Adapter_ViewPagerUserFav$ViewHolder_ViewBinding(Adapter_ViewPagerUserFav.ViewHolder target,
                                                           View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        ConstraintLayout clItem = Utils.findRequiredViewAsType(source, R.id.cl_item,
                "field 'cl_item'", ConstraintLayout.class);
        ImageView imageView = Utils.findRequiredViewAsType(source, R.id.iv_img,
                "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_ViewPagerUserFav.ViewHolder target = this.target;
        // unbind works only once, because target is nulled below and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
