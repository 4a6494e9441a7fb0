/*
 * ButterKnife binding for Act_CommentProduct (its @BindView/@OnClick annotations): looks up the list
 * screen's views, stores them in the activity's fields and wires fabsubmit, iv_back and the retry
 * views. The activity_list layout has no tvAllReloadBtn_tryconnection, so that one is optional.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

/**
 * Binds the list screen of Act_CommentProduct on top of the bindings of ActBase_ViewBinding, which
 * the constructor runs first and unbind releases last.
 */
public class Act_CommentProduct_ViewBinding extends ActBase_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the binding as released.
   */
  public Act_CommentProduct target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can remove the listener
   * even after the activity's own fields are nulled.
   */
  public View viewFabsubmit;

  public View viewIvBack;

  public View viewRlRetry;

  /**
   * May stay null, since the layout need not contain this view.
   */
  public View viewTvAllReloadBtn;

  @UiThread
  public Act_CommentProduct_ViewBinding(Act_CommentProduct target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CommentProduct_ViewBinding(final Act_CommentProduct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // Required lookups throw when the id is missing from the layout; this view is found once as a
    // plain View, then cast and given a listener that calls fabsubmit().
    view = Utils.findRequiredView(source, R.id.fabsubmit, "field 'fabsubmit' and method 'fabsubmit'");
    target.fabsubmit = Utils.castView(view, R.id.fabsubmit, "field 'fabsubmit'", FloatingActionButton.class);
    viewFabsubmit = view;
    // The debouncing listener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap does not call fabsubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabsubmit();
      }
    });
    // Tapping anywhere on the retry panel calls the retry method; the optional reload button below
    // calls the same method.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'clicktvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    viewRlRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // iv_back gets only a click binding and no field, so unbind has nothing of it to clear on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // @Optional: only layouts that have it
    view = source.findViewById(R.id.tvAllReloadBtn_tryconnection);
    // Stored even when null, which is why unbind checks it before removing the listener.
    viewTvAllReloadBtn = view;
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clicktvAll_tryconnection();
        }
      });
    }
  }

  @Override
  public void unbind() {
    Act_CommentProduct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.fabsubmit = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.tvNotItem = null;
    target.tv_title = null;
    target.pv_loadingbt = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewFabsubmit.setOnClickListener(null);
    viewFabsubmit = null;
    viewRlRetry.setOnClickListener(null);
    viewRlRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    if (viewTvAllReloadBtn != null) {
      viewTvAllReloadBtn.setOnClickListener(null);
      viewTvAllReloadBtn = null;
    }

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
