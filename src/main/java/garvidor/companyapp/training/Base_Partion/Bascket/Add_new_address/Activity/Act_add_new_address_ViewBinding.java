/*
 * Binds Act_add_new_address's annotated fields and click methods to views found under a source
 * view, on top of the base screen's binding. The constructor looks up each required id, casts it
 * to the field's type, and attaches debouncing click listeners that call the activity's handlers.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind nulls the
 * activity's view fields and listeners, then lets the base binding clear its own.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_add_new_address_ViewBinding extends ActBase_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public Act_add_new_address target;

  /**
   * Each of these view fields holds a view with a click listener and is kept only so unbind can
   * remove that listener.
   */
  public View view7f0a0238;

  public View view7f0a0610;

  public View view7f0a05fa;

  public View view7f0a05fb;

  public View view7f0a04e0;

  public View view7f0a0545;

  @UiThread
  public Act_add_new_address_ViewBinding(Act_add_new_address target) {
    // Searches from the window's decor view, so views anywhere in the activity's hierarchy,
    // including ActBase's, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_add_new_address_ViewBinding(final Act_add_new_address target, View source) {
    // The base binding runs first, so the inherited fields are set before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws, quoting this description, if the id is absent from the source view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a0610 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not submit the address twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.sp_state, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'city_selector'", Spinner.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provinces_supply_tools_seller, "field 'pb_provices'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    view7f0a05fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    view7f0a05fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_postcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'et_postcode'", EditText.class);
    // tvAll_tryconnection and tvRetry both call the same handler and have no activity field, only
    // the listener reference kept here.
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_add_new_address target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_submit = null;
    target.loading = null;
    target.rlNoWifi = null;
    target.state_selector = null;
    target.city_selector = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.root = null;
    target.et_address = null;
    target.et_postcode = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a05fb.setOnClickListener(null);
    view7f0a05fb = null;
    view7f0a05fa.setOnClickListener(null);
    view7f0a05fa = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;

    // The base binding is cleared last, after this screen's references are gone.
    super.unbind();
  }
}
