/*
 * Fills the eight view fields of one offline-file list row in an
 * Adapter_Offline_Files.ItemViewHolder, and empties them again on unbind. The constructor runs
 * when the holder calls ButterKnife.bind. It looks up each view by resource id inside the row view
 * it is given.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_Offline_Files$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    public Adapter_Offline_Files.ItemViewHolder target;

    @UiThread
    public Adapter_Offline_Files$ItemViewHolder_ViewBinding(Adapter_Offline_Files.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the row layout lacks the id or the
        // view there has another class. Any layout change must keep all eight ids and their view
        // types.
        target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tvPlay, "field 'tvPlay'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_type_file = Utils.findRequiredViewAsType(source, R.id.iv_type_file, "field 'iv_type_file'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Offline_Files.ItemViewHolder target = this.target;
        // A second unbind call throws instead of doing nothing. The target reference is dropped
        // before its view fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_item = null;
        target.iv_delete = null;
        target.iv_file = null;
        target.tvPlay = null;
        target.tv_title = null;
        target.tv_free = null;
        target.tv_time = null;
        target.iv_type_file = null;
    }
}
