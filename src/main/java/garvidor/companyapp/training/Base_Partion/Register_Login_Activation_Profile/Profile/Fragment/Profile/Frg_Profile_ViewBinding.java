/*
 * Connects a Frg_Profile to the views of its inflated layout with Butter Knife. The constructor
 * looks up each view by id, stores most of them in the fragment's fields, and attaches click
 * listeners that forward to the fragment's handler methods. Each view that gets a listener is also
 * kept in a field here, so unbind can detach it later. unbind reverses the constructor: it drops
 * the target reference, nulls the fragment's view fields and removes every listener, and it may
 * run at most once per binding.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.rey.material.widget.ProgressView;

import garvidor.companyapp.training.R;

public class Frg_Profile_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a second unbind is detected.
   */
  public Frg_Profile target;

  /**
   * Each view… field holds a view that received a click listener, kept only so unbind can remove
   * it; this class reads them nowhere else.
   */
  public View view7f0a0277;

  public View view7f0a0248;

  public View view7f0a025b;

  public View view7f0a00d7;

  public View view7f0a00d9;

  public View view7f0a04e0;

  public View view7f0a0545;

  public View view7f0a01ff;

  public View view7f0a0647;

  public View view7f0a05ac;

  public View view7f0a00d8;

  public View view7f0a00d6;

  public View view7f0a00d5;

  /**
   * Must run on the UI thread with every id below present in source; each required lookup throws
   * if an id is missing or the view has another type, and the message names the field.
   */
  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The fragment field cl_main is filled from id rl_main and typed LinearLayout, so the view
    // with that id must be a LinearLayout.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'cl_main'", LinearLayout.class);
    target.tv_reagent_code = Utils.findRequiredViewAsType(source, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
    // Fetched once as a plain View and then cast, so the same object is both stored in ivProfile
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivProfile' and method 'photo_profile'");
    target.ivProfile = Utils.castView(view, R.id.iv_user, "field 'ivProfile'", ImageView.class);
    view7f0a0277 = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // reset posted by the previous click, so a fast double tap calls photo_profile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_profile(v);
      }
    });
    target.cp_progress = Utils.findRequiredViewAsType(source, R.id.cp_progress, "field 'cp_progress'", CircleProgress.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_pic, "field 'iv_delete_pic' and method 'iv_delete_pic'");
    target.iv_delete_pic = Utils.castView(view, R.id.iv_delete_pic, "field 'iv_delete_pic'", ImageView.class);
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_delete_pic();
      }
    });
    // iv_insert_pic and ivProfile both call photo_profile; the clicked view passed in is the only
    // thing that tells the two apart.
    view = Utils.findRequiredView(source, R.id.iv_insert_pic, "field 'iv_insert_pic' and method 'photo_profile'");
    target.iv_insert_pic = Utils.castView(view, R.id.iv_insert_pic, "field 'iv_insert_pic'", ImageView.class);
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photo_profile(v);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    RelativeLayout rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    RelativeLayout rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    ProgressView pvUploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    TextView tvProgressPercentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my_favourite, "field 'cl_my_favourite' and method 'cl_my_favourite'");
    target.cl_my_favourite = Utils.castView(view, R.id.cl_my_favourite, "field 'cl_my_favourite'", ConstraintLayout.class);
    view7f0a00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_my_favourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_questions, "field 'cl_my_questions' and method 'qustionClick'");
    target.cl_my_questions = Utils.castView(view, R.id.cl_my_questions, "field 'cl_my_questions'", ConstraintLayout.class);
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qustionClick();
      }
    });
    // Kept as a plain View, so no type check is made.
    target.view_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'view_line3'");
    // From here on the bindings attach listeners only, and the fragment gets no field for these
    // views.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a04e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    // The retry text and tvAll_tryconnection both call the same handler, each passing its own
    // view.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIvCancel_upload(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvreagent, "method 'onClickNumberPay'");
    view7f0a0647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNumberPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'tv_edit'");
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_payments, "method 'paymentClick'");
    view7f0a00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paymentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_downloads, "method 'downloadClick'");
    view7f0a00d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_my_course, "method 'cl_my_course'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_my_course();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view hierarchy be collected while the fragment lives on; any read of
    // these fields after unbind returns null.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tv_reagent_code = null;
    target.ivProfile = null;
    target.cp_progress = null;
    target.iv_delete_pic = null;
    target.iv_insert_pic = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.cl_my_favourite = null;
    target.cl_my_questions = null;
    target.view_line3 = null;

    // The anonymous listeners reach the fragment through target, so removing them breaks that link
    // from view to fragment; every field here is non-null because the constructor set all of them.
    view7f0a0277.setOnClickListener(null);
    view7f0a0277 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
    view7f0a00d7.setOnClickListener(null);
    view7f0a00d7 = null;
    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a04e0.setOnClickListener(null);
    view7f0a04e0 = null;
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a0647.setOnClickListener(null);
    view7f0a0647 = null;
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a00d8.setOnClickListener(null);
    view7f0a00d8 = null;
    view7f0a00d6.setOnClickListener(null);
    view7f0a00d6 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
  }
}
