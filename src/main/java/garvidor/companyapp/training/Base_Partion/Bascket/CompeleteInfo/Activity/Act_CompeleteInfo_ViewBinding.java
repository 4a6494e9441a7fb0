/*
 * Binds views of the activity's layout onto fields of Act_CompeleteInfo and routes their clicks to
 * its methods, after the parent class has made its own bindings. The constructor finds each view
 * by id, stores the bound ones in the target's fields, and keeps every clickable view in its own
 * fields. unbind uses those fields to detach the listeners and clear all references, and it may
 * run only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_CompeleteInfo_ViewBinding extends ActBase_ViewBinding {
  /**
   * Also serves as the bound or unbound flag: unbind sets it to null, and a null here makes any
   * later unbind throw.
   */
  public Act_CompeleteInfo target;

  /**
   * Kept only so unbind can remove the click listeners it set; the activity's own fields hold the
   * views that are bound to fields.
   */
  public View tvAddAddressView;
  public View tvPaymentView;
  public View tvAllTryconnectionView;
  public View tvRetryView;
  public View ivBackView;

  @UiThread
  public Act_CompeleteInfo_ViewBinding(Act_CompeleteInfo target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CompeleteInfo_ViewBinding(final Act_CompeleteInfo target, View source) {
    // The parent's bindings are made first, so its required views are checked before these.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field or method, if the id
    // is absent or the view has another type.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // Looked up only to verify the view is present; it is not bound to a field.
    Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", ConstraintLayout.class);
    target.rv_adress = Utils.findRequiredViewAsType(source, R.id.rv_adress, "field 'rv_adress'", RecyclerView.class);
    target.rv_sendtype = Utils.findRequiredViewAsType(source, R.id.rv_sendtype, "field 'rv_sendtype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'tv_add_address'");
    // Type-checked only; the view is not bound to a field.
    Utils.castView(view, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
    tvAddAddressView = view;
    // Butter Knife's debouncing listener ignores a further click on any debounced view until the
    // main thread has handled this one, so a fast double tap calls tv_add_address once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_address();
      }
    });
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    tvPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    // This view and tvRetry both call the same retry handler, clicktvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_CompeleteInfo target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlMain = null;
    target.rv_adress = null;
    target.rv_sendtype = null;
    target.tv_title_toolbar = null;
    target.tv_payment = null;
    target.loading = null;

    // Listeners are removed as well as the references dropped, because the views can outlive this
    // binding and would otherwise still call into the activity.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvPaymentView.setOnClickListener(null);
    tvPaymentView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Parent bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
