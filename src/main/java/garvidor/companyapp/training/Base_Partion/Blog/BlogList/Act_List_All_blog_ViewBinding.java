/*
 * Connects the activity's view fields and click handlers to one source view, and disconnects them
 * again. The constructor looks up each required id and assigns the activity's fields, then sends
 * the back, try-connection and retry views to the activity's methods through debouncing listeners.
 * It keeps those three views so that unbind can remove their listeners. unbind nulls the target
 * first, so a second call throws IllegalStateException, and it calls the parent's unbind last.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_List_All_blog_ViewBinding extends ActBase_ViewBinding {
  public Act_List_All_blog target;

  public View ivBackView;

  public View tryConnectionView;

  public View retryView;

  @UiThread
  public Act_List_All_blog_ViewBinding(Act_List_All_blog target) {
    // Uses the window's decor view as the source, so it has to run after setContentView, otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_blog_ViewBinding(final Act_List_All_blog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws an exception naming
    // the field, instead of leaving the field null.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // A second view bound to the same handler as try-connection; it is kept in its own field so
    // unbind can clear its listener separately.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_List_All_blog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNoitem = null;
    target.rlRetry = null;
    target.tv_title = null;

    // Removing the listeners means the views no longer hold the activity through their click
    // handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    super.unbind();
  }
}
