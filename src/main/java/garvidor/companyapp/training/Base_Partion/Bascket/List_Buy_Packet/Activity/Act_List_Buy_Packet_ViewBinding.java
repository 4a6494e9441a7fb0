/*
 * Connects the basket list activity's fields and click handlers to views in its layout, using
 * ButterKnife's lookup helpers on top of the base activity binding. Each required lookup throws
 * when the id is missing or the view has the wrong type, so the layout must contain every id used
 * here. Clicks on pay, back, order consist and the two retry buttons are routed to activity
 * methods through debouncing listeners. unbind reverses all of this: it nulls the activity's
 * fields, detaches the listeners and then lets the base binding clean up.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_List_Buy_Packet_ViewBinding extends ActBase_ViewBinding {
  public Act_List_Buy_Packet target;

  public View payView;

  public View backView;

  public View orderConsistView;

  public View tryConnectionView;

  public View retryView;

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(Act_List_Buy_Packet target) {
    // Falls back to the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_Buy_Packet_ViewBinding(final Act_List_Buy_Packet target, View source) {
    // The base binding runs first and binds the fields it owns; unbind calls it last, in reverse
    // order.
    super(target, source);

    this.target = target;

    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // The field name and layout id differ: the price label is R.id.tv_price, bound into
    // tv_price_all.
    target.tv_price_all = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price_all'", TextView.class);
    // The pay view is kept in a field so unbind can detach its listener. castView only checks that
    // it is a TextView.
    payView = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'tv_add_bascket'");
    Utils.castView(payView, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on pay calls tv_add_bascket once.
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_bascket();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.loading_finalbasket, "field 'loading_finalbasket'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_toolbar'", TextView.class);
    target.rlOrderConsist = Utils.findRequiredViewAsType(source, R.id.rlOrderConsist, "field 'rlOrderConsist'", RelativeLayout.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    orderConsistView = Utils.findRequiredView(source, R.id.tvOrderConsist, "method 'tvOrderConsist'");
    orderConsistView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOrderConsist();
      }
    });
    tryConnectionView = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tryConnectionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The retry button and the no-connection button both call the same clicktvAll_tryconnection
    // handler.
    retryView = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_List_Buy_Packet target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.clMain = null;
    target.pv_loadingbt = null;
    target.tv_price_all = null;
    target.rvList = null;
    target.tv_title_toolbar = null;
    target.rlOrderConsist = null;

    // Each listener holds the activity, so clearing it means the views stop referencing the
    // activity after unbind.
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
    orderConsistView.setOnClickListener(null);
    orderConsistView = null;
    tryConnectionView.setOnClickListener(null);
    tryConnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    super.unbind();
  }
}
