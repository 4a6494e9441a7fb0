/*
 * Binds the activity's views by id on top of the base bindings. Each view is cast to its declared
 * type, and binding fails if a required id is missing or has another type. Four clickable views
 * get debouncing listeners that call ivBack, iv_fav or tvAll_tryconnection; both retry buttons go
 * to the same method. Their View references are kept so unbind can detach the listeners. unbind
 * nulls the target's view fields, clears the listeners, then calls the base class, and a second
 * call throws because the target is already cleared.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.CustomTextViewBold;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Act_BlogSingleRichText_ViewBinding extends ActBase_ViewBinding {
  public Act_BlogSingleRichText target;

  public View ivBackView;

  public View ivFavView;

  public View tvAllTryconnectionView;

  public View tvRetryView;

  @UiThread
  public Act_BlogSingleRichText_ViewBinding(Act_BlogSingleRichText target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_BlogSingleRichText_ViewBinding(final Act_BlogSingleRichText target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The back button is looked up and type-checked but not stored on the target; only its click
    // handler is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack'");
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'ivFav' and method 'iv_fav'");
    target.ivFav = Utils.castView(view, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_fav();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewBold.class);
    // These lookups only check that the views exist with the right type. A missing or mistyped
    // view still makes binding fail.
    Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pbSubmit'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.tvLoading_text, "field 'tvLoadingText'", CustomTextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tvAll_netconnection, "field 'tvAllNetconnection'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAllTryconnection' and method 'tvAll_tryconnection'");
    Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAllTryconnection'", CustomTextView.class);
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'tvAll_tryconnection'");
    Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", CustomTextView.class);
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.ll_btn_retry, "field 'llBtnRetry'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.pb_retry, "field 'pbRetry'", AVLoadingIndicatorView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.nsMain, "field 'nsMain'", NestedScrollView.class);
    target.rtDescription = Utils.findRequiredViewAsType(source, R.id.rtDescription, "field 'rtDescription'", RichText.class);
    target.pbFav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pbFav'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    Act_BlogSingleRichText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFav = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.nsMain = null;
    target.rtDescription = null;
    target.pbFav = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
