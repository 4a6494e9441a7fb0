/*
 * ButterKnife binding for Act_Single_post_Hashtag. The constructor looks up each required view in
 * the source tree, assigns it to the activity's @BindView fields and wires the back button to
 * onClickBack through a debouncing listener. unbind reverses this by nulling those fields and
 * detaching the click listener, and both steps chain to the ActBase binding.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Single_post_Hashtag_ViewBinding extends ActBase_ViewBinding {
    public Act_Single_post_Hashtag target;

    public View view7f0a0238;

    @UiThread
    public Act_Single_post_Hashtag_ViewBinding(Act_Single_post_Hashtag target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Single_post_Hashtag_ViewBinding(final Act_Single_post_Hashtag target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and names the quoted field in the message.
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        // The frame container must exist or this lookup throws, but the result is not stored on
        // the activity.
        FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_single_post_hashtag, "field 'frameLayout'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        view7f0a0238 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Act_Single_post_Hashtag target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLoading = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.tvTitle = null;

        // Detaching the listener drops the button's reference to the activity.
        view7f0a0238.setOnClickListener(null);
        view7f0a0238 = null;

        super.unbind();
    }
}
