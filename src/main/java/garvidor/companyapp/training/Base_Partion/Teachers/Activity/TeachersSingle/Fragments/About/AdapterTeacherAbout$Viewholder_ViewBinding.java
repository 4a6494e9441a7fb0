/*
 * Looks up the title text view and the RichText view of an about-list view holder and stores them
 * on the holder, then nulls both on unbind. Each lookup is required, so a layout lacking tvTitle
 * or rtText fails at construction. unbind works once; a second call throws because target is
 * already cleared.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class AdapterTeacherAbout$Viewholder_ViewBinding implements Unbinder {
    public AdapterTeacherAbout.Viewholder target;

    @UiThread
    public AdapterTeacherAbout$Viewholder_ViewBinding(AdapterTeacherAbout.Viewholder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rtText = Utils.findRequiredViewAsType(source, R.id.rtText, "field 'rtText'", RichText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AdapterTeacherAbout.Viewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rtText = null;
    }
}
