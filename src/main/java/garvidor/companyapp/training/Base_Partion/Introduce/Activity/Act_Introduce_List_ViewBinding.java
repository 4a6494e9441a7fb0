/*
 * Binds the views and click handlers of Act_Introduce_List. The constructor lets the base binding
 * fill the fields of ActBase first, then looks up each required view by id in the source view,
 * stores it in the activity's fields and attaches click listeners that call the activity's
 * handlers. It keeps the clickable views so unbind can detach their listeners and clear every
 * field it set.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

/**
 * The target and the stored views are non-null between construction and unbind; unbind nulls them.
 */
public class Act_Introduce_List_ViewBinding extends ActBase_ViewBinding {
  public Act_Introduce_List target;

  public View fabAddView;

  public View tryConnectionView;

  public View retryView;

  public View backView;

  @UiThread
  public Act_Introduce_List_ViewBinding(Act_Introduce_List target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Introduce_List_ViewBinding(final Act_Introduce_List target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout, so
    // a renamed id shows up at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    // This single view both fills fab_add and receives its click, so the field and the handler
    // always refer to the same button.
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fab_add' and method 'fab_add'");
    target.fab_add = Utils.castView(view, R.id.fabsubmit, "field 'fab_add'", FloatingActionButton.class);
    fabAddView = view;
    // The debouncing listener ignores clicks that come in before the next frame, so a quick double
    // tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Both the no-network button and the retry button call the same reload method through separate
    // listeners.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  /**
   * Works only once: a second call finds target null and throws, because the first call cleared
   * it.
   */
  @Override
  public void unbind() {
    Act_Introduce_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rv_list = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.fab_add = null;
    target.tv_title = null;

    // Listeners are detached before the references are dropped, so a detached view no longer calls
    // into the activity.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Called last so the base class can clear its own fields after this class's.
    super.unbind();
  }
}
