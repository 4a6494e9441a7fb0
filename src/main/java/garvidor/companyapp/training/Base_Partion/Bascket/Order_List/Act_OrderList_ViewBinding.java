/*
 * ButterKnife binding for Act_OrderList: the constructor looks up each required view in the source
 * tree, stores it in the activity's fields, and attaches debounced click listeners that call
 * iv_back and clicktvAll_tryconnection. unbind undoes this: it nulls the activity's view fields,
 * detaches and forgets the clicked views, then lets the ActBase binding clear its own part.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_OrderList_ViewBinding extends ActBase_ViewBinding {
  public Act_OrderList target;

  public View view7f0a0238;

  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public Act_OrderList_ViewBinding(Act_OrderList target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_OrderList_ViewBinding(final Act_OrderList target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout that drops one of these ids fails at bind time.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // This lookup only checks that the view exists with this type; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a0238 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first click is handled,
    // so a double tap calls iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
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
    // Both tvAll_tryconnection and tvRetry route to the same method, which re-runs initiList.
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
    Act_OrderList target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rvList = null;
    target.tv_title = null;
    target.rlMain = null;
    target.tvNoitem = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;

    super.unbind();
  }
}
