/*
 * Binds Act_Profile_with_fragment's views. The constructor fills the tab layout, pager and title
 * fields by id and gives the back icon a debounced click listener that calls back(); unbind
 * reverses all of it.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPagerNonSwipe;
import garvidor.companyapp.training.R;

public class Act_Profile_with_fragment_ViewBinding extends ActBase_ViewBinding {
    public Act_Profile_with_fragment target;

    public View view7f0a0238;

    @UiThread
    public Act_Profile_with_fragment_ViewBinding(Act_Profile_with_fragment target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Profile_with_fragment_ViewBinding(Act_Profile_with_fragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in the message.
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPagerNonSwipe.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CustomTextViewBold.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // Kept so unbind can detach the click listener.
        view7f0a0238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Act_Profile_with_fragment target = this.target;
        // A second unbind throws, because clearing target first marks the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTabLayout = null;
        target.viewPager = null;
        target.tv_title = null;

        view7f0a0238.setOnClickListener(null);
        view7f0a0238 = null;

        // The base class's bindings are released after this class's own.
        super.unbind();
    }
}
