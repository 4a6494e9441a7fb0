/*
 * Connects Frg_Comments to its inflated layout. The constructor finds each required view by id,
 * assigns it to the matching fragment field and attaches click listeners that forward to the
 * fragment's handlers; unbind reverses all of it. The views that hold listeners are kept in fields
 * so unbind can detach them. unbind may run once, and a second call throws because target is
 * already null.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Comments_ViewBinding implements Unbinder {
    public Frg_Comments target;

    public View tvAllTryconnectionView;
    public View tvRetryView;
    public View tvAddConversationView;

    @UiThread
    public Frg_Comments_ViewBinding(final Frg_Comments frg_comments, View source) {
        target = frg_comments;

        View view;
        frg_comments.rv_comments = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_comments'", RecyclerView.class);
        frg_comments.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        frg_comments.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        frg_comments.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        frg_comments.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
        frg_comments.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        frg_comments.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tvAllTryconnectionView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap starts one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                frg_comments.clicktvAll_tryconnection();
            }
        });
        // The retry button shares the no-network button's handler.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                frg_comments.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
        tvAddConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                frg_comments.tv_add_conversation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Frg_Comments target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_comments = null;
        target.rlNoWifi = null;
        target.rlMain = null;
        target.rlLoading = null;
        target.tvNotItem = null;
        target.pv_loadingbt = null;
        target.rlRetry = null;

        // Listeners are removed because each one captures the fragment.
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
        tvAddConversationView.setOnClickListener(null);
        tvAddConversationView = null;
    }
}
