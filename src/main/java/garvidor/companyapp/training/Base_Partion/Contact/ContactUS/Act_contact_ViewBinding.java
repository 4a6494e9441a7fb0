/*
 * Wires Act_contact's annotated view fields and click methods to the inflated layout, and undoes
 * that wiring on unbind. The base class binds ActBase's views first. Each lookup here is required,
 * so a missing id or a view of the wrong type fails the binding. Every view given a click listener
 * is also kept in a view field, so unbind can detach its listener after nulling the activity's
 * fields.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_contact_ViewBinding extends ActBase_ViewBinding {
  public Act_contact target;

  /**
   * Holds each view that received a click listener, including iv_back and the two retry views that
   * have no matching activity field, so unbind can remove their listeners.
   */
  public View viewIvInsta, viewIvTweiter, viewIvFacebook, viewIvTelegramUs, viewTvTelegram, viewTvMail, viewIvBack, viewTvAllTryconnection, viewTvRetry;

  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    // Lets ActBase_ViewBinding bind the base screen's views before this class touches
    // Act_contact's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    // Looks up a view that serves both as a field and as a click source: one lookup, cast to the
    // field type, stored for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    viewIvInsta = view;
    // A DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // released, so a quick double tap runs iv_insta once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "field 'iv_tweiter' and method 'iv_tweiter'");
    target.iv_tweiter = Utils.castView(view, R.id.iv_tweiter, "field 'iv_tweiter'", ImageView.class);
    viewIvTweiter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'iv_facebook'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    viewIvFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "field 'iv_telegram_us' and method 'iv_telegram_us'");
    target.iv_telegram_us = Utils.castView(view, R.id.iv_telegram_us, "field 'iv_telegram_us'", ImageView.class);
    viewIvTelegramUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_telegram_us();
      }
    });
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_telegram, "field 'tv_telegram' and method 'tv_telegram'");
    // tv_telegram and tv_mail are cast to RichText rather than TextView, matching the activity's
    // field types.
    target.tv_telegram = Utils.castView(view, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    viewTvTelegram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'tv_mail' and method 'tv_mail'");
    target.tv_mail = Utils.castView(view, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    viewTvMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_mail();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.clPhone, "field 'clPhone'", ConstraintLayout.class);
    target.clTelegram = Utils.findRequiredViewAsType(source, R.id.clTelegram, "field 'clTelegram'", ConstraintLayout.class);
    target.clEmail = Utils.findRequiredViewAsType(source, R.id.clEmail, "field 'clEmail'", ConstraintLayout.class);
    // iv_back has no field in the activity; only its click listener is bound, and that listener
    // calls back().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The try-connection and retry views both call tvAll_tryconnection with the tapped view, so
    // either one restarts the load.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_contact target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to views after unbinding.
    target.tv_about = null;
    target.rt_desc = null;
    target.iv_insta = null;
    target.iv_tweiter = null;
    target.iv_facebook = null;
    target.iv_telegram_us = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_version = null;
    target.clPhone = null;
    target.clTelegram = null;
    target.clEmail = null;

    // Each stored click view loses its listener before its reference is dropped, which breaks the
    // listener's link back to the activity.
    viewIvInsta.setOnClickListener(null);
    viewIvInsta = null;
    viewIvTweiter.setOnClickListener(null);
    viewIvTweiter = null;
    viewIvFacebook.setOnClickListener(null);
    viewIvFacebook = null;
    viewIvTelegramUs.setOnClickListener(null);
    viewIvTelegramUs = null;
    viewTvTelegram.setOnClickListener(null);
    viewTvTelegram = null;
    viewTvMail.setOnClickListener(null);
    viewTvMail = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
