/*
 * Looks up each story row view in the inflated layout by resource id, checks it against the
 * expected widget type and stores it on the holder, then drops those references again in unbind.
 * Binding has to finish before the holder's fields are read, and unbind may run only once for each
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose view fields this binding fills; unbind sets it to null so that a second call
     * can be detected.
     */
    public Adapter_Story.ItemViewHolder target;

    @UiThread
    public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent from the layout or the
        // view has another type.
        target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
        target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
        ConstraintLayout clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Story.ItemViewHolder target = this.target;
        // A second unbind finds the null target and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_imge = null;
        target.clClick = null;
        target.root = null;
        target.clContent = null;
    }
}
