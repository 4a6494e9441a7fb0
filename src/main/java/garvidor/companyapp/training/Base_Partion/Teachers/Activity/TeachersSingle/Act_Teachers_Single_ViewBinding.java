/*
 * Connects Act_Teachers_Single's annotated fields and click handlers to views found under a source
 * view, after the base binding has done its own. Each required lookup throws if the id is missing
 * or has the wrong type, naming the field in the message. Views that receive click listeners are
 * kept in fields so unbind can detach them. unbind nulls every target field, then calls the base
 * unbind, and a second unbind throws.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.training.R;

public class Act_Teachers_Single_ViewBinding extends ActBase_ViewBinding {
  public Act_Teachers_Single target;

  public View view7f0a0545;

  public View view7f0a0238;

  public View view7f0a04e0;

  @UiThread
  public Act_Teachers_Single_ViewBinding(Act_Teachers_Single target) {
    // Binds against the window's decor view, so the activity content must already be set. onCreate
    // calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Teachers_Single_ViewBinding(Act_Teachers_Single target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // These two lookups store nothing. They only require that the loading indicator and its text
    // exist with the right types, and the bind fails otherwise.
    Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoading_text'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvRetry is checked and cast but never stored on the target. It is kept here only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvAll_tryconnection'");
    Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    view7f0a0545 = view;
    // The debouncing listener guards against one burst of rapid taps running the retry handler
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_teacher_img = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'iv_teacher_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.flName = Utils.findRequiredViewAsType(source, R.id.flName, "field 'flName'", FrameLayout.class);
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    // One lookup serves both the ivBack field and the ivback click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivback'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivback();
      }
    });
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", RtlViewPager.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.ivTwitter, "field 'ivTwitter'", ImageView.class);
    target.ivInstagram = Utils.findRequiredViewAsType(source, R.id.ivInstagram, "field 'ivInstagram'", ImageView.class);
    target.ivTelegram = Utils.findRequiredViewAsType(source, R.id.ivTelegram, "field 'ivTelegram'", ImageView.class);
    // tvAll_tryconnection has only a method binding, and it shares the retry handler with tvRetry.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Teachers_Single target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.iv_teacher_img = null;
    target.tv_name = null;
    target.tv_name2 = null;
    target.flName = null;
    target.tv_count_course = null;
    target.ivBack = null;
    target.toolbar_layout = null;
    target.recyclerTabLayout = null;
    target.viewPager = null;
    target.ivFacebook = null;
    target.ivTwitter = null;
    target.ivInstagram = null;
    target.ivTelegram = null;

    // Removing the listeners drops their references to the activity.
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;

    // The base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
