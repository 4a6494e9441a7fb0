/*
 * Binds one download row's views into an Adapter_List_Download.ItemViewHolder: the clickable row
 * container, name and status texts, percentage text, progress bar, view flipper and file image.
 * The constructor fills the holder's fields from the row's root view, and unbind nulls them again,
 * throwing if called twice. ButterKnife.bind in ItemViewHolder's constructor finds this class by
 * the holder's class name. As a result every holder is filled before onBindViewHolder writes to
 * it.
 */
package garvidor.companyapp.training.Base_Partion.Download.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_List_Download$ItemViewHolder_ViewBinding  implements Unbinder {
    public Adapter_List_Download.ItemViewHolder target;

    @UiThread
    public Adapter_List_Download$ItemViewHolder_ViewBinding(Adapter_List_Download.ItemViewHolder target, View source) {
        this.target = target;

        // The class argument is checked at runtime: if the layout gives this id a view that is not
        // a LinearLayout, binding throws IllegalStateException.
        target.rl_view_media = Utils.findRequiredViewAsType(source, R.id.rl_view_media, "field 'rl_view_media'", LinearLayout.class);
        target.nameNews = Utils.findRequiredViewAsType(source, R.id.tvItemDl_name, "field 'nameNews'", TextView.class);
        target.tvItemDlStatus = Utils.findRequiredViewAsType(source, R.id.tvItemDl_status, "field 'tvItemDlStatus'", TextView.class);
        Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.vf_dl = Utils.findRequiredViewAsType(source, R.id.vf_dl, "field 'vf_dl'", ViewFlipper.class);
        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and nulled before the fields are cleared, so a second call fails at the
        // check rather than clearing an already cleared holder.
        Adapter_List_Download.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_view_media = null;
        target.nameNews = null;
        target.tvItemDlStatus = null;
        target.tv_percent = null;
        target.progressBar = null;
        target.vf_dl = null;
        target.iv_file = null;
    }
}
