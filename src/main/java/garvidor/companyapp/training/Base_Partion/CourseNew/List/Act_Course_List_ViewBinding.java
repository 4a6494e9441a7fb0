/*
 * Wires the course-list screen's views and click handlers onto an Act_Course_List, on top of
 * whatever ActBase_ViewBinding binds. The constructor looks up each required view in the source
 * tree and stores it in a field of the activity. It also attaches debounced click listeners that
 * call back into the activity. unbind reverses this: it nulls the fields, detaches the listeners
 * and then delegates to the parent. Binding happens once on the UI thread, and unbind may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.List;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Course_List_ViewBinding  extends ActBase_ViewBinding {
    public Act_Course_List target;
    /**
     * Clicked views are kept here so unbind can detach their listeners; the activity fields hold
     * only the views that are read or changed.
     */
    public View tryConnectionView;
    public View retryView;
    public View backView;

    @UiThread
    public Act_Course_List_ViewBinding(Act_Course_List target) {
        // Binds against the whole window's decor view, so the activity's content must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Course_List_ViewBinding(final Act_Course_List target, View source) {
        super(target,source);
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent or the view has another
        // class, so a layout that drops one of these ids fails while the screen is being created
        // rather than leaving a null field.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
        target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        backView = view;
        // The debouncing listener ignores further clicks until the main thread runs its reset, so
        // a fast double tap reaches Back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        tryConnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
        // The no-connection button and the retry button both route to the same tvAll_tryconnection
        // method.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });
    }

    @Override
    public void unbind() {
        Act_Course_List target = this.target;
        // target is nulled right after this check, so a second unbind fails here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.rlLoading = null;
        target.ll_main = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.recyclerTrains = null;
        target.tvNoitemTrains = null;
        target.pv_loadingbt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous classes that capture the activity.
        backView.setOnClickListener(null);
        backView = null;
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;

        // Base teardown runs last, after this class has released its own fields.
        super.unbind();
    }
}
