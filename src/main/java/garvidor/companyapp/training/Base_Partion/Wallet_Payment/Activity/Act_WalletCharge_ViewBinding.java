/*
 * Wires the wallet-charge screen's layout to Act_WalletCharge. On construction it looks up each
 * required view by id, stores it in the activity's fields, and attaches click handlers that call
 * back into the activity; unbind reverses this. The base binding runs first, so the views it owns
 * are set before these lookups. Four clickable views are kept in fields here only so that unbind
 * can remove their listeners. The binding may be unbound only once, and after that the activity's
 * view fields are null and must not be used.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Act_WalletCharge_ViewBinding extends ActBase_ViewBinding {
  /**
   * Held so that unbind can reach the activity; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  public Act_WalletCharge target;

  /**
   * Raw click-source views whose listeners are removed in unbind; the submit view is also stored
   * on the activity as tv_submit, while the other three are click sources only.
   */
  public View submitButton;
  public View backButton;
  public View tryConnectionButton;
  public View retryButton;

  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content and this may only run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    // The parent binds first, so its fields are ready before the lookups below; each lookup
    // throws, naming the field, if the id is missing or the view has another type.
    super(target, source);

    this.target = target;

    target.tvValueBag = Utils.findRequiredViewAsType(source, R.id.tvValueBag, "field 'tvValueBag'", TextView.class);
    target.edt_price = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edt_price'", EditText.class);
    // Looked up once as a plain View, then cast for the field and reused as the click source, so
    // the field and the listener share one view.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitButton = view;
    // Debounced listeners filter rapid repeated taps, so a quick double tap on submit is not
    // delivered to the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_min_wallet = Utils.findRequiredViewAsType(source, R.id.tv_min_wallet, "field 'tv_min_wallet'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.ivList, "field 'ivList'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    target.ll_title_table = Utils.findRequiredViewAsType(source, R.id.ll_title_table, "field 'll_title_table'", LinearLayout.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    // The connection-retry and retry views both call tvAll_tryconnection and pass the tapped view,
    // which is the only way the handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryConnectionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_WalletCharge target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree once the screen is unbound.
    target.tvValueBag = null;
    target.edt_price = null;
    target.tv_submit = null;
    target.AVLLoading = null;
    target.tv_title = null;
    target.tv_min_wallet = null;
    target.rv_list = null;
    target.rlNoWifi = null;
    target.sv_main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.ivList = null;
    target.tvHistory = null;
    target.ll_title_table = null;
    target.rlList = null;

    // Removing the listeners also drops the anonymous handlers, which hold a reference to the
    // activity.
    submitButton.setOnClickListener(null);
    submitButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    tryConnectionButton.setOnClickListener(null);
    tryConnectionButton = null;
    retryButton.setOnClickListener(null);
    retryButton = null;

    // The parent unbind runs last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
