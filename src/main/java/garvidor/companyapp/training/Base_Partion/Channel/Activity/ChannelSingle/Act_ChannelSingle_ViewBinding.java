/*
 * Connects Act_ChannelSingle's view fields and click methods to views found under a source view,
 * and undoes both on unbind. The one-argument constructor uses the window's decor view as the
 * source. Each lookup is required, so a missing id or a view of the wrong type makes binding fail
 * instead of leaving a null field. Both tvAll_tryconnection and tvRetry route to the same
 * tvAll_tryconnection method. unbind clears the subclass fields and listeners and then hands off
 * to the base binding.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_ChannelSingle_ViewBinding extends ActBase_ViewBinding {

    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private Act_ChannelSingle target;

    /**
     * Clickable views are kept so unbind can remove their listeners later.
     */
    private View ivBackView;
    private View tryConnectionView;
    private View retryView;
    private View clBioView;

    @UiThread
    public Act_ChannelSingle_ViewBinding(Act_ChannelSingle target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ChannelSingle_ViewBinding(final Act_ChannelSingle target, View source) {
        // The base binding runs first, for the views owned by the base screen.
        super(target, source);

        this.target = target;

        // The description string names the field in the error raised when the view is missing.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_count_member = Utils.findRequiredViewAsType(source, R.id.tv_count_member, "field 'tv_count_member'", TextView.class);
        target.iv_channel_picture = Utils.findRequiredViewAsType(source, R.id.iv_channel_picture, "field 'iv_channel_picture'", ImageView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        ivBackView = view;
        // The debouncing listener ignores a click that follows another before the first one is
        // handled.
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

        // A second view mapped to the same retry method as tvAll_tryconnection.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection();
            }
        });

        view = Utils.findRequiredView(source, R.id.cl_bio_clickable, "method 'cl_bio_clickable'");
        clBioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cl_bio_clickable();
            }
        });
    }

    @Override
    public void unbind() {
        Act_ChannelSingle target = this.target;
        // A second unbind throws here instead of failing later on null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNoitem = null;
        target.rlRetry = null;
        target.tv_title = null;
        target.tv_count_member = null;
        target.iv_channel_picture = null;

        // Removing the listeners keeps the views from holding on to the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        clBioView.setOnClickListener(null);
        clBioView = null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
}
