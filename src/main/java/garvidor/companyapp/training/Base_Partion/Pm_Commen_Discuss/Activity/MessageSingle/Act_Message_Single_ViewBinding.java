/*
 * Wires the activity's views and click handlers. The constructor runs the base binding first,
 * looks up each required view by id and assigns it to the activity's public fields, then attaches
 * debounced listeners for the back button and both retry buttons. unbind reverses this, clearing
 * the fields and listeners before delegating to the base, and it may be called only once.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_Message_Single_ViewBinding extends ActBase_ViewBinding {
    public Act_Message_Single target;

    public View ivBackView;
    public View tvAllTryconnectionView;
    public View tvRetryView;

    @UiThread
    public Act_Message_Single_ViewBinding(Act_Message_Single target) {
        // Uses the window's decor view as the root, so it must run after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Message_Single_ViewBinding(final Act_Message_Single target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different type, so every id listed here must exist in the inflated content.
        target.tvTitle_Message = Utils.findRequiredViewAsType(source, R.id.tvTitle_Message, "field 'tvTitle_Message'", TextView.class);
        target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        ivBackView = view;
        // DebouncingOnClickListener ignores further taps until the pending click has been handled,
        // so a quick double tap on Back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tvAllTryconnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // Both retry views call the same method, so the activity cannot tell which of them was
        // tapped.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        tvRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    public void unbind() {
        Act_Message_Single target = this.target;
        // A second unbind throws, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle_Message = null;
        target.rtContent = null;
        target.tvDate = null;
        target.rlNoWifi = null;
        target.llMain = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.tv_title = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // handlers.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAllTryconnectionView.setOnClickListener(null);
        tvAllTryconnectionView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;

        // The base unbind runs last, mirroring the constructor, where the base binding ran first.
        super.unbind();
    }
}
