/*
 * Binds the ten views of one favourite-file list row to the matching public fields of
 * Adapter_FavFile.ItemViewHolder, looking each one up by id in the row's root view. unbind nulls
 * the same ten fields and the stored target, so a row should be bound once and unbound at most
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Adapter_FavFile$ItemViewHolder_ViewBinding implements Unbinder {
    public Adapter_FavFile.ItemViewHolder target;

    /**
     * Each findRequiredViewAsType call fails with an exception naming the field if the id is
     * missing from the row layout or the view has a different class, so the layout must contain
     * all ten ids with these types.
     */
    @UiThread
    public Adapter_FavFile$ItemViewHolder_ViewBinding(Adapter_FavFile.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tv_namefile, "field 'tv_namefile'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tv_finaltime, "field 'tv_finaltime'", TextView.class);
        target.tv_firsttime = Utils.findRequiredViewAsType(source, R.id.tv_firsttime, "field 'tv_firsttime'", TextView.class);
        target.pr_time = Utils.findRequiredViewAsType(source, R.id.pr_time, "field 'pr_time'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_FavFile.ItemViewHolder target = this.target;
        // A null target means unbind already ran; throwing here keeps the double call visible
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the row views, so a holder kept
        // past its row no longer holds on to them.
        target.iv_type = null;
        target.ll_item = null;
        target.rl_play = null;
        target.rl_delete = null;
        target.tv_namefile = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_finaltime = null;
        target.tv_firsttime = null;
        target.pr_time = null;
    }
}
