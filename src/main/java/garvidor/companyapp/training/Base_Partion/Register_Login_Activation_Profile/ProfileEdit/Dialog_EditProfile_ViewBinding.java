/*
 * Connects Dialog_EditProfile to its layout. The constructor looks up each required view, stores
 * it on the activity and attaches click listeners that call the activity's handlers. Each lookup
 * throws if its id is missing from the source view. Every listener is a DebouncingOnClickListener,
 * so a second click that arrives before the first has been reset is dropped. unbind reverses all
 * of this and may run only once.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Dialog_EditProfile_ViewBinding implements Unbinder {
  public Dialog_EditProfile target;

  public View viewTvSubmit;

  public View viewTvCancel;

  public View viewRadioWoman;

  public View viewRadioMan;

  @UiThread
  public Dialog_EditProfile_ViewBinding(Dialog_EditProfile target) {
    // The window's decor view serves as the root, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_EditProfile_ViewBinding(final Dialog_EditProfile target, View source) {
    this.target = target;

    View view;
    // Requires cl_root to exist. The validation snackbars in the activity look it up by this id.
    ConstraintLayout cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    // One lookup serves both the field and the click listener. The description string is used only
    // in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Kept so unbind can detach the listener later.
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'tv_cancel'");
    // The cancel view gets only a listener and is never stored on the activity.
    TextView tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    // Only requires that cl_main exists. Nothing is stored.
    ConstraintLayout cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    // A click on the woman button runs iv_female.
    view = Utils.findRequiredView(source, R.id.radio_woman, "field 'radio_woman' and method 'iv_female'");
    target.radio_woman = Utils.castView(view, R.id.radio_woman, "field 'radio_woman'", RadioButton.class);
    viewRadioWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    // A click on the man button runs iv_male_clicked.
    view = Utils.findRequiredView(source, R.id.radio_man, "field 'radio_man' and method 'iv_male_clicked'");
    target.radio_man = Utils.castView(view, R.id.radio_man, "field 'radio_man'", RadioButton.class);
    viewRadioMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_EditProfile target = this.target;
    // Clearing target first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_family = null;
    target.tv_submit = null;
    target.radio_woman = null;
    target.radio_man = null;
    target.pb_fav = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewRadioWoman.setOnClickListener(null);
    viewRadioWoman = null;
    viewRadioMan.setOnClickListener(null);
    viewRadioMan = null;
  }
}
