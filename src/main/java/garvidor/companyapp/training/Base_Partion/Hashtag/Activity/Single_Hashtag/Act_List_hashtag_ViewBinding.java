/*
 * Wires the activity's view fields and back-button click to views found under a source view, and
 * clears them again on unbind.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_List_hashtag_ViewBinding extends ActBase_ViewBinding {
  public Act_List_hashtag target;

  public View viewBack;

  @UiThread
  public Act_List_hashtag_ViewBinding(Act_List_hashtag target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_hashtag_ViewBinding(final Act_List_hashtag target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the layout has no view with that id or it has the
    // wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    TextView tv_caret =Utils.findRequiredViewAsType(source, R.id.tv_caret, "field 'tv_caret'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    // The debouncing listener drops rapid repeated clicks before they reach onClickBack.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Act_List_hashtag target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.tvTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
