/*
 * Wires an Adapter_PushChildern.ItemViewHolder to its row layout. The constructor finds the title
 * TextView and the SwitchCompat by id and stores them in the holder's public fields, throwing with
 * the field name if a view is missing or has another type. unbind sets both fields back to null.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_PushChildern$ItemViewHolder_ViewBinding implements Unbinder {
    public Adapter_PushChildern.ItemViewHolder target;

    @UiThread
    public Adapter_PushChildern$ItemViewHolder_ViewBinding(Adapter_PushChildern.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_titlepush = Utils.findRequiredViewAsType(source, R.id.tv_titlepush, "field 'tv_titlepush'", TextView.class);
        target.s_switch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 's_switch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_PushChildern.ItemViewHolder target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_titlepush = null;
        target.s_switch = null;
    }
}
