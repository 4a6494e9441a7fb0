/*
 * Finds the registration layout's views, stores them in Act_Register's fields and attaches click
 * listeners that call Submit, iv_male_clicked and iv_female. A required lookup throws, naming the
 * field, when its id is missing or has the wrong type. unbind undoes all of this exactly once,
 * clearing the fields and removing the listeners.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.R;

public class Act_Register_ViewBinding implements Unbinder {
  public Act_Register target;

  public View tvSubmitView;

  public View radioManView;

  public View radioWomanView;

  @UiThread
  public Act_Register_ViewBinding(Act_Register target) {
    // The window's decor view serves as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Register_ViewBinding(final Act_Register target, View source) {
    this.target = target;

    View view;
    // iv_top is only looked up so a missing view fails early; it is not kept
    Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CustomEditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", CustomEditText.class);
    target.et_reagent_code = Utils.findRequiredViewAsType(source, R.id.et_reagent_code, "field 'et_reagent_code'", CustomEditText.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", CustomTextViewBold.class);
    // The clickable views are kept here so unbind can later detach their listeners.
    tvSubmitView = view;
    // The debouncing listener ignores rapid repeated clicks, so a quick double tap on submit does
    // not start two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", CustomTextView.class);
    radioManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", CustomTextView.class);
    radioWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Register target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_family = null;
    target.et_reagent_code = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.radio_man = null;
    target.radio_woman = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    radioManView.setOnClickListener(null);
    radioManView = null;
    radioWomanView.setOnClickListener(null);
    radioWomanView = null;
  }
}
