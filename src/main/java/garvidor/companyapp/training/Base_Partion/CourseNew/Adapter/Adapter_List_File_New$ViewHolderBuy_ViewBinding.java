/*
 * Binds the views of a purchasable file row to fields of an Adapter_List_File_New.ViewHolderBuy
 * and later releases them. The constructor looks up each view by id under the given row view and
 * stores it straight into the holder's fields, so the holder is usable as soon as construction
 * returns. unbind may be called at most once after that; it drops every reference the constructor
 * set and leaves those holder fields null.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_List_File_New$ViewHolderBuy_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it stays non-null from construction until unbind, and unbind treats
     * null as the already-cleared state.
     */
    public Adapter_List_File_New.ViewHolderBuy target;

    /**
     * Each required lookup searches the source hierarchy for the id and throws if it is missing,
     * quoting the field text in the message, so a layout lacking any of these ids fails here
     * rather than later on a null field. The lookups are independent, so their order does not
     * matter.
     */
    @UiThread
    public Adapter_List_File_New$ViewHolderBuy_ViewBinding(Adapter_List_File_New.ViewHolderBuy target, View source) {
        this.target = target;
        target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The middle divider is taken as a plain View, so no type check is made on it.
        target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
        target.rl_online = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rl_online'", RelativeLayout.class);
        target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
        target.rlNotAccess = Utils.findRequiredViewAsType(source, R.id.rlNotAccess, "field 'rlNotAccess'", RelativeLayout.class);
        target.iv_type_file = Utils.findRequiredViewAsType(source, R.id.iv_type_file, "field 'iv_type_file'", ImageView.class);
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        target.rl_click_buy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rl_click_buy'", RelativeLayout.class);
        target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
        target.pb_waiting = Utils.findRequiredViewAsType(source, R.id.pb_waiting, "field 'pb_waiting'", AVLoadingIndicatorView.class);
        target.pb_waiting_online = Utils.findRequiredViewAsType(source, R.id.pb_waiting_online, "field 'pb_waiting_online'", AVLoadingIndicatorView.class);
    }

    /**
     * Because of CallSuper, a subclass that overrides this must still call it so these fields get
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_File_New.ViewHolderBuy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the binding's own reference first is what makes a second unbind call hit
            // the guard above instead of repeating the work.
            this.target = null;
            target.ivFile = null;
            target.tvPrice = null;
            target.tvBuy = null;
            target.tvTitle = null;
            target.tvTime = null;
            target.viewMiddle = null;
            target.rvList = null;
            target.llItem = null;
            target.rl_online = null;
            target.rl_download = null;
            target.rlNotAccess = null;
            target.iv_type_file = null;
            target.rl_delete = null;
            target.rl_fav = null;
            target.rl_click_buy = null;
            target.tv_online = null;
            target.tv_download = null;
            target.pb_waiting = null;
            target.pb_waiting_online = null;
        }
    }
}
