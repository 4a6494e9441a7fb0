/*
 * Binds the pager, page indicator and back icon of an Act_ShowPic_adpter by id and wires the icon
 * to its ivback method. unbind clears the two fields and detaches the listener. A second call
 * throws IllegalStateException.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.CirclePageIndicatorr;
import garvidor.companyapp.training.R;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {

    public Act_ShowPic_adpter target;

    public View viewBack;

    @UiThread
    public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
        // The decor view is the lookup root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {

        this.target = target;

        View view;
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.indicator_tmain = Utils.findRequiredViewAsType(source, R.id.indicator_tmain, "field 'indicator_tmain'", CirclePageIndicatorr.class);
        view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
        // Held only so that unbind can remove the listener from this view.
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
        Act_ShowPic_adpter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later unbind fails the null check above.
        this.target = null;

        target.pager = null;
        target.indicator_tmain = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
