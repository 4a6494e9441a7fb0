/*
 * Finds the teacher row's count text, image, title and card in the inflated layout by id and
 * expected type, and assigns them to the holder; unbind nulls them again and throws if it is
 * called twice.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Teachers_Main$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public Adapter_Teachers_Main.ViewHolder target;

    @UiThread
    public Adapter_Teachers_Main$ViewHolder_ViewBinding(Adapter_Teachers_Main.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type.
        target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Teachers_Main.ViewHolder target = this.target;
        // Throws instead of clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_count_course = null;
        target.iv_image = null;
        target.tv_title = null;
        target.cl_root = null;
    }
}
