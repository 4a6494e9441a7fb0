/*
 * Binds Act_Setting_Push's views and click handlers after the base activity's bindings, and undoes
 * them in unbind. Each clickable view is kept in a field so unbind can remove its listener. A
 * missing id or a view of the wrong type makes binding throw.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Setting_Push_ViewBinding extends ActBase_ViewBinding {
  public Act_Setting_Push target;

  public View viewRetry;

  public View viewTryConnection;

  public View viewSubmit;

  public View viewBack;

  @UiThread
  public Act_Setting_Push_ViewBinding(Act_Setting_Push target) {
    // Binds against the window's decor view, so the content must already be set, as it is after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_Push_ViewBinding(final Act_Setting_Push target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv_train = Utils.findRequiredViewAsType(source, R.id.rv_train, "field 'rv_train'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_submit is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", RelativeLayout.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // Both tvRetry and tvAll_tryconnection call tvAll_tryconnection, which reloads the list.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Setting_Push target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw at the check above.
    this.target = null;

    target.rv_train = null;
    target.tv_title = null;
    target.tv_submit = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_main = null;
    target.AVLoading = null;

    // Removing the listeners stops the views from referencing the activity. super.unbind runs
    // last, so the base bindings are cleared after these.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
