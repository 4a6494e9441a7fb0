/*
 * Wires an Adapter_push.ItemViewHolder to its group layout. The constructor looks up the title
 * TextView and the nested RecyclerView by id and puts them into the holder's public fields,
 * throwing with the field name if a view is absent or has the wrong type. unbind clears both
 * fields.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_push$ItemViewHolder_ViewBinding implements Unbinder {
    public Adapter_push.ItemViewHolder target;

    @UiThread
    public Adapter_push$ItemViewHolder_ViewBinding(Adapter_push.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_push.ItemViewHolder target = this.target;
        // target is set to null before the fields are cleared, so calling unbind again throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_list = null;
    }
}
