/*
 * Connects the checkout layout's views (address, prices, discount code, payment button, loading
 * and retry panels) to an Act_CreateFactor. The constructor looks up each view by id, stores it in
 * the activity's fields and attaches click listeners that call the activity's handlers, and unbind
 * reverses all of this. Construction must happen before the activity touches any bound field, and
 * unbind may run only once. The parent binding is built first and released last.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_CreateFactor_ViewBinding extends ActBase_ViewBinding {
  /**
   * Nulled in unbind; a non-null value marks the binding as live, which is how a second unbind is
   * detected.
   */
  public Act_CreateFactor target;

  /**
   * The clicked views are kept here so unbind can remove their listeners, even for views such as
   * the back icon that have no activity field.
   */
  public View viewTvPayment;

  public View viewTvSubmitCode;

  public View viewIvBack;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Act_CreateFactor_ViewBinding(Act_CreateFactor target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set, or the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_CreateFactor_ViewBinding(final Act_CreateFactor target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView .class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_postcode = Utils.findRequiredViewAsType(source, R.id.tv_postcode, "field 'tv_postcode'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_offcode = Utils.findRequiredViewAsType(source, R.id.et_offcode, "field 'et_offcode'", EditText.class);
    target.tv_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", TextView.class);
    target.tv_payment_toman = Utils.findRequiredViewAsType(source, R.id.tv_payment_toman, "field 'tv_payment_toman'", TextView.class);
    // The payment view is looked up once as a plain View so the same reference serves as the field
    // value, the stored listener owner and the click source; the debouncing listener ignores
    // clicks that follow too closely, so a double tap calls payment once.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    viewTvPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payment();
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_sendprice = Utils.findRequiredViewAsType(source, R.id.tv_sendprice, "field 'tv_sendprice'", TextView.class);
    target.tv_offprice = Utils.findRequiredViewAsType(source, R.id.tv_offprice, "field 'tv_offprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_code, "field 'tv_submit_code' and method 'tv_submit_code'");
    target.tv_submit_code = Utils.castView(view, R.id.tv_submit_code, "field 'tv_submit_code'", TextView.class);
    viewTvSubmitCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_submit_code();
      }
    });
    target.progresscode = Utils.findRequiredViewAsType(source, R.id.progresscode, "field 'progresscode'", AVLoadingIndicatorView.class);
    target.progressPayment = Utils.findRequiredViewAsType(source, R.id.progressPayment, "field 'progressPayment'", AVLoadingIndicatorView.class);
    // The field name and the id differ here: tv_title_toolbar is filled from R.id.tv_title.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.rv_list_factor = Utils.findRequiredViewAsType(source, R.id.rv_list_factor, "field 'rv_list_factor'", RecyclerView.class);
    // The back icon gets no activity field; only its listener is attached, and the reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // Both the no-connection view and the retry view call the same tvAll_tryconnection handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_CreateFactor target = this.target;
    // A second unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.nestedScrollView = null;
    target.tvNotItem = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_postcode = null;
    target.tv_address = null;
    target.et_offcode = null;
    target.tv_payment_price = null;
    target.tv_payment_toman = null;
    target.tv_payment = null;
    target.tv_total_price = null;
    target.tv_sendprice = null;
    target.tv_offprice = null;
    target.tv_taxprice = null;
    target.tv_submit_code = null;
    target.progresscode = null;
    target.progressPayment = null;
    target.tv_title_toolbar = null;
    target.rv_list_factor = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity, so a view outliving the binding would otherwise keep the activity
    // reachable.
    viewTvPayment.setOnClickListener(null);
    viewTvPayment = null;
    viewTvSubmitCode.setOnClickListener(null);
    viewTvSubmitCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    // The parent is released last, the reverse of construction order.
    super.unbind();
  }
}
