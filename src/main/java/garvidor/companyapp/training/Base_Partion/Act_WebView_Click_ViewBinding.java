/*
 * Binds the web view, loading panel and back icon of an Act_WebView_Click by id and wires the icon
 * to its ivback method. unbind clears the two fields and removes the icon's listener. A second
 * call throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

import garvidor.companyapp.training.R;

public class Act_WebView_Click_ViewBinding implements Unbinder {

    public Act_WebView_Click target;

    public View viewBack;

    @UiThread
    public Act_WebView_Click_ViewBinding(Act_WebView_Click target) {
        // Uses the window's decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_WebView_Click_ViewBinding(final Act_WebView_Click target, View source) {

        this.target = target;

        View view;
        target.web_load = Utils.findRequiredViewAsType(source, R.id.webPayWeb_webview, "field 'web_load'", AdvancedWebView.class);
        target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rlPayWeb_loading, "field 'rl_loading'", RelativeLayout.class);
        // The title view is looked up and type-checked but kept only in a local variable. The
        // layout must still contain a TextView with id tv_title, or binding throws.
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
        // Held only so that unbind can remove the listener.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_WebView_Click target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any further unbind into an IllegalStateException.
        this.target = null;

        target.web_load = null;
        target.rl_loading = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
