/*
 * Binds the player view, wait text, favourite controls, loading bar and watermark views of an
 * Act_VideoPlayer into its fields. It wires two click targets, the favourite text and the rotate
 * icon, to the activity's methods. unbind nulls the seven fields and detaches both listeners.
 * Calling it twice throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion;

import CustomView.WaterMarkMovable;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.ZoomableExoPlayerView;
import garvidor.companyapp.training.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {

    public Act_VideoPlayer target;

    public View viewFavfile;

    public View viewScreenRotate;

    @UiThread
    public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {

        this.target = target;

        View view;
        // The field videoplay is bound to the id exo_player_view. The names differ, so both must
        // be kept in step.
        target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", ZoomableExoPlayerView.class);
        target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
        target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
        // tv_favfile is both a field and a click target. It is found once, and the same view is
        // then type-checked into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_favfile, "field 'tv_favfile' and method 'tv_favfile'");
        // castView throws if the view found under tv_favfile is not a TextView. The message quotes
        // the field name.
        target.tv_favfile = Utils.castView(view, R.id.tv_favfile, "field 'tv_favfile'", TextView.class);
        viewFavfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.tv_favfile();
            }
        });
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
        target.rlSizeWaterMark = Utils.findRequiredViewAsType(source, R.id.rlSizeWaterMark, "field 'rlSizeWaterMark'", RelativeLayout.class);
        target.wmmView = Utils.findRequiredViewAsType(source, R.id.wmmView, "field 'wmmView'", WaterMarkMovable.class);
        // The rotate icon is bound only as a click target that calls screen_rotate. It gets no
        // field in the activity.
        view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "method 'screen_rotate'");
        viewScreenRotate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.screen_rotate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_VideoPlayer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of touching fields that were
        // already nulled.
        this.target = null;

        target.videoplay = null;
        target.tvWait = null;
        target.rl_favfile = null;
        target.tv_favfile = null;
        target.pb_loading = null;
        target.rlSizeWaterMark = null;
        target.wmmView = null;

        // Listeners are detached before the references are dropped, so these views stop calling
        // into the unbound activity.
        viewFavfile.setOnClickListener(null);
        viewFavfile = null;
        viewScreenRotate.setOnClickListener(null);
        viewScreenRotate = null;
    }
}
