/*
 * ButterKnife binding for Act_Single_order. The constructor lets the ActBase binding run first,
 * then finds each required view by id, assigns it to the matching activity field, and wires the
 * back view and the two retry views to their handler methods. unbind reverses this by nulling the
 * fields and removing the listeners, and it may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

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

public class Act_Single_order_ViewBinding extends ActBase_ViewBinding {
  public Act_Single_order target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  public View view7f0a0238;

  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public Act_Single_order_ViewBinding(Act_Single_order target) {
    // With no explicit root given, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_order_ViewBinding(final Act_Single_order target, View source) {
    // Views of the base class are bound before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain every one of these views.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list_factor = Utils.findRequiredViewAsType(source, R.id.rv_list_factor, "field 'rv_list_factor'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_TotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_TotalPrice'", TextView.class);
    target.tv_sendprice = Utils.findRequiredViewAsType(source, R.id.tv_sendprice, "field 'tv_sendprice'", TextView.class);
    target.tv_offprice = Utils.findRequiredViewAsType(source, R.id.tv_offprice, "field 'tv_offprice'", TextView.class);
    target.tv_taxprice = Utils.findRequiredViewAsType(source, R.id.tv_taxprice, "field 'tv_taxprice'", TextView.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_payment_price = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", TextView.class);
    target.tv_payment_toman = Utils.findRequiredViewAsType(source, R.id.tv_payment_toman, "field 'tv_payment_toman'", TextView.class);
    // pv_loadingbt is checked for presence and type but is not stored anywhere.
    Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'iv_back'");
    Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a0238 = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just handled,
    // so rapid taps on back call iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // tvAll_tryconnection and tvRetry both route to clicktvAll_tryconnection, which does a full
    // reload.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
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
    Act_Single_order target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rv_list_factor = null;
    target.tv_title = null;
    target.tvNotItem = null;
    target.tv_TotalPrice = null;
    target.tv_sendprice = null;
    target.tv_offprice = null;
    target.tv_taxprice = null;
    target.tv_condition = null;
    target.tv_code = null;
    target.tv_address = null;
    target.tv_payment_price = null;
    target.tv_payment_toman = null;

    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}
