/*
 * ButterKnife binding for Act_User_Favorite. The constructor finds each required view in the
 * source tree, stores it in the activity's matching field and attaches debounced click listeners
 * that call back into the activity; unbind undoes all of it. The three view fields keep the
 * clickable views so unbind can remove their listeners. Base bindings from ActBase_ViewBinding are
 * set first and cleared last.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_User_Favorite_ViewBinding extends ActBase_ViewBinding {
  public Act_User_Favorite target;

  public View view7f0a0545;

  public View view7f0a04e0;

  public View view7f0a0238;

  @UiThread
  public Act_User_Favorite_ViewBinding(Act_User_Favorite target) {
    // With only the activity given, the decor view becomes the search root, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_User_Favorite_ViewBinding(final Act_User_Favorite target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so a mismatched layout fails at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a0238 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back does not
    // call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so both restart the
    // fetch the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_User_Favorite target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.ll_main = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.viewPager = null;
    target.recyclerTabLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
