/*
 * Connects Act_List_All_Train to its views: the constructor fills the activity's annotated view
 * fields and wires the back, try-connection and retry clicks to its methods, and unbind undoes all
 * of it. The ActBase binding in the superclass runs first, so base views are bound before these.
 * References to the three clickable views are kept so unbind can detach their listeners.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_List_All_Train_ViewBinding extends ActBase_ViewBinding {
  public Act_List_All_Train target;

  public View ivBackView;

  public View tvAllTryConnectionView;

  public View tvRetryView;

  @UiThread
  public Act_List_All_Train_ViewBinding(Act_List_All_Train target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Train_ViewBinding(final Act_List_All_Train target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or holds a
    // view of another class.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a re-enable task
    // posted to the main thread has run, so a quick double tap calls Back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry is routed to the same tvAll_tryconnection method, so both the no-wifi panel and the
    // retry panel restart the list load.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_List_All_Train target = this.target;
    // The target link is cleared first, so a second unbind throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.ll_main = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.recyclerTrains = null;
    target.tvNoitemTrains = null;
    target.pv_loadingbt = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;

    // The base binding is released last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
