/*
 * Binds Act_Search's views: it looks up the pager, tab layout and search field by id, casts each
 * to its type, and wires the back icon to back(). unbind reverses this by clearing the fields and
 * the listener, and it refuses a second call.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Search_ViewBinding extends ActBase_ViewBinding {
    private Act_Search target;

    private View viewBack;

    @UiThread
    public Act_Search_ViewBinding(Act_Search target) {
        // Uses the window's decor view as the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Search_ViewBinding(final Act_Search target, View source) {
        super(target, source);

        this.target = target;

        View view;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
        target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);

        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        viewBack = view;
        // The debouncing listener drops a click that follows another too closely before calling
        // back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });



    }

    @Override
    public void unbind() {
        Act_Search target = this.target;

        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.viewPager = null;
        target.recyclerTabLayout = null;
        target.etSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        // The parent's bindings are cleared last.
        super.unbind();
    }


}
