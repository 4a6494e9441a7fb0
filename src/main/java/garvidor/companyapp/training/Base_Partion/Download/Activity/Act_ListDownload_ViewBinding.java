/*
 * Binds the download-list screen's views onto an Act_ListDownload. These are a RecyclerView, a
 * progress bar with percentage, size and name labels, cancel and minimize buttons, empty-state
 * texts and the title. The constructor fills the activity's fields from the source tree and
 * attaches debounced click listeners for cancel, minimize and back. unbind nulls every field it
 * set, detaches those three listeners and then hands off to ActBase_ViewBinding. Construction must
 * happen on the UI thread after the layout exists, and unbind may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_ListDownload_ViewBinding extends ActBase_ViewBinding {
    public Act_ListDownload target;
    public View backView;
    public View cancelView;
    public View minimizeView;

    @UiThread
    public Act_ListDownload_ViewBinding(Act_ListDownload target) {
        // Uses the decor view as the root, so every lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ListDownload_ViewBinding(final Act_ListDownload target, View source) {
        super(target,source);
        this.target = target;

        View view;
        Utils.findRequiredViewAsType(source, R.id.rlListDownload_main, "field 'rl_main'", RelativeLayout.class);
        // Each required lookup throws IllegalStateException if the id is absent or holds a
        // different view class, so the layout must keep all these ids with these types.
        target.rv_download = Utils.findRequiredViewAsType(source, R.id.rvListDownload_list, "field 'rv_download'", RecyclerView.class);
        target.pb_download = Utils.findRequiredViewAsType(source, R.id.pbListDownload_percntage, "field 'pb_download'", ProgressBar.class);
        target.tv_perncetage = Utils.findRequiredViewAsType(source, R.id.tvListDownload_percenteagepb, "field 'tv_perncetage'", TextView.class);
        target.tv_sizepb = Utils.findRequiredViewAsType(source, R.id.tvListDownload_sizepb, "field 'tv_sizepb'", TextView.class);
        target.tv_namefile = Utils.findRequiredViewAsType(source, R.id.tvListDownload_name, "field 'tv_namefile'", TextView.class);
        target.tv_trainclass = Utils.findRequiredViewAsType(source, R.id.tvListDownload_clsstrain, "field 'tv_trainclass'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rlListDownload_showPercentage, "field 'rl_percentage'", RelativeLayout.class);

        // The cancel and minimize views serve both as fields and as click targets. One lookup is
        // made, castView checks the class before the view is stored, and the raw View is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.rlListDownload_btncancell, "field 'rl_btncancell' and method 'cancellDialog'");
        target.rl_btncancell = Utils.castView(view, R.id.rlListDownload_btncancell, "field 'rl_btncancell'", RelativeLayout.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // cancellDialog is called without arguments, unlike the back handler below, which
                // passes the clicked view.
                target.cancellDialog();
            }
        });

        view = Utils.findRequiredView(source, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize' and method 'stopDownloadDialog'");
        target.rl_btnminimize = Utils.castView(view, R.id.rlListDownload_btnminimize, "field 'rl_btnminimize'", RelativeLayout.class);
        minimizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stopDownloadDialog();
            }
        });

        target.tv_btnCancell = Utils.findRequiredViewAsType(source, R.id.tvListDownload_btncancell, "field 'tv_btnCancell'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tvListDownload_btnminimize, "field 'tv_btnMini'", TextView.class);
        target.tv_boxdlnodata = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nodataboxdl, "field 'tv_boxdlnodata'", TextView.class);
        target.tv_noitem = Utils.findRequiredViewAsType(source, R.id.tvListDownload_nomore, "field 'tv_noitem'", TextView.class);
        target.ll_boxdl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxdl, "field 'll_boxdl'", LinearLayout.class);
        target.ll_boxbtndl = Utils.findRequiredViewAsType(source, R.id.llListDownload_boxbuttondl, "field 'll_boxbtndl'", LinearLayout.class);
        target.tv_Download_complete = Utils.findRequiredViewAsType(source, R.id.tvListDownload_complete, "field 'tv_Download_complete'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBackMain'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClickBackMain must take a View
                // parameter.
                target.onClickBackMain(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Act_ListDownload target = this.target;
        // Nulling target right after this check makes a second unbind throw instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_download = null;
        target.pb_download = null;
        target.tv_perncetage = null;
        target.tv_sizepb = null;
        target.tv_namefile = null;
        target.tv_trainclass = null;
        // The two button layouts are cleared like the other fields; their listeners are detached
        // below through cancelView and minimizeView, which refer to the same views.
        target.rl_btncancell = null;
        target.rl_btnminimize = null;
        target.tv_btnCancell = null;
        target.tv_boxdlnodata = null;
        target.tv_noitem = null;
        target.ll_boxdl = null;
        target.ll_boxbtndl = null;
        target.tv_Download_complete = null;
        target.tv_title = null;

        // Detaching the listeners releases the anonymous classes that capture the activity before
        // the view references are dropped.
        cancelView.setOnClickListener(null);
        cancelView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Base teardown runs after this class's own fields and listeners are released.
        super.unbind();
    }
}
